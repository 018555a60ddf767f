/*
 * Maps a list of image addresses, in order, to one BannerEntity each. A null list throws
 * NullPointerException, and an empty list gives an empty result.
 */
package com.lm.goodslala.driver.home;

import com.lm.goodslala.driver.home.entity.BannerEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns image addresses into banner models.
 */
public class BannerDataUtil {

    public static List<BannerEntity> getUrls(List<String> urls) {
        List<BannerEntity> list = new ArrayList<>();
        for (String url : urls) {
            list.add(new BannerEntity(url));
        }
        return list;
    }
}
