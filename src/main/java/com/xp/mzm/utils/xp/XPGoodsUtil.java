package com.xp.mzm.utils.xp;

import android.content.Context;

import com.xp.api.http.HttpCenter;
import com.xp.core.common.http.okhttp.SimpleErrorResultListener;
import com.xp.core.common.tools.utils.GsonUtil;
import com.xp.mzm.bean.GoodsRoot;

import org.json.JSONObject;

/**
 * 商品列表请求
 */
public class XPGoodsUtil extends XPBaseUtil {

    public XPGoodsUtil(Context context) {
        super(context);
    }

    /**
     * 请求商品列表
     *
     * @param type       商品类型
     * @param pageNumber 页数
     * @param pageSize   每页数量
     */
    public void requestGoodsList(int type, int pageNumber, int pageSize, final RequestGoodsListCallBack callBack) {
        HttpCenter.getInstance(context).getGoodsHttpTool().httpGoodsList(type, pageNumber, pageSize, new SimpleErrorResultListener() {
            @Override
            public void normal(int id, JSONObject obj, Object data) {
                if (null != callBack) {
                    callBack.success(GsonUtil.gsonToBean(obj.optJSONObject("data"), GoodsRoot.class), obj);
                }
            }
        });
    }

    public interface RequestGoodsListCallBack {
        void success(GoodsRoot root, JSONObject obj);
    }
}
