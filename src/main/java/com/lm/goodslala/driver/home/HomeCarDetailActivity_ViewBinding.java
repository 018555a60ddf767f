/*
 * Binds the tv_content and title_bar views of HomeCarDetailActivity into its fields.
 * Utils.findRequiredViewAsType fails if a view is missing or has another type. unbind clears the
 * fields and may run once only.
 */
package com.lm.goodslala.driver.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.goodslala.driver.R;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

public class HomeCarDetailActivity_ViewBinding implements Unbinder {
  private HomeCarDetailActivity target;

  @UiThread
  public HomeCarDetailActivity_ViewBinding(HomeCarDetailActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeCarDetailActivity_ViewBinding(HomeCarDetailActivity target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCarDetailActivity target = this.target;
    // A second unbind throws, because the target reference was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.titleBar = null;
  }
}
