package com.xp.api.http.api;

/**
 * 会员升级
 */

public class VipCloudApi extends BaseCloudApi {
    /**
     * 升级套餐
     */
    public static String VIP_MEAL_LIST = SERVLET_URL + "vip/meal";
    /**
     * 申请升级
     */
    public static String ROLE_UPGRADE = SERVLET_URL + "vip/upgrade";

}
