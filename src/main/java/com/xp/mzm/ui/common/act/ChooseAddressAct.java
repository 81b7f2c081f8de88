package com.xp.mzm.ui.common.act;

import android.content.Context;
import android.view.View;

import com.xp.api.constant.MessageEvent;
import com.xp.api.util.IntentUtil;
import com.xp.core.common.tools.utils.NullUtil;
import com.xp.core.common.widget.adapter.viewholder.ViewHolder;
import com.xp.mzm.R;
import com.xp.mzm.base.MyRefreshListActivity;
import com.xp.mzm.bean.AddressBean;
import com.xp.mzm.bean.AddressRoot;
import com.xp.mzm.ui.four.util.XPAddressUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 选择收货地址：点击后发送 CHOOSE_ADDRESS_SUCCESS 并关闭
 */
public class ChooseAddressAct extends MyRefreshListActivity<AddressBean> {

    @Override
    protected void initTitle() {
        setTitle(true, "选择收货地址");
    }

    @Override
    protected void convertItem(ViewHolder holder, final AddressBean bean) {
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

    @Override
    protected void requestPage(int currentPage, int pageSize) {
        new XPAddressUtil(this).requestAddressList(getSessionId(), currentPage, pageSize, new XPAddressUtil.RequestAddressCallBack() {
            @Override
            public void success(AddressRoot root) {
            }

            @Override
            public void success(JSONObject obj) {
                refreshLoadUtil.refreshListData(obj, AddressBean.class);
            }
        });
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, ChooseAddressAct.class, null);
    }
}
