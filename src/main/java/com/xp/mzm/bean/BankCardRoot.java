package com.xp.mzm.bean;

import java.util.List;

/**
 * 银行卡分页
 */
public class BankCardRoot {
    private List<BankCardBean> list;

    public List<BankCardBean> getList() {
        return list;
    }
}
