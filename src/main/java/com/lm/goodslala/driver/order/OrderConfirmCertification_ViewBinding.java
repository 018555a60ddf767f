/*
 * Looks up the confirm-certification activity's title bar, OK button, list and limit text by id
 * and assigns them to its fields. Clicks on OK go through a debouncing listener to the activity's
 * onClick. unbind clears those fields and the listener. It works only once, because it nulls
 * target first and throws if target is already null.
 */
package com.lm.goodslala.driver.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.goodslala.driver.R;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

public class OrderConfirmCertification_ViewBinding implements Unbinder {
  private OrderConfirmCertification target;

  /**
   * The OK button is kept here so unbind can detach its click listener after the activity's fields
   * are cleared.
   */
  private View tvOkView;

  @UiThread
  public OrderConfirmCertification_ViewBinding(OrderConfirmCertification target) {
    // The window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmCertification_ViewBinding(final OrderConfirmCertification target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmCertification target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvOk = null;
    target.rvList = null;
    target.tvLimit = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
