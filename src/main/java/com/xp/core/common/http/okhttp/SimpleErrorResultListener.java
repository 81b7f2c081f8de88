package com.xp.core.common.http.okhttp;

import org.json.JSONObject;

// 请求结果回调：成功时交给 normal，服务器错误与网络失败默认不做处理
public abstract class SimpleErrorResultListener {

    // 请求开始
    public void onStart() {
    }

    // 请求结束（成功或失败都会调用）
    public void onFinish() {
    }

    // 服务器返回成功：obj 为完整的返回数据，data 为其中的 data
    public abstract void normal(int id, JSONObject obj, Object data);

    // 服务器返回错误
    public void error(int id, JSONObject obj, String desc) {
    }

    // 网络请求失败
    public void fail(int id, String message) {
    }
}
