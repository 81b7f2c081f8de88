package com.xp.mzm.bean;

/**
 * 佣金记录
 */
public class CommissionsBean {
    private String createTime;
    private double money;
    private String message;

    public String getCreateTime() {
        return createTime;
    }

    public double getMoney() {
        return money;
    }

    public String getMessage() {
        return message;
    }
}
