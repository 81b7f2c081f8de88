package com.umeng.socialize.bean;

/**
 * Stand-in for the UMeng share SDK's platform list (not served by the registry): only the
 * platforms the app shares to, each with the package of the app that receives the share.
 */
public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm");

    private final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
