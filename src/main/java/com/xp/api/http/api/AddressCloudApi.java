package com.xp.api.http.api;

/**
 * 地址管理
 */

public class AddressCloudApi extends BaseCloudApi {
    /**
     * 我的地址列表
     */
    public static String MY_ADDRESS_LIST = SERVLET_URL + "address/page";
    /**
     * 添加地址
     */
    public static String ADD_ADDRESS = SERVLET_URL + "address/add";
    /**
     * 地址详情
     */
    public static String ADDRESS_DETAIL = SERVLET_URL + "address/get";
    /**
     * 修改地址
     */
    public static String EDIT_ADDRESS = SERVLET_URL + "address/edit";
    /**
     * 删除地址
     */
    public static String DELETE_ADDRESS = SERVLET_URL + "address/delete";
    /**
     * 地区列表
     */
    public static String REGION = SERVLET_URL + "region/list";
    /**
     * 获取签约地址
     */
    public static String SIGN_ADDRESS = SERVLET_URL + "address/getSign";
    /**
     * 退货地址配置
     */
    public static String REFUND_ADDRESS = SERVLET_URL + "configure/get";

}
