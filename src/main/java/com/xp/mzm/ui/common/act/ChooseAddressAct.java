package com.xp.mzm.ui.common.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xp.api.constant.MessageEvent;
import com.xp.api.util.IntentUtil;
import com.xp.core.common.tools.utils.LayoutManagerTool;
import com.xp.core.common.tools.utils.NullUtil;
import com.xp.core.common.widget.adapter.listadapter.RecyclerAdapter;
import com.xp.core.common.widget.adapter.viewholder.ViewHolder;
import com.xp.mzm.R;
import com.xp.mzm.base.MyTitleBarActivity;
import com.xp.mzm.bean.AddressBean;
import com.xp.mzm.bean.AddressRoot;
import com.xp.mzm.ui.four.util.XPAddressUtil;
import com.xp.mzm.utils.xp.XPRefreshLoadUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 选择收货地址：点击后发送 CHOOSE_ADDRESS_SUCCESS 并关闭
 */
public class ChooseAddressAct extends MyTitleBarActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private List<AddressBean> addressBeans = new ArrayList<>();
    private XPRefreshLoadUtil<AddressBean> refreshLoadUtil;
    private XPAddressUtil addressUtil;

    @Override
    protected int layoutResID() {
        return R.layout.activity_refresh_list;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "选择收货地址");
    }

    @Override
    protected void init() {
        addressUtil = new XPAddressUtil(this);
        LayoutManagerTool.linearLayoutMgr(this, recyclerView);
        RecyclerAdapter<AddressBean> adapter = new RecyclerAdapter<AddressBean>(this, R.layout.item_list_text, addressBeans) {
            @Override
            public void convert(ViewHolder holder, final AddressBean bean, int position) {
                holder.setText(R.id.tv_name, bean.getName() + " " + bean.getMobile());
                holder.setText(R.id.tv_desc, NullUtil.checkNull(bean.getSheng()) + NullUtil.checkNull(bean.getShi())
                        + NullUtil.checkNull(bean.getQu()) + NullUtil.checkNull(bean.getAddress()));
                holder.getRootView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.CHOOSE_ADDRESS_SUCCESS, bean));
                        finish();
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        refreshLoadUtil = new XPRefreshLoadUtil<>(this, refreshLayout);
        refreshLoadUtil.setRefreshAdapter(addressBeans, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int currentPage, int pageSize) {
                addressUtil.requestAddressList(getSessionId(), currentPage, pageSize, new XPAddressUtil.RequestAddressCallBack() {
                    @Override
                    public void success(AddressRoot root) {
                    }

                    @Override
                    public void success(JSONObject obj) {
                        refreshLoadUtil.refreshListData(obj, AddressBean.class);
                    }
                });
                refreshLoadUtil.stopRefreshLoad();
            }
        });
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, ChooseAddressAct.class, new Bundle());
    }
}
