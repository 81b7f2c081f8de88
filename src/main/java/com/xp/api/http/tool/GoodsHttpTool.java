package com.xp.api.http.tool;

import android.content.Context;

import com.xp.api.http.api.GoodsCloudApi;
import com.xp.core.common.http.okhttp.SimpleErrorResultListener;

/**
 * 商品
 */
public class GoodsHttpTool extends BaseHttpTool {

    public GoodsHttpTool(Context context) {
        super(context);
    }

    public void httpGoodsList(int type, int pageNumber, int pageSize, SimpleErrorResultListener listener) {
        post(GoodsCloudApi.GOODS_CENTER, listener, "type", type, "pageNumber", pageNumber, "pageSize", pageSize);
    }
}
