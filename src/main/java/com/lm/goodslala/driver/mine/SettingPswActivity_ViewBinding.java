/*
 * Binds SettingPswActivity's title bar, text field and confirm button from its layout and clears
 * them again. The one-argument constructor searches the window's decor view, and the two-argument
 * constructor accepts any root. It looks up each id, checks the view's type and assigns the field.
 * unbind is valid once only: a second call throws because target is already null.
 */
package com.lm.goodslala.driver.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.goodslala.driver.R;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

public class SettingPswActivity_ViewBinding implements Unbinder {
  private SettingPswActivity target;

  @UiThread
  public SettingPswActivity_ViewBinding(SettingPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPswActivity_ViewBinding(SettingPswActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPswActivity target = this.target;
    // The check comes before anything is cleared, so a double unbind fails right away without
    // touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etPhone = null;
    target.tvOk = null;
  }
}
