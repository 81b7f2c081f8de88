/*
 * Process-wide holder for the logged-in session id and avatar URL. getInstance creates one shared
 * instance on first use, and both fields stay null until they are set.
 */
package com.xp.api.bean;

/**
 * 登录用户的数据：会话凭证与头像地址
 */
public class UserData {

    private static UserData instance;

    private String sessionId;
    private String headImgUrl;

    /**
     * Synchronized so that two threads making the first call together still end up sharing a
     * single instance.
     */
    public static synchronized UserData getInstance() {
        if (null == instance) {
            instance = new UserData();
        }
        return instance;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
}
