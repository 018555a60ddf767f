/*
 * Fills each bank card row with the bank name followed by the last four characters of the card
 * number in parentheses.
 */
package com.lm.goodslala.driver.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.mine.entity.BankCardListEntity;

import java.util.List;

public class BankCardListAdapter extends BaseQuickAdapter<BankCardListEntity, BaseViewHolder> {

    public BankCardListAdapter(@Nullable List<BankCardListEntity> data) {
        super(R.layout.item_my_bank_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardListEntity item) {
        // For example, "6222021234567890" has tail 16 and shows "7890", while a number of four
        // characters or fewer, such as "123", is shown whole.
        String s = item.getCard_nums();
        int tail = s.length();
        String temp_s;
        if (tail > 4) {
            temp_s = s.substring(tail - 4, tail);
        } else {
            temp_s = s;
        }
        helper.setText(R.id.tv_bank_card_name, item.getBank_name() + "(" + temp_s + ")");
    }
}
