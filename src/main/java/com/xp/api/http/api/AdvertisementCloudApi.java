package com.xp.api.http.api;

/**
 * 广告
 */

public class AdvertisementCloudApi extends BaseCloudApi {
    /**
     * 广告列表
     */
    public static String ADVERTISEMENT_LIST = SERVLET_URL + "advertisement/list";

}
