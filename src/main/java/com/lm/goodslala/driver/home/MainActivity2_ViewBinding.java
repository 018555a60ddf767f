/*
 * Binds MainActivity2 to its layout with ButterKnife: each annotated field is looked up by id in
 * the source view and type-checked, and five views forward clicks to onViewClicked through
 * debouncing listeners. The click views are kept in fields so that unbind can detach their
 * listeners. unbind then clears every bound field and the target, and a second call fails with an
 * exception.
 */
package com.lm.goodslala.driver.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.goodslala.driver.R;
import com.stx.xhb.xbanner.XBanner;

public class MainActivity2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null value marks the bindings as already cleared.
   */
  private MainActivity2 target;

  /**
   * Kept only so unbind can remove the click listeners attached in the constructor.
   */
  private View viewLlWallet;
  private View viewLlOrderList;
  private View viewLlService;
  private View viewLlSetting;
  private View viewIvProfileHead;

  @UiThread
  public MainActivity2_ViewBinding(MainActivity2 target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity2_ViewBinding(final MainActivity2 target, View source) {
    this.target = target;

    // Temporary that holds each click view while its listener is attached.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and the
    // description string names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.tvCategorySpanner = Utils.findRequiredViewAsType(source, R.id.tv_category_spanner, "field 'tvCategorySpanner'", TextView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
    target.etChang = Utils.findRequiredViewAsType(source, R.id.et_chang, "field 'etChang'", EditText.class);
    target.etKuan = Utils.findRequiredViewAsType(source, R.id.et_kuan, "field 'etKuan'", EditText.class);
    target.etGao = Utils.findRequiredViewAsType(source, R.id.et_gao, "field 'etGao'", EditText.class);
    target.cbAssignYes = Utils.findRequiredViewAsType(source, R.id.cb_assign_yes, "field 'cbAssignYes'", RadioButton.class);
    target.cbAssignNo = Utils.findRequiredViewAsType(source, R.id.cb_assign_no, "field 'cbAssignNo'", RadioButton.class);
    target.cbSafeYes = Utils.findRequiredViewAsType(source, R.id.cb_safe_yes, "field 'cbSafeYes'", RadioButton.class);
    target.cbSafeNo = Utils.findRequiredViewAsType(source, R.id.cb_safe_no, "field 'cbSafeNo'", RadioButton.class);
    target.llSafe = Utils.findRequiredViewAsType(source, R.id.ll_safe, "field 'llSafe'", LinearLayout.class);
    target.tvSafeIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_safe_introduce, "field 'tvSafeIntroduce'", TextView.class);
    target.rvSafe = Utils.findRequiredViewAsType(source, R.id.rv_safe, "field 'rvSafe'", RecyclerView.class);
    target.tvUseNow = Utils.findRequiredViewAsType(source, R.id.tv_use_now, "field 'tvUseNow'", TextView.class);
    target.llReservation = Utils.findRequiredViewAsType(source, R.id.ll_reservation, "field 'llReservation'", LinearLayout.class);
    // The profile picture is both a field and a click target, so it is found once, cast for the
    // field and then stored for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_profile_head, "field 'ivProfileHead' and method 'onViewClicked'");
    target.ivProfileHead = Utils.castView(view, R.id.iv_profile_head, "field 'ivProfileHead'", ImageView.class);
    viewIvProfileHead = view;
    // The debouncing listener ignores a burst of rapid repeat clicks before passing the click to
    // onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoginNow = Utils.findRequiredViewAsType(source, R.id.tv_login_now, "field 'tvLoginNow'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.ivProfileBack = Utils.findRequiredViewAsType(source, R.id.iv_profile_back, "field 'ivProfileBack'", ImageView.class);
    target.tvTimePick = Utils.findRequiredViewAsType(source, R.id.tv_time_pick, "field 'tvTimePick'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    target.bannerCar = Utils.findRequiredViewAsType(source, R.id.banner_car, "field 'bannerCar'", XBanner.class);
    // The order list, wallet, service and setting rows have no field, and only their click
    // handling is bound.
    view = Utils.findRequiredView(source, R.id.ll_order_list, "method 'onViewClicked'");
    viewLlOrderList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet, "method 'onViewClicked'");
    viewLlWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onViewClicked'");
    viewLlService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
    viewLlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity2 target = this.target;
    // A second unbind, or an unbind after the target is cleared, throws instead of failing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call finds it null and throws.
    this.target = null;

    // Nulling the fields releases the views from the activity, and the null checks on banner in
    // MainActivity2's lifecycle methods depend on this.
    target.banner = null;
    target.tvCategorySpanner = null;
    target.rvAddress = null;
    target.tvAddAddress = null;
    target.tvWeight = null;
    target.etWeight = null;
    target.tvSpecification = null;
    target.etChang = null;
    target.etKuan = null;
    target.etGao = null;
    target.cbAssignYes = null;
    target.cbAssignNo = null;
    target.cbSafeYes = null;
    target.cbSafeNo = null;
    target.llSafe = null;
    target.tvSafeIntroduce = null;
    target.rvSafe = null;
    target.tvUseNow = null;
    target.llReservation = null;
    target.ivProfileHead = null;
    target.tvLoginNow = null;
    target.tvContent1 = null;
    target.drawerLayout = null;
    target.ivProfileBack = null;
    target.tvTimePick = null;
    target.ivBack = null;
    target.ivLogo = null;
    target.ivNotice = null;
    target.bannerCar = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    viewIvProfileHead.setOnClickListener(null);
    viewIvProfileHead = null;
    viewLlOrderList.setOnClickListener(null);
    viewLlOrderList = null;
    viewLlWallet.setOnClickListener(null);
    viewLlWallet = null;
    viewLlService.setOnClickListener(null);
    viewLlService = null;
    viewLlSetting.setOnClickListener(null);
    viewLlSetting = null;
  }
}
