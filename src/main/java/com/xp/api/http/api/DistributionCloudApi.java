package com.xp.api.http.api;

/**
 * 分销
 */

public class DistributionCloudApi extends BaseCloudApi {
    /**
     * 红包中心
     */
    public static String RED_PACKET_CENTER = SERVLET_URL + "distribution/center";
    /**
     * 佣金明细
     */
    public static String COMMISSIONS_LIST = SERVLET_URL + "distribution/pageCommission";
    /**
     * 我的会员
     */
    public static String MEMBER_LIST = SERVLET_URL + "distribution/pageMember";

}
