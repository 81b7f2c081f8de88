/*
 * Builds a row of indicator dots in a LinearLayout, one per banner page, and marks one as selected
 * by swapping image resources. initGuideIndex must run first, because selectIndex only touches
 * dots already added.
 */
package com.xp.mzm.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.xp.core.common.tools.utils.PixelsTools;

/**
 * 轮播指示点：每个轮播一个点，选中的点用 selectedRes
 */
public class GuideIndex2Util {

    private Context context;
    private LinearLayout llDots;
    private int selectedRes;
    private int normalRes;
    private int count;

    public GuideIndex2Util(Context context, LinearLayout llDots, int selectedRes, int normalRes, int count) {
        this.context = context;
        this.llDots = llDots;
        this.selectedRes = selectedRes;
        this.normalRes = normalRes;
        this.count = count;
    }

    public void initGuideIndex() {
        llDots.removeAllViews();
        // Each dot is 8dp square with a 4dp margin on each side, so one dot takes 16dp of row
        // width; for example, 3 dots span 48dp.
        int size = PixelsTools.dip2Px(context, 8);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            llDots.addView(dot, params);
        }
        selectIndex(0);
    }

    /**
     * An index outside 0 to childCount - 1 leaves every dot unselected; with count 0 there are no
     * dots and nothing changes.
     */
    public void selectIndex(int index) {
        for (int i = 0; i < llDots.getChildCount(); i++) {
            ((ImageView) llDots.getChildAt(i)).setImageResource(i == index ? selectedRes : normalRes);
        }
    }
}
