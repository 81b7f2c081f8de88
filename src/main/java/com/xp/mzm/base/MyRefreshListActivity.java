/*
 * Base class for paged list screens. It uses the fixed activity_refresh_list layout, draws each
 * row from item_list_text through convertItem and wires a SmartRefreshLayout through
 * XPRefreshLoadUtil. When a page is needed, the callback passes the page number and size to
 * requestPage. Subclasses implement only initTitle, convertItem and requestPage.
 */
package com.xp.mzm.base;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xp.core.common.tools.utils.LayoutManagerTool;
import com.xp.core.common.widget.adapter.listadapter.RecyclerAdapter;
import com.xp.core.common.widget.adapter.viewholder.ViewHolder;
import com.xp.mzm.R;
import com.xp.mzm.utils.xp.XPRefreshLoadUtil;

import java.util.ArrayList;

/**
 * 分页列表页面（activity_refresh_list + item_list_text）：子类请求每一页，并把分页对象交给 refreshLoadUtil
 */
public abstract class MyRefreshListActivity<T> extends MyTitleBarActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    protected XPRefreshLoadUtil<T> refreshLoadUtil;

    @Override
    protected int layoutResID() {
        return R.layout.activity_refresh_list;
    }

    @Override
    protected void init() {
        // Runs after the parent's ButterKnife.bind, so recyclerView and refreshLayout are already
        // set.
        LayoutManagerTool.linearLayoutMgr(this, recyclerView);
        // Starts with an empty list. Rows come from whatever is added to this same list.
        RecyclerAdapter<T> adapter = new RecyclerAdapter<T>(this, R.layout.item_list_text, new ArrayList<T>()) {
            @Override
            public void convert(ViewHolder holder, T t, int position) {
                convertItem(holder, t);
            }
        };
        recyclerView.setAdapter(adapter);
        refreshLoadUtil = new XPRefreshLoadUtil<>(this, refreshLayout);
        // Hands over the adapter's own list object, so the helper and the adapter share the same
        // rows.
        refreshLoadUtil.setRefreshAdapter(adapter.getDatas(), adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int currentPage, int pageSize) {
                requestPage(currentPage, pageSize);
                refreshLoadUtil.stopRefreshLoad();
            }
        });
    }

    protected abstract void convertItem(ViewHolder holder, T t);

    protected abstract void requestPage(int currentPage, int pageSize);
}
