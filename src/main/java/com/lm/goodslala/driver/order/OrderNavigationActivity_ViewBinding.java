/*
 * Connects the navigation screen's map view, avatar and title fields to their views by id, and
 * later releases them. The one-argument constructor searches the window's decor view, so the
 * layout must already be set, and each lookup throws if its view is missing or of another type.
 * unbind clears the stored activity before the fields, so a second call throws
 * IllegalStateException.
 */
package com.lm.goodslala.driver.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.navi.AMapNaviView;
import com.lm.goodslala.driver.R;

public class OrderNavigationActivity_ViewBinding implements Unbinder {
    private OrderNavigationActivity target;

    @UiThread
    public OrderNavigationActivity_ViewBinding(OrderNavigationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderNavigationActivity_ViewBinding(OrderNavigationActivity target, View source) {
        this.target = target;

        target.mNaviView = Utils.findRequiredViewAsType(source, R.id.navi_view, "field 'mNaviView'", AMapNaviView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderNavigationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNaviView = null;
        target.mIvAvatar = null;
        target.mTvTitle = null;
    }
}
