/*
 * Binds the login-by-code fragment's views using Butter Knife's binding types. The constructor
 * looks up eight views in the fragment's inflated layout and stores them in the fragment's fields.
 * unbind() nulls those same fields so the fragment no longer holds them. The constructor must run
 * first, and unbind() may run only once.
 */
package com.lm.goodslala.driver.login.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.goodslala.driver.R;

public class LoginWithVerificationFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null here means the bindings were already
   * released.
   */
  private LoginWithVerificationFragment target;

  @UiThread
  public LoginWithVerificationFragment_ViewBinding(LoginWithVerificationFragment target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type. The
    // layout must therefore contain all eight ids with these view classes.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.tvLoginWx = Utils.findRequiredViewAsType(source, R.id.tv_login_wx, "field 'tvLoginWx'", TextView.class);
    target.tvLoginPass = Utils.findRequiredViewAsType(source, R.id.tv_login_pass, "field 'tvLoginPass'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginWithVerificationFragment target = this.target;
    // A second call finds null here and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivPhone = null;
    target.etPhone = null;
    target.tvGetCode = null;
    target.tvLoginWx = null;
    target.tvLoginPass = null;
    target.cb = null;
    target.tvAgreement = null;
  }
}
