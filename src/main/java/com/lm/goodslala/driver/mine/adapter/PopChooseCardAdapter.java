/*
 * Lists bank cards so the user can choose one, and marks the chosen row through each item's is_def
 * flag. changeState stores the tapped position and rebinds every row. convert then sets is_def to
 * 1 on that row and resets it to 0 on any other row that was marked. Each row's state icon is
 * enabled only while its item reads as checked.
 */
package com.lm.goodslala.driver.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.mine.entity.BankCardInfo;

import java.util.List;

public class PopChooseCardAdapter extends BaseQuickAdapter<BankCardInfo, BaseViewHolder> {

    /**
     * -1 means nothing has been picked yet, so every row keeps the is_def value it arrived with.
     */
    private int pos = -1;

    public PopChooseCardAdapter(@Nullable List<BankCardInfo> data) {
        super(R.layout.item_pop_bank_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardInfo item) {
        helper.setText(R.id.tv_name, item.getBank_name());

        if (pos == helper.getAdapterPosition()) {
            item.setIs_def(1);
        } else if (pos != helper.getAdapterPosition()) {
            // The pos != -1 check keeps cards that arrived marked as default until the user picks
            // one.
            if (item.isChecked() && pos != -1) {
                item.setIs_def(0);
            }
        }
        helper.getView(R.id.iv_state).setEnabled(item.isChecked());
    }

    public void changeState(int pos) {
        this.pos = pos;
        // Every row is refreshed because the old row must lose its mark at the same time as the
        // new row gains it.
        notifyDataSetChanged();
    }

}
