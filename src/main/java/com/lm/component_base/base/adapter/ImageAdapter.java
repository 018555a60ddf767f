/*
 * Shows a list of url strings as item_image rows. Each url is loaded into that row's iv_image view
 * through ImageLoaderHelper, which hands the work to Glide.
 */
package com.lm.component_base.base.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.component_base.helper.ImageLoaderHelper;
import com.lm.goodslala.driver.R;

import java.util.List;

/**
 * Shows one image per url.
 */
public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter(List<String> urls) {
        // The given list becomes the adapter's data, one row per url.
        super(R.layout.item_image, urls);
    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {
        ImageLoaderHelper.getInstance().load(mContext, url, helper.getView(R.id.iv_image));
    }
}
