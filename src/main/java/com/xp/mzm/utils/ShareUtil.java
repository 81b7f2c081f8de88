/*
 * Holds two share helpers that use the context given at construction: an installed-package check
 * through PackageManager, and a link share through the Umeng ShareAction.
 */
package com.xp.mzm.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 第三方分享
 */
public class ShareUtil {

    private Context context;

    public ShareUtil(Context context) {
        this.context = context;
    }

    /**
     * 是否安装了指定包名的应用
     */
    public boolean checkAppInstall(String packageName) {
        try {
            // Only a NameNotFoundException from the lookup counts as not installed; any returned
            // package info counts as installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 分享链接
     */
    public void shareUrl(SHARE_MEDIA media, String url, String title, int thumbRes, String desc) {
        // The stored context must be an Activity, or this cast throws ClassCastException.
        new ShareAction((Activity) context).setPlatform(media)
                .withMedia(url, title, thumbRes, desc).share();
    }
}
