/*
 * Finds RegisterCarTypeActivity's title bar and list RecyclerView in a view tree and sets both to
 * null in unbind. The one-argument constructor searches the whole window through its decor view.
 */
package com.lm.goodslala.driver.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.goodslala.driver.R;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

public class RegisterCarTypeActivity_ViewBinding implements Unbinder {
  private RegisterCarTypeActivity target;

  @UiThread
  public RegisterCarTypeActivity_ViewBinding(RegisterCarTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterCarTypeActivity_ViewBinding(RegisterCarTypeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    // findRequiredViewAsType fails here if either id is missing from the layout, so the activity
    // never sees a null list view.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterCarTypeActivity target = this.target;
    // Guards against a second unbind: the first one already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvList = null;
  }
}
