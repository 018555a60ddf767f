/*
 * Renders each SpecialSpecification as a checkbox row using the view_checkbox layout.
 */
package com.lm.goodslala.driver.login.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.configuration.entity.SpecialSpecification;

import java.util.List;

public class CarSpecificationAdapter extends BaseQuickAdapter<SpecialSpecification, BaseViewHolder> {

    public CarSpecificationAdapter(@Nullable List<SpecialSpecification> data) {
        super(R.layout.view_checkbox, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialSpecification item) {
        // Four leading spaces pad the title away from the box. The checked state is set on every
        // bind, so a recycled row shows this item's flag and not that of the row it last showed.
        helper.setText(R.id.cb_specification, "    " + item.getTitle())
                .setChecked(R.id.cb_specification, item.isChecked());
    }
}
