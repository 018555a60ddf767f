/*
 * Binds wallet recharge record entries to rows of item_wallet_recharge_record through
 * BaseQuickAdapter, which calls convert once for each shown row with that row's entity.
 */
package com.lm.goodslala.driver.wallet.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.wallet.entity.WalletRechargeRecordEntity;

import java.util.List;

public class WalletRechargeRecordAdapter extends BaseQuickAdapter<WalletRechargeRecordEntity, BaseViewHolder> {
    public WalletRechargeRecordAdapter(@Nullable List<WalletRechargeRecordEntity> data) {
        super(R.layout.item_wallet_recharge_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletRechargeRecordEntity item) {
        // Fills the title, content and money text views from the entity; each setText returns the
        // holder, so the three calls chain on the same row.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_money, item.getMoney());
    }
}
