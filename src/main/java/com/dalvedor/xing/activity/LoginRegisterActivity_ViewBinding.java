/*
 * Connects LoginRegisterActivity's fields to views in its layout and sends clicks on five views to
 * onClickButton, which tells them apart by id. Each clickable view is kept in its own field so
 * unbind can remove its listener, and unbind also nulls every bound view field on the activity.
 * Binding needs every listed id to be present, and unbind may run only once.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;

public class LoginRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind treats null here as a repeat call.
   */
  private LoginRegisterActivity target;

  private View tvGetCodeClick;

  private View dengluClick;

  private View passwordDengluClick;

  /**
   * lin_open01 and lin_open02 have no field on the activity; these references exist only so their
   * listeners can be cleared.
   */
  private View linOpen01Click;

  private View linOpen02Click;

  @UiThread
  public LoginRegisterActivity_ViewBinding(LoginRegisterActivity target) {
    // With only an activity given, the search root is the window's decor view, which holds the
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginRegisterActivity_ViewBinding(final LoginRegisterActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or of another class, so a layout missing any
    // of these views fails at bind time rather than later through a null field.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.editPassword01 = Utils.findRequiredViewAsType(source, R.id.edit_password01, "field 'editPassword01'", EditText.class);
    target.editPassword02 = Utils.findRequiredViewAsType(source, R.id.edit_password02, "field 'editPassword02'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClickButton'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeClick = view;
    // The debounced listener ignores quick repeat taps, so two fast taps on tv_get_code reach
    // onClickButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.denglu, "field 'denglu' and method 'onClickButton'");
    target.denglu = Utils.castView(view, R.id.denglu, "field 'denglu'", TextView.class);
    dengluClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_denglu, "field 'passwordDenglu' and method 'onClickButton'");
    target.passwordDenglu = Utils.castView(view, R.id.password_denglu, "field 'passwordDenglu'", LinearLayout.class);
    passwordDengluClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    // snackLayout and the two eye icons are bound as fields only; no listener is set on them.
    target.snackLayout = Utils.findRequiredViewAsType(source, R.id.snack_layout, "field 'snackLayout'", LinearLayout.class);
    target.ivOpen01 = Utils.findRequiredViewAsType(source, R.id.iv_open01, "field 'ivOpen01'", ImageView.class);
    target.ivOpen02 = Utils.findRequiredViewAsType(source, R.id.iv_open02, "field 'ivOpen02'", ImageView.class);
    // Only a listener is attached here; the description mentions just the method because no field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.lin_open01, "method 'onClickButton'");
    linOpen01Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_open02, "method 'onClickButton'");
    linOpen02Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginRegisterActivity target = this.target;
    // target is cleared right after this check, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.editCode = null;
    target.editPassword01 = null;
    target.editPassword02 = null;
    target.tvGetCode = null;
    target.denglu = null;
    target.passwordDenglu = null;
    target.snackLayout = null;
    target.ivOpen01 = null;
    target.ivOpen02 = null;

    // All five stored views lose their listeners, and with them the references back to the
    // activity.
    tvGetCodeClick.setOnClickListener(null);
    tvGetCodeClick = null;
    dengluClick.setOnClickListener(null);
    dengluClick = null;
    passwordDengluClick.setOnClickListener(null);
    passwordDengluClick = null;
    linOpen01Click.setOnClickListener(null);
    linOpen01Click = null;
    linOpen02Click.setOnClickListener(null);
    linOpen02Click = null;
  }
}
