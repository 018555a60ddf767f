/*
 * Looks up the record list and its pull-to-refresh layout under the fragment's root view and
 * stores them in the fragment's fields. There is no activity-style constructor, so the caller must
 * pass the inflated view.
 */
package com.lm.goodslala.driver.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.goodslala.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderRecordItemFragment_ViewBinding implements Unbinder {
  private OrderRecordItemFragment target;

  @UiThread
  public OrderRecordItemFragment_ViewBinding(OrderRecordItemFragment target, View source) {
    this.target = target;

    target.rlvRecord = Utils.findRequiredViewAsType(source, R.id.rlv_record, "field 'rlvRecord'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRecordItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind hits the check above and throws
    // rather than touching the fragment again.
    this.target = null;

    target.rlvRecord = null;
    target.srlLayout = null;
  }
}
