package com.xp.mzm.bean;

/**
 * 会员
 */
public class MyMemberBean {
    private String name;
    private String mobile;
    private int type;
    private String parentName;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public int getType() {
        return type;
    }

    public String getParentName() {
        return parentName;
    }
}
