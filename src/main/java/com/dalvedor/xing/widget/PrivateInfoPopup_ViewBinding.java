/*
 * Binds PrivateInfoPopup's description and two button fields, and forwards button clicks to
 * PrivateInfoPopup.onViewClicked. tvDesc has no click handler, so only the two button views are
 * kept for unbind. unbind clears the fields and listeners and throws on a repeated call.
 */
package com.dalvedor.xing.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;

public class PrivateInfoPopup_ViewBinding implements Unbinder {
  private PrivateInfoPopup target;

  private View tvLoginView;

  private View tvLogoutView;

  /**
   * The popup is a View, so it is also the root searched for ids.
   */
  public PrivateInfoPopup_ViewBinding(PrivateInfoPopup target) {
    this(target, target);
  }

  public PrivateInfoPopup_ViewBinding(final PrivateInfoPopup target, View source) {
    this.target = target;

    View view;
    // tvDesc is bound only so onCreate can fill it with the span text; no listener is attached
    // here.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // Debounced, so a rapid double tap on a button does not call agree or refuse twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivateInfoPopup target = this.target;
    // A repeated unbind throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvLogin = null;
    target.tvLogout = null;

    // Removes the button listeners so later taps no longer reach the popup.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
