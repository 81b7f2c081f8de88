package com.xp.mzm.ui.four.util;

import android.content.Context;

import com.xp.api.http.HttpCenter;
import com.xp.core.common.tools.utils.GsonUtil;
import com.xp.mzm.bean.BankCardRoot;
import com.xp.mzm.listener.LoadingErrorResultListener;
import com.xp.mzm.utils.xp.XPBaseUtil;

import org.json.JSONObject;

/**
 * 银行卡
 */
public class XPBankCardUtil extends XPBaseUtil {

    public XPBankCardUtil(Context context) {
        super(context);
    }

    /**
     * 请求银行卡列表，回调解析后的列表与原始分页对象
     *
     * @param sessionId  用户凭证
     * @param pageNumber 页数
     * @param pageSize   每页数量
     */
    public void requestBankCardList(String sessionId, int pageNumber, int pageSize, final RequestBankCardListCallBack callBack) {
        HttpCenter.getInstance(context).getBankCardHttpTool().httpBankCardList(sessionId, pageNumber, pageSize, new LoadingErrorResultListener(context) {
            @Override
            public void normal(int id, JSONObject obj, Object data) {
                if (null != callBack) {
                    JSONObject objData = obj.optJSONObject("data");
                    callBack.success(GsonUtil.gsonToBean(objData, BankCardRoot.class));
                    callBack.success(objData);
                }
            }
        });
    }

    public interface RequestBankCardListCallBack {
        void success(BankCardRoot root);

        void success(JSONObject obj);
    }
}
