/*
 * Supports the membership upgrade flow. It loads the upgrade packages and turns the "vip",
 * "partner" and "store" entries of "data" into a list of GoodsBean. It also submits a role
 * upgrade, after which it shows the server message and calls finish, and it fetches the
 * default-address list through a lazily created XPAddressUtil.
 */
package com.xp.mzm.ui.two.util;

import android.content.Context;

import com.xp.api.bean.UserData;
import com.xp.api.http.HttpCenter;
import com.xp.core.common.tools.utils.GsonUtil;
import com.xp.mzm.bean.GoodsBean;
import com.xp.mzm.listener.LoadingErrorResultListener;
import com.xp.mzm.ui.four.util.XPAddressUtil;
import com.xp.mzm.utils.xp.XPBaseUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class XPVipUtil extends XPBaseUtil {

    /**
     * Created on the first requestDefaultAddress call and reused afterwards.
     */
    private XPAddressUtil addressUtil;

    public XPVipUtil(Context context) {
        super(context);
    }

    /**
     * 请求升级套餐
     */
    public void requestVipMealList(String sessionId, final RequestVipMealListCallback callback) {
        HttpCenter.getInstance(context).getVipHttpTool().httpVipMealList(sessionId, new LoadingErrorResultListener(context) {
            @Override
            public void normal(int id, JSONObject obj, Object data) {
                if (null != callback) {
                    // The callback gets the list built by getMealList, which may be empty.
                    callback.success(getMealList(obj));
                }
            }
        });
    }

    /**
     * Builds at most three entries in a fixed order: vip, then partner, then store. Any entry that
     * gsonToBean returns as null is skipped, so missing packages shrink the list.
     */
    private List<GoodsBean> getMealList(JSONObject obj) {
        JSONObject dataJsonObject = obj.optJSONObject("data");
        List<GoodsBean> beans = new ArrayList<>();

        GoodsBean goodsBean = GsonUtil.gsonToBean(dataJsonObject.optJSONObject("vip"), GoodsBean.class);
        if (null != goodsBean) {
            // The vip entry is flagged with setPartner(false), while both the partner and store
            // entries below are flagged with setPartner(true).
            goodsBean.setPartner(false);
            beans.add(goodsBean);
        }
        goodsBean = GsonUtil.gsonToBean(dataJsonObject.optJSONObject("partner"), GoodsBean.class);
        if (null != goodsBean) {
            goodsBean.setPartner(true);
            beans.add(goodsBean);
        }
        goodsBean = GsonUtil.gsonToBean(dataJsonObject.optJSONObject("store"), GoodsBean.class);
        if (null != goodsBean) {
            goodsBean.setPartner(true);
            beans.add(goodsBean);
        }
        return beans;
    }

    /**
     * 申请合伙人
     *
     * @param sessionId 用户凭证
     * @param phone     手机号码
     * @param name      申请人
     * @param goodsId   商品id
     * @param addressId 地址ID
     */
    public void requestRoleUpgrade(String sessionId, String phone, String name, int goodsId, int addressId) {
        HttpCenter.getInstance(context).getVipHttpTool().httpRoleUpgrade(sessionId, phone, name, goodsId, addressId, new LoadingErrorResultListener(context) {
            @Override
            public void normal(int id, JSONObject obj, Object data) {
                showDesc(obj);
                // Runs only on a normal response, right after the server description is shown.
                XPVipUtil.this.finish();
            }
        });
    }

    /**
     * 请求默认收货地址
     */
    public void requestDefaultAddress(XPAddressUtil.RequestAddressCallBack callBack) {
        if (null == addressUtil) {
            addressUtil = new XPAddressUtil(context);
        }
        // Always requests page 1 with 10 addresses per page, using the session id from UserData.
        addressUtil.requestAddressList(UserData.getInstance().getSessionId(), 1, 10, callBack);
    }

    public interface RequestVipMealListCallback {
        void success(List<GoodsBean> beans);
    }
}
