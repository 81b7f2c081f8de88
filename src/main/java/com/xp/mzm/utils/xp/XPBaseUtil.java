/*
 * Base for the business helper classes. It holds the context and offers a short toast, a toast of
 * a server response's "desc" field, and closing the hosting screen.
 */
package com.xp.mzm.utils.xp;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import org.json.JSONObject;

/**
 * 业务工具基类
 */
public class XPBaseUtil {

    protected Context context;

    public XPBaseUtil(Context context) {
        this.context = context;
    }

    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示服务器返回的描述
     */
    public void showDesc(JSONObject obj) {
        showToast(obj.optString("desc"));
    }

    /**
     * 关闭所在页面
     */
    public void finish() {
        // Does nothing when the context is not an Activity, for example an application context.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
