/*
 * A delivery address with id, contact name, mobile, sheng, shi, qu and street text. It has only
 * getters, so values are filled by reflective JSON mapping such as GsonUtil.
 */
package com.xp.mzm.bean;

/**
 * 收货地址
 */
public class AddressBean {
    private int id;
    private String name;
    private String mobile;
    private String sheng;
    private String shi;
    private String qu;
    private String address;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSheng() {
        return sheng;
    }

    public String getShi() {
        return shi;
    }

    public String getQu() {
        return qu;
    }

    public String getAddress() {
        return address;
    }
}
