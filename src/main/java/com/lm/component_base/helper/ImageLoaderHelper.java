/*
 * Routes image loads through one shared instance to Glide, which ties the request to the given
 * context and puts the loaded image into the target view.
 */
package com.lm.component_base.helper;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image url into a view with Glide.
 */
public class ImageLoaderHelper {

    private static final ImageLoaderHelper INSTANCE = new ImageLoaderHelper();

    public static ImageLoaderHelper getInstance() {
        return INSTANCE;
    }

    public void load(Context context, String url, ImageView target) {
        Glide.with(context).load(url).into(target);
    }
}
