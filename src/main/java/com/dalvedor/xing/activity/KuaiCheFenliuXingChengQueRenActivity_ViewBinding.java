/*
 * Binds the views of the target activity's layout to its fields and routes clicks on two buttons
 * to the target's onViewClicked, then reverses both in unbind. The constructor looks up every view
 * by id under a source view, which is the window's decor view when only the activity is given. The
 * two clickable views are also kept in this object so their listeners can be removed after the
 * target's fields are cleared. unbind works once per binding; a second call throws.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;
import com.google.android.material.appbar.AppBarLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public class KuaiCheFenliuXingChengQueRenActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is how unbind detects that bindings were already
   * cleared.
   */
  private KuaiCheFenliuXingChengQueRenActivity target;

  /**
   * Held here as well as in the target's field so unbind can still reach the view to drop its
   * listener.
   */
  private View viewShouche;

  private View viewFasongjiage;

  public KuaiCheFenliuXingChengQueRenActivity_ViewBinding(KuaiCheFenliuXingChengQueRenActivity target) {
    // Searching from the decor view covers the whole window, so the layout must already be set on
    // the activity or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public KuaiCheFenliuXingChengQueRenActivity_ViewBinding(final KuaiCheFenliuXingChengQueRenActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.ivCol = Utils.findRequiredViewAsType(source, R.id.iv_col, "field 'ivCol'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvQibuMoney = Utils.findRequiredViewAsType(source, R.id.tv_qibu_money, "field 'tvQibuMoney'", TextView.class);
    target.tvLichengMoney = Utils.findRequiredViewAsType(source, R.id.tv_licheng_money, "field 'tvLichengMoney'", TextView.class);
    target.tvShichangMoney = Utils.findRequiredViewAsType(source, R.id.tv_shichang_money, "field 'tvShichangMoney'", TextView.class);
    target.etLuqiaoMoney = Utils.findRequiredViewAsType(source, R.id.et_luqiao_money, "field 'etLuqiaoMoney'", EditText.class);
    target.etTingcheMoney = Utils.findRequiredViewAsType(source, R.id.et_tingche_money, "field 'etTingcheMoney'", EditText.class);
    target.etQitaMoney = Utils.findRequiredViewAsType(source, R.id.et_qita_money, "field 'etQitaMoney'", EditText.class);
    target.tvHejiMoney = Utils.findRequiredViewAsType(source, R.id.tv_heji_money, "field 'tvHejiMoney'", TextView.class);
    // Looked up and cast in two steps because the same view is used both as a field and as the
    // owner of a click listener.
    view = Utils.findRequiredView(source, R.id.tv_shouche, "field 'tvShouche' and method 'onViewClicked'");
    target.tvShouche = Utils.castView(view, R.id.tv_shouche, "field 'tvShouche'", XUIAlphaTextView.class);
    viewShouche = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap reaches the target only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both buttons call the same target method with the clicked view, so the target has to tell
    // them apart from the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_fasongjiage, "field 'tvFasongjiage' and method 'onViewClicked'");
    target.tvFasongjiage = Utils.castView(view, R.id.tv_fasongjiage, "field 'tvFasongjiage'", XUIAlphaTextView.class);
    viewFasongjiage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    KuaiCheFenliuXingChengQueRenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call hits the check above.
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
    target.tvMoney = null;
    target.tvQibuMoney = null;
    target.tvLichengMoney = null;
    target.tvShichangMoney = null;
    target.etLuqiaoMoney = null;
    target.etTingcheMoney = null;
    target.etQitaMoney = null;
    target.tvHejiMoney = null;
    target.tvShouche = null;
    target.tvFasongjiage = null;

    // Removing the listener stops the view from keeping the target reachable through the anonymous
    // listener that captured it.
    viewShouche.setOnClickListener(null);
    viewShouche = null;
    viewFasongjiage.setOnClickListener(null);
    viewFasongjiage = null;
  }
}
