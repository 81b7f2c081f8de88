/*
 * Loads a URL into an ImageView through Glide, showing placeholderRes while loading and errorRes
 * if the load fails.
 */
package com.xp.core.common.tools.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载
 */
public class GlideUtil {

    public static void loadImage(Context context, String url, int placeholderRes, int errorRes, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholderRes).error(errorRes).into(imageView);
    }
}
