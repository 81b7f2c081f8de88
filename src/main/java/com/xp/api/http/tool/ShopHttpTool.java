/*
 * Sends each shop API call as a form POST to a URL from the CloudApi classes and reports the
 * result to a SimpleErrorResultListener on the main thread. Each public method only lists its
 * parameters and calls post, which builds the form, calls onStart, enqueues the call on a shared
 * OkHttpClient and then hands the outcome to the main thread. There the listener always gets
 * onFinish first, followed by exactly one of normal, error or fail.
 */
package com.xp.api.http.tool;

import android.os.Handler;
import android.os.Looper;

import com.xp.api.http.api.AddressCloudApi;
import com.xp.api.http.api.AdvertisementCloudApi;
import com.xp.api.http.api.BankCloudApi;
import com.xp.api.http.api.CashRecordCloudApi;
import com.xp.api.http.api.DistributionCloudApi;
import com.xp.api.http.api.GoodsCloudApi;
import com.xp.api.http.api.MessageCloudApi;
import com.xp.api.http.api.UserCloudApi;
import com.xp.api.http.api.VipCloudApi;
import com.xp.api.http.api.WithdrawCashCloudApi;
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
 * 商城的全部接口请求：表单 POST，返回 {code, desc, data}，code 为 0 表示成功；回调都在主线程
 */
public class ShopHttpTool {
    /**
     * Only this exact value of "code" counts as success. A missing or non-numeric code reads as -1
     * and goes to error.
     */
    public static final int CODE_SUCCESS = 0;

    /**
     * Static, so every ShopHttpTool instance shares one client.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Bound to the main looper so that OkHttp's background callbacks can be moved onto the UI
     * thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * @param keyValues 参数名与参数值交替排列，值为 null 的参数不发送
     */
    private void post(String url, final SimpleErrorResultListener listener, Object... keyValues) {
        FormBody.Builder builder = new FormBody.Builder();
        // Reads pairs: ("a", 1, "b", null, "c") sends only a=1. The null value skips b, and the
        // unpaired trailing "c" fails i + 1 < length and is ignored.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (null != keyValues[i + 1]) {
                // Non-null values are sent as their String.valueOf text, so an int pageSize of 10
                // becomes "10".
                builder.add(String.valueOf(keyValues[i]), String.valueOf(keyValues[i + 1]));
            }
        }
        // Runs on the caller's thread before the request is queued, so it always comes before
        // onFinish.
        listener.onStart();
        CLIENT.newCall(new Request.Builder().url(url).post(builder.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinish();
                        // The id passed to the listener is always 0. Network failures report the
                        // IOException message.
                        listener.fail(0, e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on OkHttp's thread because reading it may do network I/O,
                // which Android forbids on the main thread. Only the resulting String is posted.
                final String body = response.body().string();
                HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinish();
                        JSONObject obj;
                        try {
                            obj = new JSONObject(body);
                        } catch (JSONException e) {
                            // A body that is not a JSON object is reported through fail, like a
                            // network error, not through error.
                            listener.fail(0, e.getMessage());
                            return;
                        }
                        if (CODE_SUCCESS == obj.optInt("code", -1)) {
                            // For {"code":0,"data":[...]} the listener gets the whole object plus
                            // the data value, which is null if "data" is absent.
                            listener.normal(0, obj, obj.opt("data"));
                        } else {
                            // For {"code":1,"desc":"x"} the listener gets error with "x". A
                            // missing desc gives an empty string.
                            listener.error(0, obj, obj.optString("desc"));
                        }
                    }
                });
            }
        });
    }

    public void httpAddressList(String sessionId, int pageNumber, int pageSize, SimpleErrorResultListener listener) {
        post(AddressCloudApi.MY_ADDRESS_LIST, listener, "sessionId", sessionId, "pageNumber", pageNumber, "pageSize", pageSize);
    }

    public void httpAdvertisementList(int type, SimpleErrorResultListener listener) {
        post(AdvertisementCloudApi.ADVERTISEMENT_LIST, listener, "type", type);
    }

    public void httpBankCardList(String sessionId, int pageNumber, int pageSize, SimpleErrorResultListener listener) {
        post(BankCloudApi.BANK_CARD_LIST, listener, "sessionId", sessionId, "pageNumber", pageNumber, "pageSize", pageSize);
    }

    public void httpCashRecordList(String sessionId, int pageNumber, int pageSize, SimpleErrorResultListener listener) {
        post(CashRecordCloudApi.CASH_RECORD_LIST, listener, "sessionId", sessionId, "pageNumber", pageNumber, "pageSize", pageSize);
    }

    public void httpCommissionsList(String sessionId, int pageNumber, int pageSize, String startTime, String endTime, SimpleErrorResultListener listener) {
        // A null startTime or endTime is left out of the form, which allows an open date range.
        post(DistributionCloudApi.COMMISSIONS_LIST, listener, "sessionId", sessionId, "pageNumber", pageNumber, "pageSize", pageSize,
                "startTime", startTime, "endTime", endTime);
    }

    public void httpGoodsList(int type, int pageNumber, int pageSize, SimpleErrorResultListener listener) {
        post(GoodsCloudApi.GOODS_CENTER, listener, "type", type, "pageNumber", pageNumber, "pageSize", pageSize);
    }

    public void httpMemberList(String sessionId, int pageNumber, int pageSize, SimpleErrorResultListener listener) {
        post(DistributionCloudApi.MEMBER_LIST, listener, "sessionId", sessionId, "pageNumber", pageNumber, "pageSize", pageSize);
    }

    public void httpUnReadCount(String sessionId, SimpleErrorResultListener listener) {
        post(MessageCloudApi.UNREAD_MESSAGE, listener, "sessionId", sessionId);
    }

    public void httpRedPacketCenter(String sessionId, SimpleErrorResultListener listener) {
        post(DistributionCloudApi.RED_PACKET_CENTER, listener, "sessionId", sessionId);
    }

    public void httpLogin(String mobile, String password, SimpleErrorResultListener listener) {
        post(UserCloudApi.LOGIN, listener, "mobile", mobile, "password", password);
    }

    public void httpUserInfo(String sessionId, SimpleErrorResultListener listener) {
        post(UserCloudApi.USER_INFO, listener, "sessionId", sessionId);
    }

    public void httpVipMealList(String sessionId, SimpleErrorResultListener listener) {
        post(VipCloudApi.VIP_MEAL_LIST, listener, "sessionId", sessionId);
    }

    public void httpRoleUpgrade(String sessionId, String phone, String name, int goodsId, int addressId, SimpleErrorResultListener listener) {
        // goodsId and addressId are ints, so they are always sent, unlike the String fields.
        post(VipCloudApi.ROLE_UPGRADE, listener, "sessionId", sessionId, "phone", phone, "name", name,
                "goodsId", goodsId, "addressId", addressId);
    }

    public void httpWithdrawCash(String sessionId, int bankCardId, String money, SimpleErrorResultListener listener) {
        post(WithdrawCashCloudApi.WITH_DRAW, listener, "sessionId", sessionId, "bankCardId", bankCardId, "money", money);
    }
}
