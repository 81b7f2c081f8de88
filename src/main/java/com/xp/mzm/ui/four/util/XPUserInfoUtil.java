package com.xp.mzm.ui.four.util;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xp.api.bean.UserData;
import com.xp.api.http.HttpCenter;
import com.xp.api.http.api.BaseCloudApi;
import com.xp.core.common.http.okhttp.SimpleErrorResultListener;
import com.xp.core.common.tools.image.GlideUtil;
import com.xp.core.common.tools.utils.GsonUtil;
import com.xp.core.common.widget.imageview.CircleImageView;
import com.xp.mzm.R;
import com.xp.mzm.bean.UserInfoBean;
import com.xp.mzm.listener.LoadingErrorResultListener;
import com.xp.mzm.utils.xp.XPBaseUtil;

import org.json.JSONObject;

// 用户信息
public class XPUserInfoUtil extends XPBaseUtil {

    public XPUserInfoUtil(Context context) {
        super(context);
    }

    // 请求个人中心的用户信息并显示，结束后停止下拉刷新
    public void requestPersonalInfo(final ImageView imgHeadBg, final CircleImageView imgHead, final TextView tvNickName,
                                    final TextView tvCertified, final TextView tvNoCertify, final TextView tvCertify,
                                    final RelativeLayout rlVipGrade, final TextView tvVGrade, final SwipeRefreshLayout refreshLayout) {
        HttpCenter.getInstance(context).getUserHttpTool().httpUserInfo(UserData.getInstance().getSessionId(), new LoadingErrorResultListener(context) {
            @Override
            public void onFinish() {
                super.onFinish();
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void normal(int id, JSONObject obj, Object data) {
                UserInfoBean bean = GsonUtil.gsonToBean(obj.optJSONObject("data"), UserInfoBean.class);
                UserInfoBean.UserExtend extend = bean.getUserExtend();
                String headUrl = BaseCloudApi.SERVLET_URL_IMAGE2 + extend.getHead();
                UserData.getInstance().setHeadImgUrl(headUrl);
                GlideUtil.loadImage(context, headUrl, R.mipmap.a_86, R.mipmap.a_86, imgHead);
                GlideUtil.loadImage(context, headUrl, R.mipmap.a_86, R.mipmap.a_86, imgHeadBg);
                tvNickName.setText(TextUtils.isEmpty(extend.getNick()) ? bean.getMobile() : extend.getNick());
                boolean certified = 1 == extend.getCertify();
                tvCertified.setVisibility(certified ? View.VISIBLE : View.GONE);
                tvNoCertify.setVisibility(certified ? View.GONE : View.VISIBLE);
                tvCertify.setVisibility(certified ? View.GONE : View.VISIBLE);
                // 会员及以上显示等级
                rlVipGrade.setVisibility(extend.getType() > 0 ? View.VISIBLE : View.GONE);
                tvVGrade.setText("V" + extend.getType());
            }
        });
    }

    // 请求用户信息，不显示加载框
    public void requestUserInfoNoLoadingDialog(String sessionId, final RequestUserInfoCallBack callBack) {
        HttpCenter.getInstance(context).getUserHttpTool().httpUserInfo(sessionId, new SimpleErrorResultListener() {
            @Override
            public void normal(int id, JSONObject obj, Object data) {
                if (null != callBack) {
                    callBack.success(GsonUtil.gsonToBean(obj.optJSONObject("data"), UserInfoBean.class));
                }
            }
        });
    }

    public interface RequestUserInfoCallBack {
        void success(UserInfoBean userInfoBean);
    }
}
