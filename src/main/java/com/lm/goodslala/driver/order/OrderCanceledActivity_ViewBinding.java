/*
 * Binds OrderCanceledActivity's annotated view fields to the views in its layout and releases
 * them. The constructor finds each required id under a root view and casts it. unbind nulls the
 * same fields and fails if it is called a second time.
 */
package com.lm.goodslala.driver.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.goodslala.driver.R;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

public class OrderCanceledActivity_ViewBinding implements Unbinder {
  private OrderCanceledActivity target;

  @UiThread
  public OrderCanceledActivity_ViewBinding(OrderCanceledActivity target) {
    // The window's decor view is used as the root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCanceledActivity_ViewBinding(OrderCanceledActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view class throws, and the quoted field name identifies the failing
    // field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.rlCarType = Utils.findRequiredViewAsType(source, R.id.rl_car_type, "field 'rlCarType'", RelativeLayout.class);
    // vLine2 is declared as a plain View, so it is found without a type cast.
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line2, "field 'vLine2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCanceledActivity target = this.target;
    // target is null only after an earlier unbind, so a repeated call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any method call on the activity's widgets throws
    // NullPointerException.
    target.titleBar = null;
    target.tvTime = null;
    target.tvOrderSn = null;
    target.rvList = null;
    target.tvCarType = null;
    target.tvMark = null;
    target.rlCarType = null;
    target.vLine2 = null;
  }
}
