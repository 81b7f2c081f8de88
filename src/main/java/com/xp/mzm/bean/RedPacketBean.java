package com.xp.mzm.bean;

/**
 * 红包中心
 */
public class RedPacketBean {
    private double balance;

    public double getBalance() {
        return balance;
    }
}
