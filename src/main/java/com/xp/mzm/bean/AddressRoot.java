/*
 * One page of addresses. list is null when the JSON has no list field.
 */
package com.xp.mzm.bean;

import java.util.List;

/**
 * 收货地址分页
 */
public class AddressRoot {
    private List<AddressBean> list;

    public List<AddressBean> getList() {
        return list;
    }
}
