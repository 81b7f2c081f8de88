package com.xp.api.http.api;

/**
 * 消息
 */

public class MessageCloudApi extends BaseCloudApi {
    /**
     * 未读消息数量
     */
    public static String UNREAD_MESSAGE = SERVLET_URL + "message/unRead";

}
