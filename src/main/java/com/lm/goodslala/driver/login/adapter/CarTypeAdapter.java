/*
 * Renders one car type per row: an image loaded from the entity's img value, the title as the
 * name, and the description in parentheses.
 */
package com.lm.goodslala.driver.login.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.component_base.helper.ImageLoaderHelper;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.configuration.entity.CarTypeEntity;

import java.util.List;

public class CarTypeAdapter extends BaseQuickAdapter<CarTypeEntity, BaseViewHolder> {

    public CarTypeAdapter(@Nullable List<CarTypeEntity> data) {
        super(R.layout.register_car_type_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarTypeEntity item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_car);
        // The image is loaded again on every bind, so a recycled row's ImageView gets this item's
        // picture.
        ImageLoaderHelper.getInstance().load(mContext, item.getImg(), imageView);
        // For example, a desc of "small" is shown as "(small)".
        helper.setText(R.id.tv_name, item.getTitle()).setText(R.id.tv_desc, "(" + item.getDesc() + ")");
    }
}
