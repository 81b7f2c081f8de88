package com.xp.api.http.api;

/**
 * 购物车
 */

public class CardCloudApi extends BaseCloudApi{
    /**
     * 购物车列表接口
     */
    public static String SHOPPING_CARD_LIST= SERVLET_URL + "card/list";
    /**
     * 加入购物车接口
     */
    public static String SHOPPING_CARD_ADD= SERVLET_URL + "card/add";
    /**
     * 修改购物车接口
     */
    public static String SHOPPING_CARD_UPDATE= SERVLET_URL + "card/update";
    /**
     * 删除购物车接口
     */
    public static String SHOPPING_CARD_DELETE= SERVLET_URL + "card/delete";

}
