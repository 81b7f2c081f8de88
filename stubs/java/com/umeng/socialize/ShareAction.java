package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for the UMeng share SDK's ShareAction (not served by the registry): hands the link to
 * the platform's app as an ACTION_SEND intent.
 */
public class ShareAction {

    private Activity activity;
    private SHARE_MEDIA platform;
    private Intent intent = new Intent(Intent.ACTION_SEND);

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /**
     * thumbRes is ignored, so unlike the library no thumbnail is sent.
     */
    public ShareAction withMedia(String url, String title, int thumbRes, String description) {
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, description + "\n" + url);
        return this;
    }

    public void share() {
        intent.setPackage(platform.getPackageName());
        activity.startActivity(intent);
    }
}
