/*
 * Shows one certification photo per KVEntity row, taking the image source from the entry's key.
 * When the key is empty, iv_photo stays visible and nothing is loaded into riv_photo.
 */
package com.lm.goodslala.driver.order.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.component_base.entity.KVEntity;
import com.lm.component_base.helper.ImageLoaderHelper;
import com.lm.component_base.widget.RoundImageView.RoundImageView;
import com.lm.goodslala.driver.R;

import java.util.List;

public class OrderConfirmCertificationAdapter extends BaseQuickAdapter<KVEntity, BaseViewHolder> {

    public OrderConfirmCertificationAdapter(@Nullable List<KVEntity> data) {
        super(R.layout.order_confirm_certification_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KVEntity item) {
        RoundImageView imageView = helper.getView(R.id.riv_photo);
        // setGone(id, true) makes a view VISIBLE and false makes it GONE, so iv_photo shows only
        // when the key is empty. A non-empty key hides it and is loaded into riv_photo.
        helper.setGone(R.id.iv_photo,TextUtils.isEmpty(item.getKey()));
        if (!TextUtils.isEmpty(item.getKey())){
            ImageLoaderHelper.getInstance().load(mContext,item.getKey(),imageView);
        }

    }
}
