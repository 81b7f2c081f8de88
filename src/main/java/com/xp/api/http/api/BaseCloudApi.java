/*
 * Builds the shared HTTPS base URLs from a server host that a system property can override.
 */
package com.xp.api.http.api;

/**
 * 接口地址
 */
public class BaseCloudApi {
    /**
     * Read once at class load, so the property must be set before first use.
     */
    public static String IP = System.getProperty("mzm.server.ip", "203.0.113.10");
    public static String SERVLET_URL_IMAGE = "https://" + IP + "/shopapp/";
    public static String SERVLET_URL_IMAGE2 = "https://" + IP + "/shopapp";
    public static String SERVLET_URL = SERVLET_URL_IMAGE + "api/";
}
