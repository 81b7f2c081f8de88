package com.xp.api.http.tool;

import android.content.Context;

import com.xp.api.http.api.AdvertisementCloudApi;
import com.xp.core.common.http.okhttp.SimpleErrorResultListener;

/**
 * 广告
 */
public class AdvertisementHttpTool extends BaseHttpTool {

    public AdvertisementHttpTool(Context context) {
        super(context);
    }

    public void httpAdvertisementList(int type, SimpleErrorResultListener listener) {
        post(AdvertisementCloudApi.ADVERTISEMENT_LIST, listener, "type", type);
    }
}
