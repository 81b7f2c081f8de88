package com.xp.api.http.tool;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xp.core.common.http.okhttp.SimpleErrorResultListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求基类：表单 POST，返回 {code, desc, data}，code 为 0 表示成功；回调都在主线程
 */
public class BaseHttpTool {
    public static final int CODE_SUCCESS = 0;

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    protected Context context;

    public BaseHttpTool(Context context) {
        this.context = context;
    }

    /**
     * @param keyValues 参数名与参数值交替排列，值为 null 的参数不发送
     */
    protected void post(String url, final SimpleErrorResultListener listener, Object... keyValues) {
        FormBody.Builder builder = new FormBody.Builder();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (null != keyValues[i + 1]) {
                builder.add(String.valueOf(keyValues[i]), String.valueOf(keyValues[i + 1]));
            }
        }
        listener.onStart();
        CLIENT.newCall(new Request.Builder().url(url).post(builder.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinish();
                        listener.fail(0, e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();
                HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinish();
                        JSONObject obj;
                        try {
                            obj = new JSONObject(body);
                        } catch (JSONException e) {
                            listener.fail(0, e.getMessage());
                            return;
                        }
                        if (CODE_SUCCESS == obj.optInt("code", -1)) {
                            listener.normal(0, obj, obj.opt("data"));
                        } else {
                            listener.error(0, obj, obj.optString("desc"));
                        }
                    }
                });
            }
        });
    }
}
