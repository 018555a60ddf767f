/*
 * Binds each NoticeEntity into one row of the notice list, filling title, description and time,
 * and choosing an icon and a badge state from the entity's flags.
 */
package com.lm.goodslala.driver.notice.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.notice.entity.NoticeEntity;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeEntity, BaseViewHolder> {


    public NoticeAdapter(@Nullable List<NoticeEntity> data) {
        super(R.layout.home_notice_activity_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeEntity item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getDescription())
                .setText(R.id.tv_time, item.getCreate_time());
        // Type 1 gets the system icon; every other type value, including 0 or negatives, gets the
        // second icon.
        if (item.getType() == 1) {
            helper.setImageResource(R.id.iv_avatar, R.drawable.message_icon_system);
        } else {
            helper.setImageResource(R.id.iv_avatar, R.drawable.message_icon_new_02);
        }
        // The badge's visibility depends on whether reader_status equals 0.
        helper.setGone(R.id.tv_message_num, item.getReader_status() == 0);
    }
}
