/*
 * Connects LoginActivity's three input fields and its six clickable controls to views in the
 * layout, routing every click to onClickButton with the clicked view so the activity can switch on
 * its id. Each clickable view is kept in its own field because unbind must remove its listener.
 * Unbind also nulls the activity's fields and throws if called a second time. All lookups are
 * required-view checks, so a layout missing any of these ids fails when the binding is constructed
 * rather than on first use.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View dengluView;
  private View codeDengLuView;
  private View registerView;
  private View forgetPasswordView;
  private View linOpenView;
  private View linWeixinLoginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, which covers the activity's whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    // Each listener debounces, so a second tap that arrives before the first has been dispatched
    // is ignored.
    view = Utils.findRequiredView(source, R.id.denglu, "method 'onClickButton'");
    dengluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_deng_lu, "method 'onClickButton'");
    codeDengLuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "method 'onClickButton'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "method 'onClickButton'");
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_open, "method 'onClickButton'");
    linOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_weixin_login, "method 'onClickButton'");
    linWeixinLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before nulling the field, so the activity's fields can still be
    // cleared after the binding is marked as released.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.editPassword = null;
    target.ivOpen = null;

    // Removing each listener drops that view's hold on the anonymous listener and, through it, on
    // the activity.
    dengluView.setOnClickListener(null);
    dengluView = null;
    codeDengLuView.setOnClickListener(null);
    codeDengLuView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    linOpenView.setOnClickListener(null);
    linOpenView = null;
    linWeixinLoginView.setOnClickListener(null);
    linWeixinLoginView = null;
  }
}
