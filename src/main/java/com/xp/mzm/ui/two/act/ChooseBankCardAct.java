package com.xp.mzm.ui.two.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xp.api.constant.MessageEvent;
import com.xp.api.util.IntentUtil;
import com.xp.core.common.tools.utils.LayoutManagerTool;
import com.xp.core.common.widget.adapter.listadapter.RecyclerAdapter;
import com.xp.core.common.widget.adapter.viewholder.ViewHolder;
import com.xp.mzm.R;
import com.xp.mzm.base.MyTitleBarActivity;
import com.xp.mzm.bean.BankCardBean;
import com.xp.mzm.bean.BankCardRoot;
import com.xp.mzm.ui.four.util.XPBankCardUtil;
import com.xp.mzm.utils.xp.XPRefreshLoadUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 选择银行卡：点击后发送 CHOOSE_BANK_CARD_SUCCESS 并关闭
 */
public class ChooseBankCardAct extends MyTitleBarActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private List<BankCardBean> bankCardBeans = new ArrayList<>();
    private XPRefreshLoadUtil<BankCardBean> refreshLoadUtil;
    private XPBankCardUtil bankCardUtil;

    @Override
    protected int layoutResID() {
        return R.layout.activity_refresh_list;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "选择银行卡");
    }

    @Override
    protected void init() {
        bankCardUtil = new XPBankCardUtil(this);
        LayoutManagerTool.linearLayoutMgr(this, recyclerView);
        RecyclerAdapter<BankCardBean> adapter = new RecyclerAdapter<BankCardBean>(this, R.layout.item_list_text, bankCardBeans) {
            @Override
            public void convert(ViewHolder holder, final BankCardBean bean, int position) {
                holder.setText(R.id.tv_name, bean.getBank().getName());
                holder.setText(R.id.tv_desc, bean.getNumber());
                holder.getRootView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.CHOOSE_BANK_CARD_SUCCESS, bean));
                        finish();
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        refreshLoadUtil = new XPRefreshLoadUtil<>(this, refreshLayout);
        refreshLoadUtil.setRefreshAdapter(bankCardBeans, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int currentPage, int pageSize) {
                bankCardUtil.requestBankCardList(getSessionId(), currentPage, pageSize, new XPBankCardUtil.RequestBankCardListCallBack() {
                    @Override
                    public void success(BankCardRoot root) {
                    }

                    @Override
                    public void success(JSONObject obj) {
                        refreshLoadUtil.refreshListData(obj, BankCardBean.class);
                    }
                });
                refreshLoadUtil.stopRefreshLoad();
            }
        });
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, ChooseBankCardAct.class, new Bundle());
    }
}
