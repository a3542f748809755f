/*
 * Attaches the popup's tip text view to its layout and clears it again on unbind. Nothing here is
 * clickable, so no listeners are set or removed.
 */
package com.dalvedor.xing.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;

public class MyLoadingPopup_ViewBinding implements Unbinder {
  private MyLoadingPopup target;

  @UiThread
  public MyLoadingPopup_ViewBinding(MyLoadingPopup target) {
    this(target, target);
  }

  @UiThread
  public MyLoadingPopup_ViewBinding(MyLoadingPopup target, View source) {
    this.target = target;

    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLoadingPopup target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
  }
}
