/*
 * Renders one row per RegisterImageEntity with the register_fragment_3 layout. Each row shows the
 * entity's name, plus either its image loaded from the path or a camera tile when the path is
 * empty.
 */
package com.lm.goodslala.driver.login.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.component_base.helper.ImageLoaderHelper;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.login.entity.RegisterImageEntity;

import java.util.List;

public class RegisterImageAdapter extends BaseQuickAdapter<RegisterImageEntity, BaseViewHolder> {

    public RegisterImageAdapter(@Nullable List<RegisterImageEntity> data) {
        super(R.layout.register_fragment_3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegisterImageEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        // With no path, the row gets its name and the camera placeholder back, so a recycled row
        // shows no other item's photo.
        if (TextUtils.isEmpty(item.getPath())) {
            helper.setImageResource(R.id.iv_src, R.drawable.register_tile_camera);
            return;
        }
        // Reached only with a non-empty path, which the loader takes as the image source.
        ImageView imageView = helper.getView(R.id.iv_src);
        if (!TextUtils.isEmpty(item.getPath())) {
            ImageLoaderHelper.getInstance().load(mContext, item.getPath(), imageView);
        }
    }
}
