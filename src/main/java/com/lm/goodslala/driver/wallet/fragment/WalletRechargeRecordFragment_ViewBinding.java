/*
 * Connects the fragment's rlvRecord field to the rlv_record view on bind and clears it on unbind,
 * which may run only once per binding; a second unbind throws IllegalStateException.
 */
package com.lm.goodslala.driver.wallet.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.goodslala.driver.R;

public class WalletRechargeRecordFragment_ViewBinding implements Unbinder {
  private WalletRechargeRecordFragment target;

  @UiThread
  public WalletRechargeRecordFragment_ViewBinding(WalletRechargeRecordFragment target,
      View source) {
    this.target = target;

    // Throws if the layout has no rlv_record view, or if that view is not a RecyclerView.
    target.rlvRecord = Utils.findRequiredViewAsType(source, R.id.rlv_record, "field 'rlvRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletRechargeRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvRecord = null;
  }
}
