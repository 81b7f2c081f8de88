package com.xp.api.http.tool;

import android.content.Context;

import com.xp.api.http.api.WithdrawCashCloudApi;
import com.xp.core.common.http.okhttp.SimpleErrorResultListener;

/**
 * 提现
 */
public class WithdrawCashHttpTool extends BaseHttpTool {

    public WithdrawCashHttpTool(Context context) {
        super(context);
    }

    public void httpWithdrawCash(String sessionId, int bankCardId, String money, SimpleErrorResultListener listener) {
        post(WithdrawCashCloudApi.WITH_DRAW, listener, "sessionId", sessionId, "bankCardId", bankCardId, "money", money);
    }
}
