/*
 * Binds the record screen's title bar, tab layout and pager by id into the activity's fields and
 * clears them on unbind. The one-argument constructor searches the activity's window decor view,
 * so the content view must be set first.
 */
package com.lm.goodslala.driver.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

public class WalletRechargeRecordActivity_ViewBinding implements Unbinder {
  private WalletRechargeRecordActivity target;

  @UiThread
  public WalletRechargeRecordActivity_ViewBinding(WalletRechargeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletRechargeRecordActivity_ViewBinding(WalletRechargeRecordActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    // Each lookup throws if its id is absent or the view has another class, so the layout must
    // contain all three.
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletRechargeRecordActivity target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.xTablayout = null;
    target.viewPager = null;
  }
}
