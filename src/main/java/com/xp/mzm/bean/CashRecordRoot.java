package com.xp.mzm.bean;

import java.util.List;

/**
 * 提现记录分页
 */
public class CashRecordRoot {
    private List<CashRecordBean> list;

    public List<CashRecordBean> getList() {
        return list;
    }
}
