/*
 * Sets up RecyclerView layout managers. The grid version also adds an item decoration that pads
 * every item evenly.
 */
package com.xp.core.common.tools.utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 布局管理
 */
public class LayoutManagerTool {

    /**
     * 网格布局，每一项四周留出 spacing 的一半，相邻两项之间为 spacing
     */
    public static void gridLayoutMgr(Context context, RecyclerView recyclerView, int spanCount, final int spacing) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each side gets spacing / 2, so two neighbours end up spacing apart and the outer
                // edges spacing / 2. The division is integer, so an odd spacing loses a pixel:
                // spacing 9 gives 4 per side and a gap of 8.
                outRect.set(spacing / 2, spacing / 2, spacing / 2, spacing / 2);
            }
        });
    }

    public static void linearLayoutMgr(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }
}
