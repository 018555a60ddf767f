/*
 * Connects ChargesActivity's seven bound view fields to views in its layout and later releases
 * them. The one-argument constructor searches the activity window's decor view; the two-argument
 * one searches any root it is given. Each lookup throws if the id is missing or the view has
 * another type. unbind sets every field to null, and a second call throws IllegalStateException.
 */
package com.lm.goodslala.driver.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.goodslala.driver.R;
import com.stx.xhb.xbanner.XBanner;

public class ChargesActivity_ViewBinding implements Unbinder {
  private ChargesActivity target;

  @UiThread
  public ChargesActivity_ViewBinding(ChargesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargesActivity_ViewBinding(ChargesActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.bannerPager = Utils.findRequiredViewAsType(source, R.id.banner_pager, "field 'bannerPager'", XBanner.class);
    target.rvAppointCar = Utils.findRequiredViewAsType(source, R.id.rv_appoint_car, "field 'rvAppointCar'", RecyclerView.class);
    target.rvNoAppointCar = Utils.findRequiredViewAsType(source, R.id.rv_no_appoint_car, "field 'rvNoAppointCar'", RecyclerView.class);
    target.rvExtraMoney = Utils.findRequiredViewAsType(source, R.id.rv_extra_money, "field 'rvExtraMoney'", RecyclerView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargesActivity target = this.target;
    // target is cleared before the fields are, so any later call to unbind finds null and throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.bannerPager = null;
    target.rvAppointCar = null;
    target.rvNoAppointCar = null;
    target.rvExtraMoney = null;
    target.tvBottom = null;
  }
}
