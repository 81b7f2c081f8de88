/*
 * Collects a contact name, phone number and delivery address for the upgrade package passed in the
 * launch bundle, then submits the upgrade request. initData reads the package under
 * MEMBER_SHIP_KEY. init shows the package content, sets the title from its type and, 300 ms later,
 * asks for the default address. addressId stays -1 until an address is known; either the
 * default-address response or a CHOOSE_ADDRESS_SUCCESS event received over EventBus sets it.
 * Submit refuses while addressId is still -1.
 */
package com.xp.mzm.ui.two.act;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xp.api.constant.MessageEvent;
import com.xp.api.util.IntentUtil;
import com.xp.core.common.tools.utils.NullUtil;
import com.xp.core.common.tools.utils.StringUtil;
import com.xp.mzm.R;
import com.xp.mzm.base.MyTitleBarActivity;
import com.xp.mzm.bean.AddressBean;
import com.xp.mzm.bean.AddressRoot;
import com.xp.mzm.bean.GoodsBean;
import com.xp.mzm.ui.common.act.ChooseAddressAct;
import com.xp.mzm.ui.four.util.XPAddressUtil;
import com.xp.mzm.ui.two.util.XPVipUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * @Description:升级介绍
 */

public class UpgradeIntroductionAct extends MyTitleBarActivity {
    /**
     * actionStart writes the package under this key and initData reads it back, so both sides must
     * use the same string.
     */
    private static final String MEMBER_SHIP_KEY = "memberShipBean";
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ll_default_address)
    LinearLayout llDefaultAddress;
    @BindView(R.id.rl_choose_address)
    RelativeLayout rlChooseAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    private GoodsBean memberShipBean;
    private XPVipUtil vipUtil;
    /**
     * goodsId stays 0 if no package arrived in the bundle, and submit would then send that 0.
     */
    private int goodsId;
    /**
     * -1 marks "no address yet", and the submit branch checks for it.
     */
    private int addressId;

    @Override
    protected int layoutResID() {
        return R.layout.activity_upgrade_introduction;
    }

    @Override
    protected void initTitle() {
        setTitle(true, getString(R.string.member_ship_upgrade));
    }

    @Override
    protected void init() {
        vipUtil = new XPVipUtil(act);
        setDatas();
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        if (null != bundle) {
            memberShipBean = bundle.getParcelable(MEMBER_SHIP_KEY);
        }
    }

    private void setDatas() {
        // The address row is made visible up front, and the address responses later decide which
        // of its two inner views shows.
        rlAddress.setVisibility(View.VISIBLE);
        if (null != memberShipBean) {
            tvContent.setText(NullUtil.checkNull(memberShipBean.getContent()).
                    replaceAll("</?[^>]+>", "").replaceAll("<a>\\s*|\t|\r|\n</a>", ""));
            goodsId = memberShipBean.getId();
            // Type 2 gets the partner title and any other type gets the store title, replacing the
            // title set in initTitle.
            setTitle(true, 2 == memberShipBean.getType() ? "升级为合伙人" : "升级为店铺");
        }
        // addressId is reset before the default is requested, so the screen still blocks
        // submission if no default arrives.
        addressId = -1;
        getDefaultAddress();
    }

    private void getDefaultAddress() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                vipUtil.requestDefaultAddress(new XPAddressUtil.RequestAddressCallBack() {
                    @Override
                    public void success(AddressRoot addressRoot) {
                        // The first entry of the returned list is taken as the default. A null or
                        // empty list shows the choose-address prompt and leaves addressId at -1.
                        if (null != addressRoot.getList() && 0 != addressRoot.getList().size()) {
                            AddressBean bean = addressRoot.getList().get(0);
                            addressId = bean.getId();
                            rlChooseAddress.setVisibility(View.GONE);
                            llDefaultAddress.setVisibility(View.VISIBLE);
                            tvNamePhone.setText(bean.getName() + " " + StringUtil.hideMobile(bean.getMobile(), 3, 4));
                            tvAddress.setText(NullUtil.checkNull(bean.getSheng()) + NullUtil.checkNull(bean.getShi())
                                    + NullUtil.checkNull(bean.getQu()) + NullUtil.checkNull(bean.getAddress()));
                        } else {
                            llDefaultAddress.setVisibility(View.GONE);
                            rlChooseAddress.setVisibility(View.VISIBLE);
                        }
                    }

                    // The raw-JSON overload of the callback is left empty; all handling happens in
                    // the AddressRoot overload.
                    @Override
                    public void success(JSONObject obj) {

                    }
                });
            }
        }, 300);
    }

    public static void actionStart(Context context, GoodsBean memberShipBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(MEMBER_SHIP_KEY, memberShipBean);
        IntentUtil.intentToActivity(context, UpgradeIntroductionAct.class, bundle);
    }

    @OnClick({R.id.tv_submit, R.id.rl_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Name and phone are checked before the address, so an empty field is reported
                // first. Nothing in this method handles the outcome of the upgrade request.
                if (NullUtil.checkEditNull(edName, edPhone)) {
                    showToast("请完善信息");
                } else {
                    if (-1 == addressId) {
                        showToast("请选择收货地址");
                    } else {
                        vipUtil.requestRoleUpgrade(getSessionId(), edPhone.getText().toString(),
                                edName.getText().toString(), goodsId, addressId);
                    }
                }
                break;
            case R.id.rl_address:
                // The chosen address comes back through onRefreshAddress, not through an activity
                // result.
                ChooseAddressAct.actionStart(act);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate pairs with unregistering in onDestroy before super.onDestroy, so
        // events stop reaching the activity once it is being destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN thread mode lets the handler touch views directly. Only CHOOSE_ADDRESS_SUCCESS events
     * are handled, and the first element of their message must be an AddressBean or the cast
     * throws ClassCastException. A chosen address replaces the default one, including addressId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshAddress(MessageEvent event) {
        if (MessageEvent.CHOOSE_ADDRESS_SUCCESS == event.getId()) {
            AddressBean bean = (AddressBean) event.getMessage()[0];
            llDefaultAddress.setVisibility(View.VISIBLE);
            rlChooseAddress.setVisibility(View.GONE);
            tvNamePhone.setText(bean.getName() + " " + StringUtil.hideMobile(bean.getMobile(), 3, 4));
            tvAddress.setText(NullUtil.checkNull(bean.getSheng()) + NullUtil.checkNull(bean.getShi())
                    + NullUtil.checkNull(bean.getQu()) + NullUtil.checkNull(bean.getAddress()));
            addressId = bean.getId();
        }
    }
}
