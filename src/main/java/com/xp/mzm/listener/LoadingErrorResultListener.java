package com.xp.mzm.listener;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.xp.core.common.http.okhttp.SimpleErrorResultListener;

import org.json.JSONObject;

/**
 * 请求时显示加载框，服务器错误与网络失败以 Toast 提示
 */
public abstract class LoadingErrorResultListener extends SimpleErrorResultListener {

    private Context context;
    private ProgressDialog dialog;

    public LoadingErrorResultListener(Context context) {
        this.context = context;
    }

    @Override
    public void onStart() {
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = ProgressDialog.show(context, null, "加载中...");
        }
    }

    @Override
    public void onFinish() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void error(int id, JSONObject obj, String desc) {
        Toast.makeText(context, desc, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void fail(int id, String message) {
        Toast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
    }
}
