package com.xp.mzm.ui.four.util;

import android.content.Context;

import com.xp.api.http.HttpCenter;
import com.xp.core.common.tools.utils.GsonUtil;
import com.xp.mzm.bean.AddressRoot;
import com.xp.mzm.listener.LoadingErrorResultListener;
import com.xp.mzm.utils.xp.XPBaseUtil;

import org.json.JSONObject;

/**
 * 收货地址
 */
public class XPAddressUtil extends XPBaseUtil {

    public XPAddressUtil(Context context) {
        super(context);
    }

    /**
     * 请求收货地址列表，回调解析后的列表与原始分页对象
     *
     * @param sessionId  用户凭证
     * @param pageNumber 页数
     * @param pageSize   每页数量
     */
    public void requestAddressList(String sessionId, int pageNumber, int pageSize, final RequestAddressCallBack callBack) {
        HttpCenter.getInstance(context).getAddressHttpTool().httpAddressList(sessionId, pageNumber, pageSize, new LoadingErrorResultListener(context) {
            @Override
            public void normal(int id, JSONObject obj, Object data) {
                if (null != callBack) {
                    JSONObject objData = obj.optJSONObject("data");
                    callBack.success(GsonUtil.gsonToBean(objData, AddressRoot.class));
                    callBack.success(objData);
                }
            }
        });
    }

    public interface RequestAddressCallBack {
        void success(AddressRoot root);

        void success(JSONObject obj);
    }
}
