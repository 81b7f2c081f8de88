/*
 * Declares only the callback through which a goods list request delivers both the parsed root and
 * its raw JSON.
 */
package com.xp.mzm.utils.xp;

import com.xp.mzm.bean.GoodsRoot;

import org.json.JSONObject;

/**
 * 商品列表
 */
public class XPGoodsUtil {

    public interface RequestGoodsListCallBack {
        void success(GoodsRoot root, JSONObject obj);
    }
}
