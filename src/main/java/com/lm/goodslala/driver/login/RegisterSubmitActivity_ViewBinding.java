/*
 * Binds four views of the verification screen's layout into RegisterSubmitActivity and clears
 * them. The one-argument constructor uses the window's decor view as the source. Each lookup fails
 * with the quoted field description if the id is missing or the view has another type. unbind
 * clears the activity reference first, so a repeated call throws.
 */
package com.lm.goodslala.driver.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.goodslala.driver.R;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

public class RegisterSubmitActivity_ViewBinding implements Unbinder {
  private RegisterSubmitActivity target;

  @UiThread
  public RegisterSubmitActivity_ViewBinding(RegisterSubmitActivity target) {
    // The activity's content must already be set, or the required lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterSubmitActivity_ViewBinding(RegisterSubmitActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterSubmitActivity target = this.target;
    // Reached when unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.imageView = null;
    target.textView2 = null;
    target.textView3 = null;
  }
}
