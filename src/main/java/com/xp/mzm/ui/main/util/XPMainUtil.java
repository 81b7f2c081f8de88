package com.xp.mzm.ui.main.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.xp.api.bean.UserData;
import com.xp.api.http.HttpCenter;
import com.xp.core.common.http.okhttp.SimpleErrorResultListener;
import com.xp.core.common.tools.utils.GsonUtil;
import com.xp.mzm.bean.AdvertisementBean;
import com.xp.mzm.bean.GoodsRoot;
import com.xp.mzm.utils.xp.XPBaseUtil;
import com.xp.mzm.utils.xp.XPGoodsUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// 首页：广告、商品列表与未读消息
public class XPMainUtil extends XPBaseUtil {
    // 未读消息轮询间隔（毫秒）
    public static final long UNREAD_INTERVAL = 10000;

    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable unReadRunnable;

    public XPMainUtil(Context context) {
        super(context);
    }

    /**
     * 请求广告列表
     *
     * @param type 广告位置
     */
    public void requestAdvertisement(int type, final RequestAdvertiseCallBack callBack) {
        HttpCenter.getInstance(context).getAdvertisementHttpTool().httpAdvertisementList(type, new SimpleErrorResultListener() {
            @Override
            public void normal(int id, JSONObject obj, Object data) {
                List<AdvertisementBean> beans = new ArrayList<>();
                JSONArray array = obj.optJSONArray("data");
                for (int i = 0; null != array && i < array.length(); i++) {
                    beans.add(GsonUtil.gsonToBean(array.optJSONObject(i), AdvertisementBean.class));
                }
                if (null != callBack) {
                    callBack.success(beans);
                }
            }
        });
    }

    public void requestGoodsList(int type, int pageNumber, int pageSize, final XPGoodsUtil.RequestGoodsListCallBack callBack) {
        HttpCenter.getInstance(context).getGoodsHttpTool().httpGoodsList(type, pageNumber, pageSize, new SimpleErrorResultListener() {
            @Override
            public void normal(int id, JSONObject obj, Object data) {
                callBack.success(GsonUtil.gsonToBean(obj.optJSONObject("data"), GoodsRoot.class), obj);
            }
        });
    }

    // 立即查询未读消息，之后每隔 UNREAD_INTERVAL 再查询，直到 stopCheckUnRead
    public void requestCheckUnRead(final ImageView imgDot) {
        stopCheckUnRead(imgDot);
        unReadRunnable = new Runnable() {
            @Override
            public void run() {
                requestCheckUnReadNoCircle(imgDot);
                handler.postDelayed(this, UNREAD_INTERVAL);
            }
        };
        handler.post(unReadRunnable);
    }

    public void stopCheckUnRead(ImageView imgDot) {
        if (null != unReadRunnable) {
            handler.removeCallbacks(unReadRunnable);
        }
    }

    // 查询一次未读消息，有未读时显示红点
    public void requestCheckUnReadNoCircle(final ImageView imgDot) {
        HttpCenter.getInstance(context).getMessageHttpTool().httpUnReadCount(UserData.getInstance().getSessionId(), new SimpleErrorResultListener() {
            @Override
            public void normal(int id, JSONObject obj, Object data) {
                imgDot.setVisibility(obj.optJSONObject("data").optInt("count") > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void error(int id, JSONObject obj, String desc) {
                imgDot.setVisibility(View.GONE);
            }
        });
    }

    public interface RequestAdvertiseCallBack {
        void success(List<AdvertisementBean> beanList);
    }
}
