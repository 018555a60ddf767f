/*
 * Wraps a single image address for the banner, returned by getXBannerUrl.
 */
package com.lm.goodslala.driver.home.entity;

/**
 * One banner image.
 */
public class BannerEntity {

    private String url;

    public BannerEntity(String url) {
        this.url = url;
    }

    public String getXBannerUrl() {
        return url;
    }
}
