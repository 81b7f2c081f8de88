package com.xp.api.http.tool;

import android.content.Context;

import com.xp.api.http.api.DistributionCloudApi;
import com.xp.core.common.http.okhttp.SimpleErrorResultListener;

/**
 * 我的会员
 */
public class MemberHttpTool extends BaseHttpTool {

    public MemberHttpTool(Context context) {
        super(context);
    }

    public void httpMemberList(String sessionId, int pageNumber, int pageSize, SimpleErrorResultListener listener) {
        post(DistributionCloudApi.MEMBER_LIST, listener, "sessionId", sessionId, "pageNumber", pageNumber, "pageSize", pageSize);
    }
}
