/*
 * Shows a paged list of members with their role and referee, under three headline counts taken
 * from the same response. The refresh helper calls httpListRecord with a page number and size, and
 * requestMemberList fetches that page. Its success callback first updates the three counts and
 * then hands the raw JSON to the refresh helper. myMemberBeans is the one list that the adapter
 * and the refresh helper share.
 */
package com.xp.mzm.ui.two.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xp.api.util.IntentUtil;
import com.xp.core.common.tools.utils.LayoutManagerTool;
import com.xp.core.common.tools.utils.NullUtil;
import com.xp.core.common.tools.utils.StringUtil;
import com.xp.core.common.widget.adapter.listadapter.RecyclerAdapter;
import com.xp.core.common.widget.adapter.viewholder.ViewHolder;
import com.xp.mzm.R;
import com.xp.mzm.base.MyTitleBarActivity;
import com.xp.mzm.bean.MyMemberBean;
import com.xp.mzm.bean.MyMemberRoot;
import com.xp.mzm.ui.two.util.XPMemberUtil;
import com.xp.mzm.utils.xp.XPRefreshLoadUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description:我的会员
 */

public class MyMemberAct extends MyTitleBarActivity {
    @BindView(R.id.tv_vip_num)
    TextView tvVipNum;
    @BindView(R.id.tv_partner_num)
    TextView tvPartnerNum;
    @BindView(R.id.tv_member_num)
    TextView tvMemberNum;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    private RecyclerAdapter<MyMemberBean> adapter;
    /**
     * The same instance is passed to the adapter and to the refresh helper, so it must be changed
     * in place rather than reassigned.
     */
    private List<MyMemberBean> myMemberBeans = new ArrayList<>();
    private XPRefreshLoadUtil refreshLoadUtil;
    private XPMemberUtil memberUtil;

    @Override
    protected int layoutResID() {
        return R.layout.activity_my_member;
    }

    @Override
    protected void initTitle() {
        setTitle(true, getString(R.string.my_member));
    }

    @Override
    protected void init() {
        memberUtil = new XPMemberUtil(this);
        initRecyclerviewDatas();
    }

    private void initRecyclerviewDatas() {
        LayoutManagerTool.linearLayoutMgr(this, recyclerview);
        adapter = new RecyclerAdapter<MyMemberBean>(this, R.layout.item_my_member, myMemberBeans) {
            @Override
            public void convert(ViewHolder holder, MyMemberBean memberBean, int position) {
                holder.setText(R.id.tv_name, NullUtil.checkNull(memberBean.getName()));
                holder.setText(R.id.tv_phone, "联系电话：" + StringUtil.hideMobile(memberBean.getMobile(), 3, 4));
                // Types 0 to 3 map to ordinary user, member, VIP and partner. Any other value sets
                // nothing, and because RecyclerView reuses row views, tv_role then keeps the text
                // of the row that last used the view. A new type needs its own case.
                switch (memberBean.getType()) {
                    case 0:
                        holder.setText(R.id.tv_role, "普通用户");
                        break;
                    case 1:
                        holder.setText(R.id.tv_role, "会员");
                        break;
                    case 2:
                        holder.setText(R.id.tv_role, "VIP");
                        break;
                    case 3:
                        holder.setText(R.id.tv_role, "合伙人");
                        break;
                }
                holder.setText(R.id.tv_referee, getString(R.string.referee) + NullUtil.checkNull(memberBean.getParentName()));
            }
        };
        recyclerview.setAdapter(adapter);
        refreshLoadUtil = new XPRefreshLoadUtil<MyMemberBean>(this, smartRefreshLayout);
        refreshLoadUtil.setRefreshAdapter(myMemberBeans, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int currentPage, int pageSize) {
                requestMemberList(currentPage, pageSize);
                // As in the commission list, stopRefreshLoad runs right after the request is
                // issued, not when its response arrives.
                refreshLoadUtil.stopRefreshLoad();
            }
        });
    }

    private void requestMemberList(int currentPage, int pageSize) {
        memberUtil.requestMemberList(getSessionId(), currentPage, pageSize,
                new XPMemberUtil.RequestMemberListCallback() {
                    @Override
                    public void success(MyMemberRoot root, JSONObject obj) {
                        // The counts are rewritten on every page that loads, so they show whatever
                        // the most recent response reported.
                        tvMemberNum.setText("会员：" + root.getMembersNum() + "人");
                        tvVipNum.setText("VIP：" + root.getVipNum() + "人");
                        tvPartnerNum.setText("合伙人：" + root.getPartnerNum() + "人");
                        refreshLoadUtil.refreshListData(obj, MyMemberBean.class);
                    }
                });
    }

    public static void actionStart(Context context) {
        Bundle bundle = new Bundle();
        IntentUtil.intentToActivity(context, MyMemberAct.class, bundle);
    }
}
