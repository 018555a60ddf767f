/*
 * Binds MoreSettingActivity's six view fields to views found by id and clears them again in
 * unbind. Each lookup uses findRequiredViewAsType, which throws if the id is absent from the
 * source view or the view is not of the given class. The string passed with each lookup names the
 * field in that error.
 */
package com.lm.goodslala.driver.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.goodslala.driver.R;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

public class MoreSettingActivity_ViewBinding implements Unbinder {
  private MoreSettingActivity target;

  @UiThread
  public MoreSettingActivity_ViewBinding(MoreSettingActivity target) {
    // The window's decor view is the search root, so every id must be somewhere in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreSettingActivity_ViewBinding(MoreSettingActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.cbSetSound = Utils.findRequiredViewAsType(source, R.id.cb_set_sound, "field 'cbSetSound'", CheckBox.class);
    target.llSetPsw = Utils.findRequiredViewAsType(source, R.id.ll_set_psw, "field 'llSetPsw'", LinearLayout.class);
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    target.llStandard = Utils.findRequiredViewAsType(source, R.id.ll_standard, "field 'llStandard'", LinearLayout.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreSettingActivity target = this.target;
    // Calling unbind a second time finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds its views after unbinding.
    target.titleBar = null;
    target.cbSetSound = null;
    target.llSetPsw = null;
    target.llAgreement = null;
    target.llStandard = null;
    target.tvLogout = null;
  }
}
