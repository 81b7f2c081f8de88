/*
 * Requests a page of member records from HttpCenter. On a normal response the "data" object is
 * parsed into a MyMemberRoot with Gson and passed to the caller's callback, together with the
 * nested "page" object.
 */
package com.xp.mzm.ui.two.util;

import android.content.Context;

import com.xp.api.http.HttpCenter;
import com.xp.core.common.tools.utils.GsonUtil;
import com.xp.mzm.bean.MyMemberRoot;
import com.xp.mzm.listener.LoadingErrorResultListener;
import com.xp.mzm.utils.xp.XPBaseUtil;

import org.json.JSONObject;

public class XPMemberUtil extends XPBaseUtil {

    public XPMemberUtil(Context context) {
        super(context);
    }

    /**
     * 请求会员列表
     *
     * @param sessionId  用户凭证
     * @param pageNumber 页数
     * @param pageSize   每页显示记录数量
     */
    public void requestMemberList(String sessionId, int pageNumber, int pageSize, final RequestMemberListCallback callback) {
        // The page number and page size are passed straight to the server; the caller tracks which
        // page comes next.
        HttpCenter.getInstance(context).getMemberHttpTool().httpMemberList(sessionId, pageNumber, pageSize, new LoadingErrorResultListener(context) {
            @Override
            public void normal(int id, JSONObject obj, Object data) {
                // A null callback skips parsing entirely.
                if (null != callback) {
                    JSONObject objData = obj.optJSONObject("data");
                    MyMemberRoot memberRoot = GsonUtil.gsonToBean(objData, MyMemberRoot.class);
                    // Gives the caller the parsed list plus the raw "page" object, which
                    // optJSONObject returns as null when absent.
                    callback.success(memberRoot, objData.optJSONObject("page"));
                }
            }
        });
    }

    public interface RequestMemberListCallback {
        void success(MyMemberRoot root, JSONObject pageObj);
    }
}
