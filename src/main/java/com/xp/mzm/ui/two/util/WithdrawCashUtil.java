/*
 * Wraps the network calls of the withdrawal screen. It fetches the user's bank cards through a
 * shared XPBankCardUtil and submits a withdrawal through HttpCenter, showing the server's
 * description when the response is normal.
 */
package com.xp.mzm.ui.two.util;

import android.content.Context;

import com.xp.api.bean.UserData;
import com.xp.api.http.HttpCenter;
import com.xp.mzm.listener.LoadingErrorResultListener;
import com.xp.mzm.ui.four.util.XPBankCardUtil;
import com.xp.mzm.utils.xp.XPBaseUtil;

import org.json.JSONObject;

public class WithdrawCashUtil extends XPBaseUtil {

    /**
     * Created on the first card-list request and reused for later ones.
     */
    private XPBankCardUtil bankCardUtil;

    public WithdrawCashUtil(Context context) {
        super(context);
    }

    public void requestBankCardList(XPBankCardUtil.RequestBankCardListCallBack callBack) {
        if (null == bankCardUtil) {
            bankCardUtil = new XPBankCardUtil(context);
        }
        // Always asks for page 1 with 10 cards per page, so callers only see cards on that first
        // page.
        bankCardUtil.requestBankCardList(UserData.getInstance().getSessionId(), 1, 10, callBack);
    }

    /**
     * 发起提现
     *
     * @param sessionId  用户凭证
     * @param bankCardId 银行卡ID
     * @param money      提现金额
     */
    public void requestWithDraw(String sessionId, int bankCardId, String money) {
        HttpCenter.getInstance(context).getWithdrawCashHttpTool().httpWithdrawCash(sessionId, bankCardId, money, new LoadingErrorResultListener(context) {
            @Override
            public void normal(int id, JSONObject obj, Object data) {
                // A normal response only shows the server description; nothing is reported back to
                // the caller.
                showDesc(obj);
            }
        });
    }
}
