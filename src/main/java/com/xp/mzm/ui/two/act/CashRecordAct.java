package com.xp.mzm.ui.two.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xp.api.util.IntentUtil;
import com.xp.core.common.tools.utils.DoubleUtil;
import com.xp.core.common.tools.utils.LayoutManagerTool;
import com.xp.core.common.widget.adapter.listadapter.RecyclerAdapter;
import com.xp.core.common.widget.adapter.viewholder.ViewHolder;
import com.xp.mzm.R;
import com.xp.mzm.base.MyTitleBarActivity;
import com.xp.mzm.bean.CashRecordBean;
import com.xp.mzm.bean.CashRecordRoot;
import com.xp.mzm.ui.two.util.XPCashRecordUtil;
import com.xp.mzm.utils.xp.XPRefreshLoadUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 提现记录
 */
public class CashRecordAct extends MyTitleBarActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private List<CashRecordBean> cashRecordBeans = new ArrayList<>();
    private XPRefreshLoadUtil<CashRecordBean> refreshLoadUtil;
    private XPCashRecordUtil cashRecordUtil;

    @Override
    protected int layoutResID() {
        return R.layout.activity_refresh_list;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "提现记录");
    }

    @Override
    protected void init() {
        cashRecordUtil = new XPCashRecordUtil(this);
        LayoutManagerTool.linearLayoutMgr(this, recyclerView);
        RecyclerAdapter<CashRecordBean> adapter = new RecyclerAdapter<CashRecordBean>(this, R.layout.item_list_text, cashRecordBeans) {
            @Override
            public void convert(ViewHolder holder, CashRecordBean bean, int position) {
                holder.setText(R.id.tv_name, "提现：¥" + DoubleUtil.toFormatString(bean.getMoney()));
                holder.setText(R.id.tv_desc, bean.getBankName() + " " + bean.getNumber());
                holder.setText(R.id.tv_time, bean.getCreateTime());
            }
        };
        recyclerView.setAdapter(adapter);
        refreshLoadUtil = new XPRefreshLoadUtil<>(this, refreshLayout);
        refreshLoadUtil.setRefreshAdapter(cashRecordBeans, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int currentPage, int pageSize) {
                cashRecordUtil.requestCashRecordList(getSessionId(), currentPage, pageSize, new XPCashRecordUtil.RequestCashRecordCallback() {
                    @Override
                    public void success(JSONObject obj, CashRecordRoot root) {
                        refreshLoadUtil.refreshListData(obj.optJSONObject("data"), CashRecordBean.class);
                    }
                });
                refreshLoadUtil.stopRefreshLoad();
            }
        });
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, CashRecordAct.class, new Bundle());
    }
}
