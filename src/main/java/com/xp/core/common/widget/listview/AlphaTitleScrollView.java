/*
 * Fades a title bar's dark background in as the page scrolls past a header view. It does nothing
 * until setTitleAndHead is called.
 */
package com.xp.core.common.widget.listview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 标题栏随滚动渐显：头部滚出屏幕时标题栏背景完全不透明
 */
public class AlphaTitleScrollView extends ScrollView {

    private View title;
    private View head;

    public AlphaTitleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleAndHead(View title, View head) {
        this.title = title;
        this.head = head;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (null == title || null == head) {
            return;
        }
        // At least 1, to avoid dividing by zero when the header is no taller than the title.
        int range = Math.max(1, head.getHeight() - title.getHeight());
        // With a 500px header and a 100px title, range is 400, so scrolling 200px gives alpha 127.
        // Negative overscroll clamps to 0, and anything past the range stays at 255.
        int alpha = (int) (255 * Math.min(1f, Math.max(0, t) / (float) range));
        title.setBackgroundColor(Color.argb(alpha, 34, 34, 34));
    }
}
