/*
 * Binds each money entry of an order detail to a two-column row of
 * activity_main_price_detail_item. The entry's title is the label and its amount is the value.
 */
package com.lm.goodslala.driver.order.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.order.entity.OrderDetailEntity;

import java.util.List;

public class OrderMoneyDetailAdapter extends BaseQuickAdapter<OrderDetailEntity.MoneyListBean, BaseViewHolder> {

    public OrderMoneyDetailAdapter(@Nullable List<OrderDetailEntity.MoneyListBean> data) {
        super(R.layout.activity_main_price_detail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailEntity.MoneyListBean item) {
        // The money string is shown exactly as the entity holds it, with no formatting here.
        helper.setText(R.id.tv_name, item.getTitle()).setText(R.id.tv_value, item.getMoney());
    }
}
