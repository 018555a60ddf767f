/*
 * Binds PutForwadRecordListActivity's title bar and record RecyclerView to views in its layout and
 * clears them in unbind. Each lookup throws if its id is missing or the view has another type.
 */
package com.lm.goodslala.driver.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.goodslala.driver.R;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

public class PutForwadRecordListActivity_ViewBinding implements Unbinder {
  private PutForwadRecordListActivity target;

  @UiThread
  public PutForwadRecordListActivity_ViewBinding(PutForwadRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PutForwadRecordListActivity_ViewBinding(PutForwadRecordListActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.rlvBankCard = Utils.findRequiredViewAsType(source, R.id.rlv_bank_card, "field 'rlvBankCard'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PutForwadRecordListActivity target = this.target;
    // target is nulled first, so a second call fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rlvBankCard = null;
  }
}
