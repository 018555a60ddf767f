/*
 * Connects HomePriceDetailActivity's five bound view fields to views in its layout and later
 * releases them. The one-argument constructor searches the window's decor view, and each lookup
 * throws if the id is missing or the view has the wrong type. unbind sets each field to null so
 * the activity no longer holds the views. A second call throws IllegalStateException because
 * target is already null.
 */
package com.lm.goodslala.driver.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.goodslala.driver.R;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

public class HomePriceDetailActivity_ViewBinding implements Unbinder {
  private HomePriceDetailActivity target;

  @UiThread
  public HomePriceDetailActivity_ViewBinding(HomePriceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePriceDetailActivity_ViewBinding(HomePriceDetailActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePriceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind is caught by the null check above.
    this.target = null;

    target.titleBar = null;
    target.tvPrice = null;
    target.tvMileage = null;
    target.tvDescription = null;
    target.rvList = null;
  }
}
