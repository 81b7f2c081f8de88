package com.xp.api.http.tool;

import android.content.Context;

import com.xp.api.http.api.AddressCloudApi;
import com.xp.core.common.http.okhttp.SimpleErrorResultListener;

/**
 * 收货地址
 */
public class AddressHttpTool extends BaseHttpTool {

    public AddressHttpTool(Context context) {
        super(context);
    }

    public void httpAddressList(String sessionId, int pageNumber, int pageSize, SimpleErrorResultListener listener) {
        post(AddressCloudApi.MY_ADDRESS_LIST, listener, "sessionId", sessionId, "pageNumber", pageNumber, "pageSize", pageSize);
    }
}
