package com.xp.api.http.tool;

import android.content.Context;

import com.xp.api.http.api.UserCloudApi;
import com.xp.core.common.http.okhttp.SimpleErrorResultListener;

/**
 * 用户
 */
public class UserHttpTool extends BaseHttpTool {

    public UserHttpTool(Context context) {
        super(context);
    }

    public void httpLogin(String mobile, String password, SimpleErrorResultListener listener) {
        post(UserCloudApi.LOGIN, listener, "mobile", mobile, "password", password);
    }

    public void httpUserInfo(String sessionId, SimpleErrorResultListener listener) {
        post(UserCloudApi.USER_INFO, listener, "sessionId", sessionId);
    }
}
