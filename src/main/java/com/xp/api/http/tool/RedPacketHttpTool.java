package com.xp.api.http.tool;

import android.content.Context;

import com.xp.api.http.api.DistributionCloudApi;
import com.xp.core.common.http.okhttp.SimpleErrorResultListener;

/**
 * 红包中心
 */
public class RedPacketHttpTool extends BaseHttpTool {

    public RedPacketHttpTool(Context context) {
        super(context);
    }

    public void httpRedPacketCenter(String sessionId, SimpleErrorResultListener listener) {
        post(DistributionCloudApi.RED_PACKET_CENTER, listener, "sessionId", sessionId);
    }
}
