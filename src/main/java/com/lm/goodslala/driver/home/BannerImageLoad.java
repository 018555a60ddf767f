/*
 * Loads each XBanner page's image by casting the page model to BannerEntity and giving its URL to
 * Glide, which draws it into the page view.
 */
package com.lm.goodslala.driver.home;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lm.goodslala.driver.home.entity.BannerEntity;
import com.stx.xhb.xbanner.XBanner;

public class BannerImageLoad implements XBanner.XBannerAdapter {
    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        // The banner's data must hold BannerEntity items and the page view must be an ImageView,
        // or these casts throw ClassCastException.
        BannerEntity bannerEntity = ((BannerEntity) model);
        Glide.with(view.getContext()).load(bannerEntity.getXBannerUrl()).into((ImageView) view);
    }
}
