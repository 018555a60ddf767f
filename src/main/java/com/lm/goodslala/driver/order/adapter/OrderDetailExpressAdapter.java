/*
 * Binds AddressItemEntity rows for order screens in one of four layouts, chosen once by the type
 * given to the constructor. Each bind first applies shared visibility rules, then a switch on
 * type. The switch picks the marker text, the dot style and which text fields show, based on the
 * row's position. setDistance supplies text that only the first row of ORDERS_DETAIL_TYPE shows.
 * For setGone, true means VISIBLE and false means GONE. For setVisible, false means INVISIBLE, so
 * the view still keeps its space.
 */
package com.lm.goodslala.driver.order.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.home.entity.AddressItemEntity;

import java.util.List;

public class OrderDetailExpressAdapter extends BaseQuickAdapter<AddressItemEntity, BaseViewHolder> {

    /**
     * Fixed at construction. Any value other than 1 to 4 matches no case, so those rows get only
     * the shared setup.
     */
    private int type = 0;
    public static final int EXPRESS_TYPE = 1;
    public static final int ADDRESS_TYPE = 2;
    public static final int CANCELED_TYPE = 3;
    public static final int ORDERS_DETAIL_TYPE = 4;

    /**
     * Read at bind time, so a new distance shows only on rows bound after setDistance is called.
     */
    private String mDistance = "";

    public void setDistance(String mDistance) {
        this.mDistance = mDistance;
    }

    public OrderDetailExpressAdapter(@Nullable List<AddressItemEntity> data, int type) {
        super(R.layout.activity_main_address_item, data);
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, AddressItemEntity item) {
        // Recycled holders keep the previous row's visibility, so the delete and distance views
        // are hidden on every bind. Only the first ORDERS_DETAIL_TYPE row shows the distance
        // again.
        helper.setGone(R.id.tv_delete, false).setGone(R.id.tv_distant,false);
        // The divider is hidden on the last row and shown on every other row.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            helper.setGone(R.id.v_line, false);
        } else {
            helper.setGone(R.id.v_line, true);
        }
        switch (type) {
            case EXPRESS_TYPE:
                // Here the local goes into tv_start_address and the address into tv_text. The
                // marker and start area become invisible but keep their space.
                helper.setVisible(R.id.id_send, false).setGone(R.id.tv_center_dian, true).setVisible(R.id.tv_text, true).setVisible(R.id.tv_start_area,false);
                helper.setText(R.id.tv_start_address, item.getLocal()).setText(R.id.tv_text, item.getAddress());
                break;
            case ADDRESS_TYPE:
                // With three points, row 0 gets the start marker "起", row 2 gets the end marker
                // "止", and row 1 hides the marker and shows the dot. A single-point list matches
                // the row 0 branch first.
                helper.setGone(R.id.id_send, true).setGone( R.id.tv_center_dian, false);
                helper.setText(R.id.tv_start_address, item.getAddress()).setText(R.id.tv_start_area, item.getLocal());
                if (helper.getAdapterPosition() == 0) {
                    helper.setBackgroundRes(R.id.id_send, R.drawable.home_icon_start_base).setText(R.id.id_send, "起");
                } else if (helper.getAdapterPosition() == getData().size() - 1) {
                    helper.setBackgroundRes(R.id.id_send, R.drawable.home_icon_end_base).setText(R.id.id_send, "止");
                } else {
                    helper.setGone(R.id.id_send, false).setVisible(R.id.tv_center_dian, true);
                }
                break;
            case CANCELED_TYPE:
                // Only row 0 gets the start dot. With three points, rows 1 and 2 both get the end
                // dot background.
                helper.setGone(R.id.id_send, false).setGone( R.id.tv_center_dian, true).setText(R.id.tv_start_area, item.getLocal()).setText(R.id.tv_start_address, item.getAddress());
                if (helper.getAdapterPosition() == 0){
                    helper.setBackgroundRes(R.id.tv_center_dian,R.drawable.bg_address_dian_start);
                }else {
                    helper.setBackgroundRes(R.id.tv_center_dian,R.drawable.bg_address_dian_end);
                }
                break;
            case ORDERS_DETAIL_TYPE:
                helper.setText(R.id.tv_start_area, item.getLocal()).setText(R.id.tv_start_address, item.getAddress());

                // The first row shows marker "发" and the distance text. The last row shows "收".
                // Middle rows swap the marker for the dot.
                if (helper.getAdapterPosition() == 0){
                    helper.setBackgroundRes(R.id.id_send,R.drawable.home_icon_start_base).setText(R.id.id_send,"发").setGone(R.id.tv_center_dian,false).setGone(R.id.tv_distant,true).setText(R.id.tv_distant,mDistance).setGone(R.id.id_send,true);
                }else if (helper.getAdapterPosition() == getItemCount() - 1){
                    helper.setBackgroundRes(R.id.id_send,R.drawable.home_icon_end_base).setText(R.id.id_send,"收").setGone(R.id.tv_center_dian,false).setGone(R.id.id_send,true);
                }else {
                    helper.setGone(R.id.id_send,false).setGone(R.id.tv_center_dian,true);
                }
                break;

        }
    }
}
