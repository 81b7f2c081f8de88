package com.xp.api.http.api;

/**
 * 银行卡管理
 */

public class BankCloudApi extends BaseCloudApi {
    /**
     * 银行列表
     */
    public static String BANK_LIST = SERVLET_URL + "bankCard/getBank";
    /**
     * 银行卡列表
     */
    public static String BANK_CARD_LIST = SERVLET_URL + "bankCard/page";
    /**
     * 银行卡详情
     */
    public static String BANK_CARD_DETAIL = SERVLET_URL + "bankCard/get";
    /**
     * 删除银行卡
     */
    public static String BANK_CARD_DELETE = SERVLET_URL + "bankCard/delete";
    /**
     * 绑定银行卡
     */
    public static String BANK_CARD_ADD = SERVLET_URL + "bankCard/add";
    /**
     * 修改银行卡
     */
    public static String BANK_CARD_EDIT = SERVLET_URL + "bankCard/edit";

}
