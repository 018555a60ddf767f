/*
 * Assigns AliMap's six view fields by looking up their ids in a root view, which defaults to the
 * window's decor view, and unbind sets them back to null. findRequiredViewAsType fails when a view
 * is missing or of another type, naming the field in its message. unbind works once per binding; a
 * second call throws IllegalStateException because target has been cleared.
 */
package com.lm.goodslala.driver.alimap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lm.goodslala.driver.R;

public class AliMap_ViewBinding implements Unbinder {
  private AliMap target;

  @UiThread
  public AliMap_ViewBinding(AliMap target) {
    // The decor view is the root of the whole window, so it contains every view set by the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AliMap_ViewBinding(AliMap target, View source) {
    this.target = target;

    target.mMap = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMap'", MapView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'etSearchInput'", EditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AliMap target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind call throw instead of
    // running again.
    this.target = null;

    target.mMap = null;
    target.mTvConfirm = null;
    target.mTvEdit = null;
    target.ivBack = null;
    target.etSearchInput = null;
    target.tvCity = null;
  }
}
