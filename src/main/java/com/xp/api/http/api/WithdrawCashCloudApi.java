package com.xp.api.http.api;

/**
 * 提现
 */

public class WithdrawCashCloudApi extends BaseCloudApi {
    /**
     * 申请提现
     */
    public static String WITH_DRAW= SERVLET_URL + "distribution/withdraw";

}
