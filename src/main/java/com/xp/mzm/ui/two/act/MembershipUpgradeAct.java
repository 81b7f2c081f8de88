/*
 * Lists upgrade packages fetched from the server at start and routes each tap. init creates the
 * helper and builds the adapter over memberShipBeans before it schedules the request, so the
 * success callback finds the adapter already set. The buy button sends partner packages to
 * UpgradeIntroductionAct and every other package to ConfirmOrderAct. Tapping the row itself opens
 * the goods detail screen with the package id and type.
 */
package com.xp.mzm.ui.two.act;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.xp.api.util.IntentUtil;
import com.xp.core.common.widget.adapter.listadapter.RecyclerAdapter;
import com.xp.core.common.widget.adapter.viewholder.ViewHolder;
import com.xp.mzm.R;
import com.xp.mzm.base.MyTitleBarActivity;
import com.xp.mzm.bean.GoodsBean;
import com.xp.mzm.ui.one.act.GoodsDetailAct;
import com.xp.mzm.ui.three.ConfirmOrderAct;
import com.xp.mzm.ui.two.util.XPVipUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:会员升级
 */

public class MembershipUpgradeAct extends MyTitleBarActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * The adapter shares this list, so success refills it in place with clear and addAll instead
     * of assigning a new list.
     */
    private List<GoodsBean> memberShipBeans = new ArrayList<>();
    private RecyclerAdapter<GoodsBean> adapter;
    private XPVipUtil vipMealUtil;

    @Override
    protected int layoutResID() {
        return R.layout.activity_member_ship_upgrade;
    }

    @Override
    protected void initTitle() {
        setTitle(true, getString(R.string.member_ship_upgrade));
    }

    @Override
    protected void init() {
        vipMealUtil = new XPVipUtil(this);
        initRecyclerviewDatas();
        requestDatas();
    }

    private void requestDatas() {
        // The request runs 300 ms later through a Handler bound to the looper of the thread that
        // calls init.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                vipMealUtil.requestVipMealList(getSessionId(), new XPVipUtil.RequestVipMealListCallback() {
                    @Override
                    public void success(List<GoodsBean> goodsBeans) {
                        memberShipBeans.clear();
                        // goodsBeans must not be null, since addAll throws NullPointerException on
                        // a null collection; an empty list simply empties the screen.
                        memberShipBeans.addAll(goodsBeans);
                        if(null != adapter){
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }, 300);
    }

    private void initRecyclerviewDatas() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerAdapter<GoodsBean>(this, R.layout.item_member_ship_upgrade, memberShipBeans) {
            @Override
            public void convert(ViewHolder holder, final GoodsBean memberShipBean, int position) {
                holder.setText(R.id.tv_desc, memberShipBean.getName());
                holder.setText(R.id.tv_price, "¥" + memberShipBean.getPrice());
                // The first pattern deletes every tag of the form <...>, which leaves no "<a>" or
                // "</a>" behind. The second pattern can then only remove tab and carriage-return
                // characters: "<p>Gift\tbox</p>" becomes "Gift\tbox" and then "Giftbox". Newlines
                // survive both steps, and getContent must not return null here.
                holder.setText(R.id.tv_gift, memberShipBean.getContent().
                        replaceAll("</?[^>]+>", "").replaceAll("<a>\\s*|\t|\r|\n</a>", ""));
                // Listeners are set on every bind, so a recycled row always carries listeners for
                // the bean it currently shows.
                holder.getView(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (memberShipBean.isPartner()) {
                            UpgradeIntroductionAct.actionStart(act, memberShipBean);
                        } else {
                            ConfirmOrderAct.actionStart(act, memberShipBean, 1, 1);
                        }
                    }
                });
                holder.getView(R.id.ll_upgrade_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodsDetailAct.actionStartChoose(act, memberShipBean.getId(), memberShipBean.getType());
                    }
                });
            }
        };
        recyclerview.setAdapter(adapter);
    }

    public static void actionStart(Context context) {
        Bundle bundle = new Bundle();
        IntentUtil.intentToActivity(context, MembershipUpgradeAct.class, bundle);
    }

}
