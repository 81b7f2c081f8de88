package com.xp.api.http.tool;

import android.content.Context;

import com.xp.api.http.api.VipCloudApi;
import com.xp.core.common.http.okhttp.SimpleErrorResultListener;

/**
 * 会员升级
 */
public class VipHttpTool extends BaseHttpTool {

    public VipHttpTool(Context context) {
        super(context);
    }

    public void httpVipMealList(String sessionId, SimpleErrorResultListener listener) {
        post(VipCloudApi.VIP_MEAL_LIST, listener, "sessionId", sessionId);
    }

    public void httpRoleUpgrade(String sessionId, String phone, String name, int goodsId, int addressId, SimpleErrorResultListener listener) {
        post(VipCloudApi.ROLE_UPGRADE, listener, "sessionId", sessionId, "phone", phone, "name", name,
                "goodsId", goodsId, "addressId", addressId);
    }
}
