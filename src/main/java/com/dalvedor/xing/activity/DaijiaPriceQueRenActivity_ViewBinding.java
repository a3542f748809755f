/*
 * Binds DaijiaPriceQueRenActivity's view fields to views under a root view and wires its two
 * buttons to onViewClicked, and unbind undoes this. The one-argument constructor uses the Activity
 * window's decor view as the root. A required lookup fails with the quoted field description if
 * the id is missing or the view has the wrong type. The two clickable views are also kept in
 * fields of their own, so unbind can remove their listeners after the target's fields are nulled.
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

public class DaijiaPriceQueRenActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks bindings that are already cleared.
   */
  private DaijiaPriceQueRenActivity target;

  private View tvShoucheView;

  private View tvFasongjiageView;

  public DaijiaPriceQueRenActivity_ViewBinding(DaijiaPriceQueRenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DaijiaPriceQueRenActivity_ViewBinding(final DaijiaPriceQueRenActivity target, View source) {
    this.target = target;

    View view;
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
    // findRequiredView is used here, followed by castView, because the untyped view is also needed
    // to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_shouche, "field 'tvShouche' and method 'onViewClicked'");
    target.tvShouche = Utils.castView(view, R.id.tv_shouche, "field 'tvShouche'", XUIAlphaTextView.class);
    tvShoucheView = view;
    // DebouncingOnClickListener filters repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons route to the same method, which tells them apart by view id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fasongjiage, "field 'tvFasongjiage' and method 'onViewClicked'");
    target.tvFasongjiage = Utils.castView(view, R.id.tv_fasongjiage, "field 'tvFasongjiage'", XUIAlphaTextView.class);
    tvFasongjiageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DaijiaPriceQueRenActivity target = this.target;
    // A second unbind call fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the check above catches any later
    // call.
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

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // Activity reachable.
    tvShoucheView.setOnClickListener(null);
    tvShoucheView = null;
    tvFasongjiageView.setOnClickListener(null);
    tvFasongjiageView = null;
  }
}
