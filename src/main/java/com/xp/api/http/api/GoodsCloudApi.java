package com.xp.api.http.api;

/**
 * 商城相关
 */

public class GoodsCloudApi extends BaseCloudApi {
    /**
     * 商品列表
     */
    public static String GOODS_CENTER = SERVLET_URL + "goods/page";
    /**
     * 商品详情
     */
    public static String GOODS_DETAIL = SERVLET_URL + "goods/get";
    /**
     * 收藏或者取消收藏商品
     */
    public static String GOODS_COLLECT_OR_CANCEL = SERVLET_URL + "goods/collect";
    /**
     * 删除收藏
     */
    public static String GOODS_DELETE = SERVLET_URL + "goods/deleteCollect";

}
