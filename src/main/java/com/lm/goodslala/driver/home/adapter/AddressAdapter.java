/*
 * Binds each AddressItemEntity to an address row. The row's layout position decides the start or
 * end marker, whether the connecting line shows and whether delete is offered. The activity
 * handles delete through the adapter's child-click listener, registered on tv_delete.
 */
package com.lm.goodslala.driver.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.home.entity.AddressItemEntity;

import java.util.List;

/**
 * The editable address list: the first row is where the goods start, the others where they go.
 * Only the destination rows can be deleted (child click on tv_delete).
 */
public class AddressAdapter extends BaseQuickAdapter<AddressItemEntity, BaseViewHolder> {

    public AddressAdapter(@Nullable List<AddressItemEntity> data) {
        super(R.layout.activity_main_address_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressItemEntity item) {
        // Every visibility and label below depends on this index, so rows bound at another
        // position must be rebound after inserts or removals.
        int position = helper.getLayoutPosition();
        // Each setGone shows the view when its flag is true and hides it otherwise. With 3 rows,
        // the line shows on rows 0 and 1, and delete shows on rows 1 and 2.
        helper.setText(R.id.tv_start_address, item.getAddress())
                .setText(R.id.tv_start_area, item.getLocal())
                .setGone(R.id.tv_distant, false)
                .setGone(R.id.tv_center_dian, false)
                .setGone(R.id.id_send, true)
                .setGone(R.id.v_line, position < getItemCount() - 1)
                .setGone(R.id.tv_delete, position > 0)
                .addOnClickListener(R.id.tv_delete);
        // Row 0 gets the start marker "起". Every later row gets the end marker "止".
        if (position == 0) {
            helper.setBackgroundRes(R.id.id_send, R.drawable.home_icon_start_base).setText(R.id.id_send, "起");
        } else {
            helper.setBackgroundRes(R.id.id_send, R.drawable.home_icon_end_base).setText(R.id.id_send, "止");
        }
    }
}
