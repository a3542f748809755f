package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;

/**
 * Binds the set-password layout to LoginSetPasswordActivity and routes three clickable ids to
 * onClickButton.
 */
public class LoginSetPasswordActivity_ViewBinding implements Unbinder {
  private LoginSetPasswordActivity target;

  private View chongzhimimaClick;

  private View linOpen01Click;

  private View linOpen02Click;

  @UiThread
  public LoginSetPasswordActivity_ViewBinding(LoginSetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginSetPasswordActivity_ViewBinding(final LoginSetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.editPassword01 = Utils.findRequiredViewAsType(source, R.id.edit_password01, "field 'editPassword01'", EditText.class);
    target.ivOpen01 = Utils.findRequiredViewAsType(source, R.id.iv_open01, "field 'ivOpen01'", ImageView.class);
    target.editPassword02 = Utils.findRequiredViewAsType(source, R.id.edit_password02, "field 'editPassword02'", EditText.class);
    target.ivOpen02 = Utils.findRequiredViewAsType(source, R.id.iv_open02, "field 'ivOpen02'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.chongzhimima, "method 'onClickButton'");
    chongzhimimaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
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
    LoginSetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPassword01 = null;
    target.ivOpen01 = null;
    target.editPassword02 = null;
    target.ivOpen02 = null;

    chongzhimimaClick.setOnClickListener(null);
    chongzhimimaClick = null;
    linOpen01Click.setOnClickListener(null);
    linOpen01Click = null;
    linOpen02Click.setOnClickListener(null);
    linOpen02Click = null;
  }
}
