/*
 * Fills order-hall rows from HomeEntity.OrderList: date, goods type, start and end, and money. The
 * urgent and specified badges appear only when their flags equal 1. tv_grab is registered as a
 * child click for the activity's listener.
 */
package com.lm.goodslala.driver.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.home.entity.HomeEntity;

import java.util.List;

/**
 * Rows of the order hall. The grab button is a child click; the row itself opens the order.
 */
public class HomeAdapter extends BaseQuickAdapter<HomeEntity.OrderList, BaseViewHolder> {

    public HomeAdapter(@Nullable List<HomeEntity.OrderList> data) {
        super(R.layout.item_home_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.OrderList item) {
        helper.setText(R.id.tv_order_date, item.getUse_time())
                .setText(R.id.tv_goods_type, item.getGoods_type())
                .setText(R.id.tv_adr_start, item.getStart())
                .setText(R.id.tv_adr_end, item.getEnd())
                .setText(R.id.tv_order_money, item.getMoney())
                .setGone(R.id.tv_order_urgent, item.getIs_urgent() == 1)
                .setGone(R.id.tv_order_specified, item.getIs_specified() == 1)
                .addOnClickListener(R.id.tv_grab);
    }
}
