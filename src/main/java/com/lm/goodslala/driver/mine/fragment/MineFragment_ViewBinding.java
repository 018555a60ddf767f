/*
 * Connects MineFragment's annotated view fields to the views of its inflated layout, and later
 * disconnects them. The constructor keeps the fragment as its target, looks up each of the sixteen
 * ids in the source view and casts each view to its field's declared type. unbind clears every one
 * of those fields again. Each instance is meant for one construction followed by at most one
 * unbind.
 */
package com.lm.goodslala.driver.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.component_base.widget.CircleImageView.CircleImageView;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view has a
    // different class, and names the field in the message. A layout change therefore fails at bind
    // time instead of showing up later as a null.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvMoneyRecord = Utils.findRequiredViewAsType(source, R.id.tv_money_record, "field 'tvMoneyRecord'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvMoneyCount = Utils.findRequiredViewAsType(source, R.id.tv_money_count, "field 'tvMoneyCount'", TextView.class);
    target.tvWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal, "field 'tvWithdrawal'", TextView.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
    target.center = Utils.findRequiredViewAsType(source, R.id.center, "field 'center'", LinearLayout.class);
    target.llMyCar = Utils.findRequiredViewAsType(source, R.id.ll_my_car, "field 'llMyCar'", LinearLayout.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
    target.llAbout = Utils.findRequiredViewAsType(source, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // target is copied into a local and cleared before the fields are nulled, so a second unbind
    // call finds null and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree, so the fragment no
    // longer holds those views after unbind. Code that touches these fields afterwards sees null.
    target.titleBar = null;
    target.ivUserHead = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvMoneyRecord = null;
    target.tvOrderCount = null;
    target.tvMoneyCount = null;
    target.tvWithdrawal = null;
    target.tvToday = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.tvGood = null;
    target.center = null;
    target.llMyCar = null;
    target.llService = null;
    target.llAbout = null;
  }
}
