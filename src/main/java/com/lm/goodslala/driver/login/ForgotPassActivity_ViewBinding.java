/*
 * Binds ForgotPassActivity's view fields to views in its layout for ButterKnife and clears them
 * again. The one-argument constructor searches under the activity's decor view. The two-argument
 * one assigns each field with Utils.findRequiredViewAsType, which fails when an id is missing or
 * the view has another type. unbind resets every field to null and may run only once per binding.
 */
package com.lm.goodslala.driver.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.goodslala.driver.R;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

public class ForgotPassActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private ForgotPassActivity target;

  @UiThread
  public ForgotPassActivity_ViewBinding(ForgotPassActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content view
    // lies beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPassActivity_ViewBinding(ForgotPassActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the error raised when this id is absent or its view is of
    // another class.
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    target.ivPass = Utils.findRequiredViewAsType(source, R.id.iv_pass, "field 'ivPass'", ImageView.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.rlPass = Utils.findRequiredViewAsType(source, R.id.rl_pass, "field 'rlPass'", RelativeLayout.class);
    target.ivConfirmPass = Utils.findRequiredViewAsType(source, R.id.iv_confirm_pass, "field 'ivConfirmPass'", ImageView.class);
    target.etConfirmPass = Utils.findRequiredViewAsType(source, R.id.et_confirm_pass, "field 'etConfirmPass'", EditText.class);
    target.rlConfirmPass = Utils.findRequiredViewAsType(source, R.id.rl_confirm_pass, "field 'rlConfirmPass'", RelativeLayout.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.rlIdCard = Utils.findRequiredViewAsType(source, R.id.rl_id_card, "field 'rlIdCard'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPassActivity target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the activity before it clears the fields.
    this.target = null;

    // Each bound field is reset, so any code that reaches a view after unbind finds null.
    target.ivPhone = null;
    target.etPhone = null;
    target.rlPhone = null;
    target.ivCode = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.rlCode = null;
    target.ivPass = null;
    target.etPass = null;
    target.rlPass = null;
    target.ivConfirmPass = null;
    target.etConfirmPass = null;
    target.rlConfirmPass = null;
    target.tvNext = null;
    target.tvOk = null;
    target.titleBar = null;
    target.etIdCard = null;
    target.rlIdCard = null;
  }
}
