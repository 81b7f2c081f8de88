package com.xp.api.http.api;

/**
 * 用户
 */

public class UserCloudApi extends BaseCloudApi {
    /**
     * 登录
     */
    public static String LOGIN = SERVLET_URL + "user/login";
    /**
     * 用户信息
     */
    public static String USER_INFO = SERVLET_URL + "user/get";

}
