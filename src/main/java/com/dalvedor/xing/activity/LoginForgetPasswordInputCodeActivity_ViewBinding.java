/*
 * Connects the views of LoginForgetPasswordInputCodeActivity to its fields and its two buttons to
 * onClickButton, and undoes both in unbind. The constructor looks up each id under a root view and
 * stores the result on the activity. It also keeps the two clickable views so their listeners can
 * be removed later. After unbind, the activity's view fields are null and a second unbind throws.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;
import com.google.android.material.appbar.AppBarLayout;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

public class LoginForgetPasswordInputCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here marks the binding as already
   * released.
   */
  private LoginForgetPasswordInputCodeActivity target;

  /**
   * Kept so unbind can detach the listener placed on the confirm view; tvGetCodeClick serves the
   * same purpose for the resend view.
   */
  private View querenClick;

  private View tvGetCodeClick;

  @UiThread
  public LoginForgetPasswordInputCodeActivity_ViewBinding(
      LoginForgetPasswordInputCodeActivity target) {
    // With only an activity given, the window's decor view is the search root, so any id in the
    // activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginForgetPasswordInputCodeActivity_ViewBinding(
      final LoginForgetPasswordInputCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // class; the quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.ivCol = Utils.findRequiredViewAsType(source, R.id.iv_col, "field 'ivCol'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", VerifyCodeEditText.class);
    View view;
    // The view is looked up once and used both for the field and for the listener; its description
    // names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.queren, "field 'queren' and method 'onClickButton'");
    target.queren = Utils.castView(view, R.id.queren, "field 'queren'", TextView.class);
    querenClick = view;
    // DebouncingOnClickListener ignores quick repeat taps, so a fast double tap on confirm reaches
    // onClickButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClickButton'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeClick = view;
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
    LoginForgetPasswordInputCodeActivity target = this.target;
    // Because target is cleared right after this check, any second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.etSearch = null;
    target.llSearch = null;
    target.ivCol = null;
    target.tvEdit = null;
    target.rlToolbar = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.tvPhone = null;
    target.etCode = null;
    target.queren = null;
    target.tvGetCode = null;

    // Removing the listeners drops the anonymous classes that refer back to the activity through
    // target.
    querenClick.setOnClickListener(null);
    querenClick = null;
    tvGetCodeClick.setOnClickListener(null);
    tvGetCodeClick = null;
  }
}
