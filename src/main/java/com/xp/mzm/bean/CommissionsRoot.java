package com.xp.mzm.bean;

/**
 * 佣金明细：筛选后全部记录的金额合计
 */
public class CommissionsRoot {
    private double sum;

    public double getSum() {
        return sum;
    }
}
