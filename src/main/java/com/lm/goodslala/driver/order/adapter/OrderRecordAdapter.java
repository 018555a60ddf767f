/*
 * Binds order history rows. Each row gets id, date, goods type, route and money, an urgent label,
 * and a status label with its own background. The delete button is registered for child clicks but
 * shown only on completed orders. Status and is_urgent together decide both labels.
 */
package com.lm.goodslala.driver.order.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.order.entity.OrderRecordEntity;

import java.util.List;

public class OrderRecordAdapter extends BaseQuickAdapter<OrderRecordEntity, BaseViewHolder> {

    public OrderRecordAdapter(@Nullable List<OrderRecordEntity> data) {
        super(R.layout.item_order_record,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRecordEntity item) {
        // The delete button is hidden by default on every bind, so recycled rows never keep it.
        // Registering it here is what lets OrderRecordItemFragment's child-click listener fire.
        helper.setText(R.id.tv_order_id, item.getOrder_sn())
                .setText(R.id.tv_order_date,item.getUse_time())
                .setText(R.id.tv_goods_type,item.getGoods_type())
                .setText(R.id.tv_adr_start,item.getStart())
                .setText(R.id.tv_adr_end,item.getEnd())
                .setText(R.id.tv_order_money,item.getMoney())
                .setGone(R.id.tv_delete_order,false)
                .addOnClickListener(R.id.tv_delete_order);

        // Only a pending (status 1) urgent order shows "客户已加急" with the label disabled. An urgent
        // order in status 2 shows "否" and is enabled.
        if (item.getStatus() == 1 && item.getIs_urgent() == 1){
            helper.setText(R.id.tv_order_urgent,"客户已加急");
            helper.getView(R.id.tv_order_urgent).setEnabled(false);
        }else {
            helper.setText(R.id.tv_order_urgent,"否");
            helper.getView(R.id.tv_order_urgent).setEnabled(true);
        }

        // Status 3 shows blue "已完成" and re-shows delete. Status 1 splits on is_urgent into
        // orangered or blue. Status 2 is green and -1 uses the cancel style. Any other status sets
        // neither text nor background, so the recycled row's previous label stays.
        if (item.getStatus() == 3){
            helper.setText(R.id.tv_order_state,"已完成");
            helper.setBackgroundRes(R.id.tv_order_state, R.drawable.order_label_blue);
            helper.setGone(R.id.tv_delete_order,true);
        }else if (item.getStatus() == 1 && item.getIs_urgent() == 1){
            helper.setText(R.id.tv_order_state,"加急单");
            helper.setBackgroundRes(R.id.tv_order_state, R.drawable.order_label_orangered);
        }else if (item.getStatus() == 1 && item.getIs_urgent() != 1){
            helper.setText(R.id.tv_order_state,"待运送");
            helper.setBackgroundRes(R.id.tv_order_state, R.drawable.order_label_blue);
        }else if (item.getStatus() == 2){
            helper.setText(R.id.tv_order_state,"运送中");
            helper.setBackgroundRes(R.id.tv_order_state, R.drawable.order_label_green);
        }else if (item.getStatus() == -1){
            helper.setText(R.id.tv_order_state,"已取消");
            helper.setBackgroundRes(R.id.tv_order_state, R.drawable.order_label_cancel);
        }
    }
}
