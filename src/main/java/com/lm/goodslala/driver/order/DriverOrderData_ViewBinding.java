/*
 * Binds DriverOrderData's annotated view fields to the views in its layout and clears them again.
 * The constructor looks up each id under a root view (by default the window's decor view) and
 * casts it to the field's type. unbind nulls every field and may run only once per binding.
 */
package com.lm.goodslala.driver.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.goodslala.driver.R;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

public class DriverOrderData_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the bindings as already cleared.
   */
  private DriverOrderData target;

  @UiThread
  public DriverOrderData_ViewBinding(DriverOrderData target) {
    // The search starts at the decor view, so the activity's content must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverOrderData_ViewBinding(DriverOrderData target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class throws, and the quoted
    // field name identifies the failing field in the error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvAppointment = Utils.findRequiredViewAsType(source, R.id.tv_appointment, "field 'tvAppointment'", TextView.class);
    target.rvExpressDetail = Utils.findRequiredViewAsType(source, R.id.rv_express_detail, "field 'rvExpressDetail'", RecyclerView.class);
    target.tvOrderUrgent = Utils.findRequiredViewAsType(source, R.id.tv_order_urgent, "field 'tvOrderUrgent'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
    target.tvNeedType = Utils.findRequiredViewAsType(source, R.id.tv_need_type, "field 'tvNeedType'", TextView.class);
    target.rlNeedType = Utils.findRequiredViewAsType(source, R.id.rl_need_type, "field 'rlNeedType'", RelativeLayout.class);
    target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tvInsurance'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.rvMoney = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rvMoney'", RecyclerView.class);
    target.tvPriceDetail = Utils.findRequiredViewAsType(source, R.id.tv_price_detail, "field 'tvPriceDetail'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // Fields are assigned one by one, so if a later lookup throws, the fields before it have
    // already been set.
    target.tvStatesDesc = Utils.findRequiredViewAsType(source, R.id.tv_states_desc, "field 'tvStatesDesc'", TextView.class);
    target.llButtonOk = Utils.findRequiredViewAsType(source, R.id.ll_button_ok, "field 'llButtonOk'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.tvExtraDemand = Utils.findRequiredViewAsType(source, R.id.tv_extra_demand, "field 'tvExtraDemand'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverOrderData target = this.target;
    // A second unbind throws instead of passing silently, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so the activity is no longer reachable through
    // this object.
    this.target = null;

    // Every field set in the constructor is nulled here, so after unbind any method call on these
    // widgets throws NullPointerException.
    target.titleBar = null;
    target.tvAppointment = null;
    target.rvExpressDetail = null;
    target.tvOrderUrgent = null;
    target.tvGoodsType = null;
    target.tvMark = null;
    target.tvWeight = null;
    target.tvSpecification = null;
    target.tvNeedType = null;
    target.rlNeedType = null;
    target.tvInsurance = null;
    target.ivAvatar = null;
    target.tvTitle = null;
    target.ivCall = null;
    target.rvMoney = null;
    target.tvPriceDetail = null;
    target.tvStatus = null;
    target.tvStatesDesc = null;
    target.llButtonOk = null;
    target.tv1 = null;
    target.tvCharge = null;
    target.tvExtraDemand = null;
  }
}
