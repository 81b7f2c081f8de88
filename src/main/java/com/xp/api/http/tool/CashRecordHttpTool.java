package com.xp.api.http.tool;

import android.content.Context;

import com.xp.api.http.api.CashRecordCloudApi;
import com.xp.core.common.http.okhttp.SimpleErrorResultListener;

/**
 * 提现记录
 */
public class CashRecordHttpTool extends BaseHttpTool {

    public CashRecordHttpTool(Context context) {
        super(context);
    }

    public void httpCashRecordList(String sessionId, int pageNumber, int pageSize, SimpleErrorResultListener listener) {
        post(CashRecordCloudApi.CASH_RECORD_LIST, listener, "sessionId", sessionId, "pageNumber", pageNumber, "pageSize", pageSize);
    }
}
