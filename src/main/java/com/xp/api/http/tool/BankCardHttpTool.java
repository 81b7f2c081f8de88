package com.xp.api.http.tool;

import android.content.Context;

import com.xp.api.http.api.BankCloudApi;
import com.xp.core.common.http.okhttp.SimpleErrorResultListener;

/**
 * 银行卡
 */
public class BankCardHttpTool extends BaseHttpTool {

    public BankCardHttpTool(Context context) {
        super(context);
    }

    public void httpBankCardList(String sessionId, int pageNumber, int pageSize, SimpleErrorResultListener listener) {
        post(BankCloudApi.BANK_CARD_LIST, listener, "sessionId", sessionId, "pageNumber", pageNumber, "pageSize", pageSize);
    }
}
