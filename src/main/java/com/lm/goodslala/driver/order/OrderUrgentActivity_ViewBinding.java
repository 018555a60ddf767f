/*
 * Puts the urgent-order screen's title bar, amount text, ruler, three payment rows with their
 * check boxes and submit button into the activity's fields, and clears them again. A binding is
 * made either from the activity, searching its window's decor view, or from a given root view;
 * each lookup throws, naming the field, if the id is missing or the view has another type.
 */
package com.lm.goodslala.driver.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.wiget.Ruler;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

public class OrderUrgentActivity_ViewBinding implements Unbinder {
  private OrderUrgentActivity target;

  @UiThread
  public OrderUrgentActivity_ViewBinding(OrderUrgentActivity target) {
    // The decor view is the window's root, so the content layout must already be set on the
    // activity before this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderUrgentActivity_ViewBinding(OrderUrgentActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ruler = Utils.findRequiredViewAsType(source, R.id.ruler, "field 'ruler'", Ruler.class);
    target.cbWeixin = Utils.findRequiredViewAsType(source, R.id.cb_weixin, "field 'cbWeixin'", CheckBox.class);
    target.llWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    target.cbAli = Utils.findRequiredViewAsType(source, R.id.cb_ali, "field 'cbAli'", CheckBox.class);
    target.llAlipay = Utils.findRequiredViewAsType(source, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    target.cbBalance = Utils.findRequiredViewAsType(source, R.id.cb_balance, "field 'cbBalance'", CheckBox.class);
    target.llBalance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderUrgentActivity target = this.target;
    // unbind works once per binding: the reference is dropped before the fields are nulled, so a
    // second call throws here instead of clearing the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvMoney = null;
    target.ruler = null;
    target.cbWeixin = null;
    target.llWx = null;
    target.cbAli = null;
    target.llAlipay = null;
    target.cbBalance = null;
    target.llBalance = null;
    target.tvSubmit = null;
  }
}
