/*
 * Binds each PriceDetailEntity.ListBean of the price detail to one row, with its title in tv_name
 * and its money in tv_value.
 */
package com.lm.goodslala.driver.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.home.entity.PriceDetailEntity;

import java.util.List;

/**
 * One row per fee line of the price detail.
 */
public class PriceDetailAdapter extends BaseQuickAdapter<PriceDetailEntity.ListBean, BaseViewHolder> {

    public PriceDetailAdapter(@Nullable List<PriceDetailEntity.ListBean> data) {
        super(R.layout.activity_main_price_detail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceDetailEntity.ListBean item) {
        helper.setText(R.id.tv_name, item.getTitle()).setText(R.id.tv_value, item.getMoney());
    }
}
