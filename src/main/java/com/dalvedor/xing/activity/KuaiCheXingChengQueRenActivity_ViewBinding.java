/*
 * Binds this screen's layout views to the activity's @BindView fields and sends clicks on the
 * shouche and price-send buttons to onViewClicked, which switches on the view id. The constructor
 * resolves each view by id under a source view, by default the window's decor view. Both clickable
 * views are also held here so unbind can drop their listeners after nulling the activity's fields.
 * unbind runs once; a repeat call throws.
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

public class KuaiCheXingChengQueRenActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null signals that the bindings were already
   * released.
   */
  private KuaiCheXingChengQueRenActivity target;

  /**
   * Kept separately because unbind clears the activity's own reference before removing this
   * listener.
   */
  private View viewShouche;

  private View viewFasongjiage;

  public KuaiCheXingChengQueRenActivity_ViewBinding(KuaiCheXingChengQueRenActivity target) {
    // The decor view spans the whole window, so setContentView must have run before this or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public KuaiCheXingChengQueRenActivity_ViewBinding(final KuaiCheXingChengQueRenActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws, with the quoted field name in the message.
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
    // Found once and then cast, because the raw view also needs the click listener below.
    view = Utils.findRequiredView(source, R.id.tv_shouche, "field 'tvShouche' and method 'onViewClicked'");
    target.tvShouche = Utils.castView(view, R.id.tv_shouche, "field 'tvShouche'", XUIAlphaTextView.class);
    viewShouche = view;
    // Debouncing drops a second click arriving in quick succession, so a double tap does not run
    // the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Routed to the same handler as the shouche button; the activity tells them apart by id.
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
    KuaiCheXingChengQueRenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a later unbind hits the check above and throws.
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

    // Dropping the listener removes the view's link back to the activity held by the anonymous
    // class.
    viewShouche.setOnClickListener(null);
    viewShouche = null;
    viewFasongjiage.setOnClickListener(null);
    viewFasongjiage = null;
  }
}
