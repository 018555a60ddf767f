/*
 * Shows each record as a row. The title is a fixed label followed by the serial number, the
 * content is the creation time, and the amount is the money value, all taken as strings from
 * PutForwardRecordListEntity.
 */
package com.lm.goodslala.driver.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.mine.entity.PutForwardRecordListEntity;

import java.util.List;

public class PutForwardRecordListAdapter extends BaseQuickAdapter<PutForwardRecordListEntity, BaseViewHolder> {

    public PutForwardRecordListAdapter(@Nullable List<PutForwardRecordListEntity> data) {
        super(R.layout.item_put_forward_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutForwardRecordListEntity item) {
        // setText returns the holder, so the three calls can be chained on one statement.
        helper.setText(R.id.tv_title, "流水号" + item.getSerial_nums())
                .setText(R.id.tv_content, item.getCreate_time())
                .setText(R.id.tv_money, item.getMoney());
    }
}
