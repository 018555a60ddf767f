/*
 * Connects the order detail screen's view fields to the views in its layout, and later releases
 * them. The two-argument constructor looks up each view by id under a root view and stores it,
 * cast to the field's type, into the activity. The one-argument form uses the window's decor view
 * as that root, so it must run after the activity's content view is set. unbind clears the stored
 * activity first and then nulls every field, so a second call throws IllegalStateException instead
 * of doing nothing.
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

/**
 * Serves one activity, from construction until unbind; once unbound, an instance cannot bind or
 * unbind again.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings have already been
     * released.
     */
    private OrderDetailActivity target;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // The decor view covers the whole window content, so every id looked up below must be in
        // the layout the activity has already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        // Every lookup below is required. A view that is absent from source, or is of another
        // type, makes the call throw with the quoted field name in its message, and fields
        // assigned before that point stay assigned.
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.ivExpress = Utils.findRequiredViewAsType(source, R.id.iv_express, "field 'ivExpress'", ImageView.class);
        target.rvExpressDetail = Utils.findRequiredViewAsType(source, R.id.rv_express_detail, "field 'rvExpressDetail'", RecyclerView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
        target.rvMoney = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rvMoney'", RecyclerView.class);
        target.tvPriceDetail = Utils.findRequiredViewAsType(source, R.id.tv_price_detail, "field 'tvPriceDetail'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'tvStatusDesc'", TextView.class);
        target.tvAppointment = Utils.findRequiredViewAsType(source, R.id.tv_appointment, "field 'tvAppointment'", TextView.class);
        target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
        target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
        target.tvNeedType = Utils.findRequiredViewAsType(source, R.id.tv_need_type, "field 'tvNeedType'", TextView.class);
        target.rlNeedType = Utils.findRequiredViewAsType(source, R.id.rl_need_type, "field 'rlNeedType'", RelativeLayout.class);
        // The field name and the id differ here (tvExtra and tv_extra_demand), so renaming either
        // side means changing this line.
        target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tv_extra_demand, "field 'tvExtra'", TextView.class);
        target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tvInsurance'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
        target.llButtonOk = Utils.findRequiredViewAsType(source, R.id.ll_button_ok, "field 'llButtonOk'", LinearLayout.class);
        target.rvConfirmImage = Utils.findRequiredViewAsType(source, R.id.rv_confirm_image, "field 'rvConfirmImage'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local before the member is cleared, so the fields can still be reached
        // after this.target is set to null.
        OrderDetailActivity target = this.target;
        // This check makes unbind a one-time call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view lets the activity outlive its views without holding references to
        // them; the order matches the constructor but nothing depends on it.
        target.titleBar = null;
        target.ivExpress = null;
        target.rvExpressDetail = null;
        target.tvOrderNum = null;
        target.rvAddress = null;
        target.ivAvatar = null;
        target.tvTitle = null;
        target.ivCall = null;
        target.rvMoney = null;
        target.tvPriceDetail = null;
        target.tvStatus = null;
        target.tvStatusDesc = null;
        target.tvAppointment = null;
        target.tvGoodsType = null;
        target.tvMark = null;
        target.tvWeight = null;
        target.tvSpecification = null;
        target.tvNeedType = null;
        target.rlNeedType = null;
        target.tvExtra = null;
        target.tvInsurance = null;
        target.tv1 = null;
        target.tvCharge = null;
        target.llButtonOk = null;
        target.rvConfirmImage = null;
    }
}
