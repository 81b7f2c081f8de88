/*
 * Drives pull-to-refresh and load-more for a SmartRefreshLayout list. setRefreshAdapter wires both
 * gestures to the caller's httpListRecord and fetches page 1. The caller feeds each response back
 * into refreshListData, which replaces or appends rows, records the page number that load-more
 * builds on, and turns load-more off after the last page. The list, adapter and callback must be
 * set before any gesture or reload, since they are used without null checks.
 */
package com.xp.mzm.utils.xp;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xp.core.common.tools.utils.GsonUtil;
import com.xp.core.common.widget.adapter.listadapter.RecyclerAdapter;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// 下拉刷新与上拉加载：刷新请求第 1 页，加载请求下一页；分页对象为 {list, pageNumber, lastPage}
public class XPRefreshLoadUtil<T> extends XPBaseUtil {
    public static final int PAGE_SIZE = 10;

    private SmartRefreshLayout refreshLayout;
    private List<T> datas;
    private RecyclerAdapter<T> adapter;
    private RefreshLoadCallBack callBack;
    /**
     * Holds the page number of the latest response, starting at 1; load-more always asks for this
     * value plus one.
     */
    private int currentPage = 1;

    public XPRefreshLoadUtil(Context context, SmartRefreshLayout refreshLayout) {
        super(context);
        this.refreshLayout = refreshLayout;
    }

    // 设置列表并请求第 1 页
    public void setRefreshAdapter(List<T> datas, RecyclerAdapter<T> adapter, final RefreshLoadCallBack callBack) {
        this.datas = datas;
        this.adapter = adapter;
        this.callBack = callBack;
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadListData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new SmartRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore(SmartRefreshLayout layout) {
                // For example, after a response with pageNumber 2, the next pull-up asks for page
                // 3 with size 10.
                callBack.httpListRecord(currentPage + 1, PAGE_SIZE);
            }
        });
        reloadListData();
    }

    // 重新请求第 1 页
    public void reloadListData() {
        callBack.httpListRecord(1, PAGE_SIZE);
    }

    public void stopRefreshLoad() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    // 第 1 页替换列表，其余页追加；最后一页之后不再加载
    public void refreshListData(JSONObject pageObj, Class<T> cls) {
        if (null == pageObj) {
            return;
        }
        // A missing pageNumber counts as page 1, which clears the list before the new rows are
        // added.
        currentPage = pageObj.optInt("pageNumber", 1);
        if (1 == currentPage) {
            datas.clear();
        }
        JSONArray list = pageObj.optJSONArray("list");
        // A missing or non-array "list" adds no rows, but the adapter is still notified and the
        // load-more flag still updated.
        for (int i = 0; null != list && i < list.length(); i++) {
            datas.add(GsonUtil.gsonToBean(list.optJSONObject(i), cls));
        }
        adapter.notifyDataSetChanged();
        // A missing lastPage counts as true, so load-more stays off unless the server says more
        // pages exist.
        refreshLayout.setEnableLoadMore(!pageObj.optBoolean("lastPage", true));
    }

    public interface RefreshLoadCallBack {
        void httpListRecord(int currentPage, int pageSize);
    }
}
