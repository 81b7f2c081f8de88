package com.xp.mzm.bean;

/**
 * 我的会员人数
 */
public class MyMemberRoot {
    private int membersNum;
    private int vipNum;
    private int partnerNum;

    public int getMembersNum() {
        return membersNum;
    }

    public int getVipNum() {
        return vipNum;
    }

    public int getPartnerNum() {
        return partnerNum;
    }
}
