package com.xp.api.http.tool;

import android.content.Context;

import com.xp.api.http.api.DistributionCloudApi;
import com.xp.core.common.http.okhttp.SimpleErrorResultListener;

/**
 * 佣金
 */
public class CommissionsHttpTool extends BaseHttpTool {

    public CommissionsHttpTool(Context context) {
        super(context);
    }

    public void httpCommissionsList(String sessionId, int pageNumber, int pageSize, String startTime, String endTime, SimpleErrorResultListener listener) {
        post(DistributionCloudApi.COMMISSIONS_LIST, listener, "sessionId", sessionId, "pageNumber", pageNumber, "pageSize", pageSize,
                "startTime", startTime, "endTime", endTime);
    }
}
