/*
 * Requests a page of withdrawal records from HttpCenter and hands the result to a caller's
 * callback. The response's "data" object is turned into a CashRecordRoot with Gson, and the raw
 * response is passed along with it.
 */
package com.xp.mzm.ui.two.util;

import android.content.Context;

import com.xp.api.http.HttpCenter;
import com.xp.core.common.tools.utils.GsonUtil;
import com.xp.mzm.bean.CashRecordRoot;
import com.xp.mzm.listener.LoadingErrorResultListener;
import com.xp.mzm.utils.xp.XPBaseUtil;

import org.json.JSONObject;

public class XPCashRecordUtil extends XPBaseUtil {


    public XPCashRecordUtil(Context context) {
        super(context);
    }

    /**
     * 请求提现记录
     *
     * @param sessionId  用户凭证
     * @param pageNumber 页数
     * @param pageSize   每页显示数量
     */
    public void requestCashRecordList(String sessionId, int pageNumber, int pageSize, final RequestCashRecordCallback callback) {
        // The page number and page size go to the server unchanged; no paging state is kept here.
        HttpCenter.getInstance(context).getCashRecordHttpTool().httpCashRecordList(sessionId, pageNumber, pageSize
                , new LoadingErrorResultListener(context) {
                    @Override
                    public void normal(int id, JSONObject obj, Object data) {
                        // With a null callback the response is not parsed at all.
                        if (null != callback) {
                            JSONObject objData = obj.optJSONObject("data");
                            // Parses the string form of the "data" object, unlike the other list
                            // helpers, which pass the JSONObject itself to gsonToBean.
                            CashRecordRoot root = GsonUtil.gsonToBean(objData.toString(), CashRecordRoot.class);
                            callback.success(obj, root);
                        }
                    }
                });
    }

    public interface RequestCashRecordCallback {
        void success(JSONObject obj, CashRecordRoot root);
    }
}
