/*
 * Gives every feature area one entry point for network requests. getInstance lazily creates a
 * single HttpCenter, and the constructor builds one ShopHttpTool, so every module getter returns
 * that same tool. The Context passed to getInstance matters only on the first call, because later
 * calls return the existing instance whatever they pass.
 */
package com.xp.api.http;

import android.content.Context;

import com.xp.api.http.tool.ShopHttpTool;

/**
 * 网络请求入口：各模块的请求都由同一个 ShopHttpTool 发出
 */
public class HttpCenter {

    private static HttpCenter instance;

    /**
     * Created once in the constructor and never replaced, so the getters below are interchangeable
     * and all requests go through this one object.
     */
    private ShopHttpTool httpTool;

    private HttpCenter(Context context) {
        httpTool = new ShopHttpTool();
    }

    public static synchronized HttpCenter getInstance(Context context) {
        if (null == instance) {
            instance = new HttpCenter(context);
        }
        return instance;
    }

    public ShopHttpTool getAdvertisementHttpTool() {
        return httpTool;
    }

    public ShopHttpTool getGoodsHttpTool() {
        return httpTool;
    }

    public ShopHttpTool getMessageHttpTool() {
        return httpTool;
    }

    public ShopHttpTool getUserHttpTool() {
        return httpTool;
    }

    public ShopHttpTool getAddressHttpTool() {
        return httpTool;
    }

    public ShopHttpTool getBankCardHttpTool() {
        return httpTool;
    }

    public ShopHttpTool getRedPacketHttpTool() {
        return httpTool;
    }

    public ShopHttpTool getCommissionsHttpTool() {
        return httpTool;
    }

    public ShopHttpTool getMemberHttpTool() {
        return httpTool;
    }

    public ShopHttpTool getCashRecordHttpTool() {
        return httpTool;
    }

    public ShopHttpTool getWithdrawCashHttpTool() {
        return httpTool;
    }

    public ShopHttpTool getVipHttpTool() {
        return httpTool;
    }
}
