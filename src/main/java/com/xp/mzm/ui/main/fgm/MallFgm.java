package com.xp.mzm.ui.main.fgm;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xp.api.constant.MessageEvent;
import com.xp.api.http.api.BaseCloudApi;
import com.xp.api.util.IntentUtil;
import com.xp.core.common.tools.ViewPagerViewUtil;
import com.xp.core.common.tools.image.GlideUtil;
import com.xp.core.common.tools.utils.LayoutManagerTool;
import com.xp.core.common.tools.utils.PixelsTools;
import com.xp.core.common.widget.adapter.listadapter.RecyclerAdapter;
import com.xp.core.common.widget.adapter.viewholder.ViewHolder;
import com.xp.mzm.R;
import com.xp.mzm.base.MyBaseFragment;
import com.xp.mzm.bean.AdvertisementBean;
import com.xp.mzm.bean.GoodsBean;
import com.xp.mzm.bean.GoodsRoot;
import com.xp.mzm.ui.main.util.XPMainUtil;
import com.xp.mzm.ui.one.act.GoodsDetailAct;
import com.xp.mzm.ui.one.act.MessageCenterAct;
import com.xp.mzm.ui.one.act.SignInAct;
import com.xp.mzm.utils.GuideIndex2Util;
import com.xp.mzm.utils.xp.XPGoodsUtil;
import com.xp.mzm.utils.xp.XPRefreshLoadUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MallFgm extends MyBaseFragment{
    @BindView(R.id.img_notification_dot)
    ImageView imgNotificationDot;
    @BindView(R.id.viewpager_advertisement)
    ViewPager viewpagerAdvertisement;
    @BindView(R.id.ll_dots)
    LinearLayout llDots;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private XPMainUtil mainUtil;
    private GuideIndex2Util guideIndex2Util;
    private ViewPagerViewUtil pagerViewUtil;
    private List<GoodsBean> goodsBeans = new ArrayList<>();
    private RecyclerAdapter<GoodsBean> goodsBeanRecyclerAdapter;
    private XPRefreshLoadUtil xpRefreshLoadUtil;

    @Override
    protected View layoutView() {
        return inflateLayout(R.layout.fragment_mall);
    }

    @Override
    protected void initView(View view) {
        mainUtil = new XPMainUtil(act);
        initRecyclerView();
        requestAdvertisement();
        mainUtil.requestCheckUnRead(imgNotificationDot);
    }

    private void requestAdvertisement() {
        // The banner request runs 300 ms after initView on a new Handler bound to the current
        // thread's looper. The callback may arrive after the view is torn down, since nothing
        // cancels the post.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mainUtil.requestAdvertisement(0, new XPMainUtil.RequestAdvertiseCallBack() {
                    @Override
                    public void success(List<AdvertisementBean> beanList) {
                        setBanner(beanList);
                    }
                });
            }
        }, 300);
    }

    /**
     * The page views must be built before setViewPagerView, because the pager util is constructed
     * from the current contents of views.
     */
    private void setBanner(List<AdvertisementBean> advertisementBeans) {
        getBannerView(advertisementBeans);
        setViewPagerView(advertisementBeans);
    }

    private void setViewPagerView(final List<AdvertisementBean> advertisementBeans) {
        // Halts the old pager's auto-scroll before a new util replaces it, so two timers never
        // drive the same ViewPager.
        if(pagerViewUtil != null)pagerViewUtil.stopScroll();
        guideIndex2Util = new GuideIndex2Util(act, llDots, R.mipmap.invalid_name_10, R.mipmap.invalid_name_11,
                advertisementBeans!=null?advertisementBeans.size():0);
        // With three or more banners the util takes the views as they stand. With one or two,
        // views holds doubled copies, so the real banner count is passed as well. For example, 2
        // banners give 4 views and a count of 2.
        if (advertisementBeans.size() > 2)
            pagerViewUtil = new ViewPagerViewUtil(viewpagerAdvertisement, views);
        else{
            pagerViewUtil = new ViewPagerViewUtil(viewpagerAdvertisement, views, advertisementBeans.size());
        }
        // Auto-scroll period in milliseconds, about 3.9 seconds per page.
        pagerViewUtil.setScrollTime(3888);
        pagerViewUtil.setPageSelectedListener(new ViewPagerViewUtil.PageSelectedListener() {
            @Override
            public void onPageSelected(int position) {
                guideIndex2Util.selectIndex(position);
            }
        });
        // The pager is initialised before the dots, and the page listener is set before either, so
        // the first selection can reach guideIndex2Util.
        pagerViewUtil.initViewPager();
        guideIndex2Util.initGuideIndex();
        pagerViewUtil.setPagerClickListener(new ViewPagerViewUtil.PagerClickListener() {
            @Override
            public void onClick(int position) {
                // The position is used directly as an index into advertisementBeans. It must
                // therefore be a real banner index, not an index into the doubled views list.
                if(!TextUtils.isEmpty(advertisementBeans.get(position).getLink())) {
                    IntentUtil.intentToBrowser(act, advertisementBeans.get(position).getLink());
                }else{
                    showToast("无效链接");
                }
            }
        });
    }

    private View view;
    private List<View> views = new ArrayList<>();
    /**
     * Rebuilds the banner pages from scratch on each call. The shared view field only holds the
     * most recently inflated page.
     */
    private void getBannerView(List<AdvertisementBean> advertisementBeans){
        views.clear();
            for (AdvertisementBean item:advertisementBeans) {
                view = LayoutInflater.from(act).inflate(R.layout.item_advertisement_img, null);
                ImageView img = view.findViewById(R.id.img_guide_vp);
                GlideUtil.loadImage(act, BaseCloudApi.SERVLET_URL_IMAGE2 + item.getImage(), R.mipmap.banner_1, R.mipmap.banner_1, img);
                views.add(view);
            }
            int size = views.size();
            // with only one or two banners, add a second copy of each page
            switch (size) {
                case 1:
                case 2:
                    // Each copy is a freshly inflated view, because a single View instance cannot
                    // sit in two pager slots. For example, 1 banner gives 2 views and 2 banners
                    // give 4. An empty list adds nothing.
                    for (int i = 0; i < size; i++) {
                        view = LayoutInflater.from(act).inflate(R.layout.item_advertisement_img, null);
                        ImageView img = view.findViewById(R.id.img_guide_vp);
                        GlideUtil.loadImage(act, BaseCloudApi.SERVLET_URL_IMAGE2 + advertisementBeans.get(i).getImage(), R.mipmap.banner_1, R.mipmap.banner_1, img);
                        views.add(view);
                    }
                    break;
            }
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
    }

    private void initRecyclerView() {
        // Two-column grid with a 5 dp spacing.
        LayoutManagerTool.gridLayoutMgr(act,recyclerView,2,PixelsTools.dip2Px(act,5));
        goodsBeanRecyclerAdapter = new RecyclerAdapter<GoodsBean>(act,R.layout.item_goods,goodsBeans) {
            @Override
            public void convert(ViewHolder holder, final GoodsBean goodsBean, int position) {
                holder.setText(R.id.tv_goods_name,goodsBean.getName());
                holder.setText(R.id.tv_goods_price,"¥"+goodsBean.getPrice());
                holder.setText(R.id.tv_goods_saled,"已售" + goodsBean.getSellCount() + "件");
                GlideUtil.loadImage(act, BaseCloudApi.SERVLET_URL_IMAGE2 + goodsBean.getImage(), R.mipmap.a28, R.mipmap.a28, holder.getView(R.id.img_goods));
                holder.getRootView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean is final so each row's click handler opens the item that was
                        // bound to that row.
                        GoodsDetailAct.actionStartChoose(act,goodsBean.getId(),goodsBean.getType());
                    }
                });
            }
        };
        recyclerView.setAdapter(goodsBeanRecyclerAdapter);
        xpRefreshLoadUtil = new XPRefreshLoadUtil<GoodsBean>(act,refreshLayout);
        xpRefreshLoadUtil.setRefreshAdapter(goodsBeans, goodsBeanRecyclerAdapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int currentPage, int pageSize) {
                requestGoodsList(currentPage,pageSize);
                // The refresh/load spinner stops as soon as the request is issued, not when its
                // response arrives.
                xpRefreshLoadUtil.stopRefreshLoad();
            }
        });
    }

    private void requestGoodsList(int currentPage, int pageSize) {
        mainUtil.requestGoodsList(0, currentPage, pageSize, new XPGoodsUtil.RequestGoodsListCallBack() {
            @Override
            public void success(GoodsRoot root, JSONObject obj) {
                // Only the "data" object of the response is handed on for parsing into GoodsBean
                // items. If it is absent, optJSONObject passes null.
                xpRefreshLoadUtil.refreshListData(obj.optJSONObject("data"),GoodsBean.class);
            }
        });
    }

    @OnClick({R.id.left_layout, R.id.right_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_layout:
                MessageCenterAct.actionStart(getActivity());
                break;
            case R.id.right_layout:
                SignInAct.actionStart(act);
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Nothing happens until the banner exists, so visibility changes before the first banner
        // load neither poll unread counts nor scroll.
        if(pagerViewUtil != null) {
            if (isVisibleToUser) {
                mainUtil.requestCheckUnRead(imgNotificationDot);
                pagerViewUtil.startScroll();
            } else {
                mainUtil.stopCheckUnRead(imgNotificationDot);
                pagerViewUtil.stopScroll();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registers before super.onCreate so the subscription exists for the fragment's whole
        // life. It is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (pagerViewUtil != null) {
            mainUtil.stopCheckUnRead(imgNotificationDot);
            pagerViewUtil.stopScroll();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUnRead(MessageEvent event){
        // mainUtil is null until initView runs, so an event arriving earlier is ignored.
        if (MessageEvent.UPDATE_UNREAD_MESSAGE == event.getId() && mainUtil!=null){
            mainUtil.requestCheckUnReadNoCircle(imgNotificationDot);
        }
    }
}
