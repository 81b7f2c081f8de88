/*
 * Converts dp to pixels with the display density, adding 0.5 to round: 10dp at density 1.5 gives
 * 15.5, which becomes 15.
 */
package com.xp.core.common.tools.utils;

import android.content.Context;

/**
 * 尺寸转换
 */
public class PixelsTools {

    public static int dip2Px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
