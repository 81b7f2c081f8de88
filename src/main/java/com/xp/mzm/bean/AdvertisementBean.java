/*
 * An advertisement's link and image strings, read-only after JSON mapping.
 */
package com.xp.mzm.bean;

/**
 * 广告
 */
public class AdvertisementBean {
    private String link;
    private String image;

    public String getLink() {
        return link;
    }

    public String getImage() {
        return image;
    }
}
