/*
 * Binds a title text and the cancel and confirm texts inside MyConfirmPopup, and sends taps on
 * cancel and confirm to the popup's onViewClicked. Each lookup fails when its id is absent from
 * the source or is not a TextView. Only the two tappable views are remembered, so that unbind can
 * strip their listeners after clearing the popup's three fields.
 */
package com.dalvedor.xing.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;

public class MyConfirmPopup_ViewBinding implements Unbinder {
  private MyConfirmPopup target;

  private View tvCancelView;

  private View tvConfirmView;

  @UiThread
  public MyConfirmPopup_ViewBinding(MyConfirmPopup target) {
    // The popup is passed as both target and source.
    this(target, target);
  }

  @UiThread
  public MyConfirmPopup_ViewBinding(final MyConfirmPopup target, View source) {
    this.target = target;

    View view;
    // The title has no click handler, so it is bound by type only and not stored here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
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
    MyConfirmPopup target = this.target;
    // Guards against unbinding twice, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCancel = null;
    target.tvConfirm = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
