package com.xp.api.http.tool;

import android.content.Context;

import com.xp.api.http.api.MessageCloudApi;
import com.xp.core.common.http.okhttp.SimpleErrorResultListener;

/**
 * 消息
 */
public class MessageHttpTool extends BaseHttpTool {

    public MessageHttpTool(Context context) {
        super(context);
    }

    public void httpUnReadCount(String sessionId, SimpleErrorResultListener listener) {
        post(MessageCloudApi.UNREAD_MESSAGE, listener, "sessionId", sessionId);
    }
}
