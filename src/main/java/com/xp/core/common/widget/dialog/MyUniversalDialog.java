/*
 * Dialog with no title that displays a given view, full width and only as tall as its content.
 * setLayoutGravity must be called before show so that the content and window settings are in
 * place.
 */
package com.xp.core.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 通用对话框：放入任意布局，按指定位置显示
 */
public class MyUniversalDialog extends Dialog {

    public enum DialogGravity {
        CENTERBOTTOM
    }

    public MyUniversalDialog(Context context) {
        super(context);
        // Must run before any content is set, because Android rejects window feature requests
        // after that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setLayoutGravity(View view, DialogGravity gravity) {
        setContentView(view);
        Window window = getWindow();
        // A transparent window background leaves only the supplied view's own background visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only CENTERBOTTOM changes the gravity. Any other value keeps the window's default
        // placement.
        if (DialogGravity.CENTERBOTTOM == gravity) {
            window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        }
    }
}
