package com.xp.api.http.api;

/**
 * 提现记录
 */

public class CashRecordCloudApi extends BaseCloudApi {
    /**
     * 提现记录列表
     */
    public static String CASH_RECORD_LIST = SERVLET_URL + "distribution/pageExtract";

}
