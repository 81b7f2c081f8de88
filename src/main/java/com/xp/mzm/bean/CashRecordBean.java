package com.xp.mzm.bean;

/**
 * 提现记录
 */
public class CashRecordBean {
    private double money;
    private String bankName;
    private String number;
    private String createTime;

    public double getMoney() {
        return money;
    }

    public String getBankName() {
        return bankName;
    }

    public String getNumber() {
        return number;
    }

    public String getCreateTime() {
        return createTime;
    }
}
