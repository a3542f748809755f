/*
 * Connects CityPopup's annotated fields to views in its layout and routes the close and confirm
 * taps to onViewClicked. The constructor looks up each id in the source view and fails if one is
 * missing or of the wrong type. It keeps the two clickable views so that unbind can detach their
 * listeners. unbind works once: it nulls the popup's view fields and listeners, and a second call
 * throws.
 */
package com.dalvedor.xing.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.dalvedor.xing.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public class CityPopup_ViewBinding implements Unbinder {
  private CityPopup target;

  private View ivCloseView;

  private View tvConfirmView;

  @UiThread
  public CityPopup_ViewBinding(CityPopup target) {
    // The popup is itself a View, so it serves as its own source for the lookups.
    this(target, target);
  }

  @UiThread
  public CityPopup_ViewBinding(final CityPopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Wrapped in ButterKnife's debouncing listener, which ignores rapid repeat taps before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", XUIAlphaTextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wheelProvince = Utils.findRequiredViewAsType(source, R.id.wheel_province, "field 'wheelProvince'", WheelView.class);
    target.wheelCity = Utils.findRequiredViewAsType(source, R.id.wheel_city, "field 'wheelCity'", WheelView.class);
    target.wheelArea = Utils.findRequiredViewAsType(source, R.id.wheel_area, "field 'wheelArea'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityPopup target = this.target;
    // Clearing target first makes a repeat call fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvConfirm = null;
    target.wheelProvince = null;
    target.wheelCity = null;
    target.wheelArea = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
