package com.xp.mzm.bean;

import java.util.List;

/**
 * 商品分页
 */
public class GoodsRoot {
    private List<GoodsBean> list;
    private int pageNumber;
    private boolean lastPage;

    public List<GoodsBean> getList() {
        return list;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public boolean isLastPage() {
        return lastPage;
    }
}
