package com.xp.mzm.ui.main.fgm;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xp.api.bean.UserData;
import com.xp.api.constant.MessageEvent;
import com.xp.api.http.api.BaseCloudApi;
import com.xp.core.common.tools.image.GlideUtil;
import com.xp.core.common.widget.imageview.CircleImageView;
import com.xp.core.common.widget.listview.AlphaTitleScrollView;
import com.xp.mzm.R;
import com.xp.mzm.base.MyBaseFragment;
import com.xp.mzm.ui.four.act.ContactCustomerServiceAct;
import com.xp.mzm.ui.four.act.LookAvatarAct;
import com.xp.mzm.ui.four.act.MyAddressAct;
import com.xp.mzm.ui.four.act.MyBankCardAct;
import com.xp.mzm.ui.four.act.MyCollectionAct;
import com.xp.mzm.ui.four.act.MyOrderAct;
import com.xp.mzm.ui.four.act.SettingAct;
import com.xp.mzm.ui.four.act.UserInfoAct;
import com.xp.mzm.ui.four.util.XPUserInfoUtil;
import com.xp.mzm.ui.login.act.LoginAct;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalFgm extends MyBaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.img_head_bg)
    ImageView imgHeadBg;
    @BindView(R.id.img_my_head)
    CircleImageView imgMyHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_certified)
    TextView tvCertified;
    @BindView(R.id.tv_no_certify)
    TextView tvNoCertify;
    @BindView(R.id.tv_certify)
    TextView tvCertify;
    @BindView(R.id.ll_certify)
    LinearLayout llCertify;
    @BindView(R.id.rl_vip_grade)
    RelativeLayout rlVipGrade;
    @BindView(R.id.tv_v_grade)
    TextView tvVGrade;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.scrollview)
    AlphaTitleScrollView scrollview;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;

    private XPUserInfoUtil userInfoUtil;

    @Override
    protected View layoutView() {
        return inflateLayout(R.layout.fragment_personal);
    }

    @Override
    protected void initView(View view) {
        userInfoUtil = new XPUserInfoUtil(act);
        // The scroll view fades the title bar in using the header image as its reference.
        scrollview.setTitleAndHead(rlTitleBar, imgHeadBg);
        //最开始不设置背景色、等滑动才慢慢出现
        rlTitleBar.setBackgroundColor(Color.argb(0, 34, 34, 34));
        refreshLayout.setColorSchemeResources(R.color.colorC71616, R.color.colorCC222222);
        refreshLayout.setOnRefreshListener(this);
        setUserInfo();
    }

    private void setUserInfo() {
        // An empty session id means no one is logged in. The nick name field then holds the login
        // prompt instead of requesting profile data.
        if (TextUtils.isEmpty(UserData.getInstance().getSessionId())){
            tvNickName.setText(getString(R.string.please_login_person_fgm));
        }else{
            userInfoUtil.requestPersonalInfo(imgHeadBg, imgMyHead, tvNickName, tvCertified, tvNoCertify, tvCertify, rlVipGrade, tvVGrade, refreshLayout);
        }
    }

    @OnClick({R.id.tv_my_collection, R.id.rl_my_order, R.id.left_image, R.id.tv_obligations, R.id.tv_pending_delivery, R.id.img_my_head, R.id.tv_goods_to_be_received,
            R.id.tv_customer_service, R.id.tv_user_info, R.id.tv_contact_customer_service, R.id.tv_my_address, R.id.tv_my_bank_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_image:
                SettingAct.actionStart(act);
                break;
            case R.id.img_my_head:
                // Login state is read back from the displayed nick name. If a real nick name
                // equalled the prompt string, tapping would open login instead of the avatar.
                if (getString(R.string.please_login_person_fgm).equals(tvNickName.getText().toString().trim())) {
                    LoginAct.actionStart(act);
                } else {
                    LookAvatarAct.actionStart(act, UserData.getInstance().getHeadImgUrl());
                }
                break;
            case R.id.rl_my_order:
                // The integer picks the order list tab, from 0 for all orders through 4 for the
                // customer service tab.
                MyOrderAct.actionStart(act, 0);
                break;
            case R.id.tv_obligations:
                MyOrderAct.actionStart(act, 1);
                break;
            case R.id.tv_pending_delivery:
                MyOrderAct.actionStart(act, 2);
                break;
            case R.id.tv_goods_to_be_received:
                MyOrderAct.actionStart(act, 3);
                break;
            case R.id.tv_customer_service:
                MyOrderAct.actionStart(act, 4);
                break;
            case R.id.tv_user_info:
                UserInfoAct.actionStart(act);
                break;
            case R.id.tv_my_address:
                MyAddressAct.actionStart(act);
                break;
            case R.id.tv_my_bank_card:
                MyBankCardAct.actionStart(act);
                break;
            case R.id.tv_contact_customer_service:
                ContactCustomerServiceAct.actionStart(act);
                break;
            case R.id.tv_my_collection:
                MyCollectionAct.actionStart(act);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration lasts from onCreate to onDestroy. Events can therefore arrive after
        // onDestroyView, while the bound views are released.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserInfo(MessageEvent event) {
        if (MessageEvent.UPDATE_HEAD_IMG_SUCCESS == event.getId()) {
            // The first message element is a relative image path, joined to the image server base.
            // The full URL is stored in UserData so the avatar viewer opens the new picture.
            String imgHeadUrl = BaseCloudApi.SERVLET_URL_IMAGE2 + event.getMessage()[0];
            UserData.getInstance().setHeadImgUrl(imgHeadUrl);
            GlideUtil.loadImage(act, imgHeadUrl, R.mipmap.a_86, R.mipmap.a_86, imgMyHead);
            GlideUtil.loadImage(act, imgHeadUrl, R.mipmap.a_86, R.mipmap.a_86, imgHeadBg);
        }
        if (MessageEvent.UPDATE_NICK_SUCCESS == event.getId()){
            // The first message element must be a String, or this cast throws.
            tvNickName.setText((String) event.getMessage()[0]);
        }
    }

    @Override
    public void onRefresh() {
        setUserInfo();
        // This forces the spinner off after 3 seconds whether or not the profile request has
        // finished. The null check covers views released before the delay ends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout != null && refreshLayout.isRefreshing()){
                    refreshLayout.setRefreshing(false);
                }
            }
        }, 3000);
    }
}
