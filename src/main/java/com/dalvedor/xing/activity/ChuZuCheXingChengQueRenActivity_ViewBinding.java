/*
 * Generated ButterKnife binder for the trip-confirmation activity. It looks up each view by id in
 * a source view, assigns it to the activity's fields and routes both button clicks to
 * onViewClicked. unbind reverses this by nulling the fields and removing the listeners.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public class ChuZuCheXingChengQueRenActivity_ViewBinding implements Unbinder {
  private ChuZuCheXingChengQueRenActivity target;

  /**
   * The button views are kept here so that unbind can detach their click listeners.
   */
  private View tvShoucheView;

  private View tvFasongjiageView;

  public ChuZuCheXingChengQueRenActivity_ViewBinding(ChuZuCheXingChengQueRenActivity target) {
    // With no source view given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public ChuZuCheXingChengQueRenActivity_ViewBinding(final ChuZuCheXingChengQueRenActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so layout and fields must match.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.etDabiaoMoney = Utils.findRequiredViewAsType(source, R.id.et_dabiao_money, "field 'etDabiaoMoney'", EditText.class);
    target.etLuqiaoMoney = Utils.findRequiredViewAsType(source, R.id.et_luqiao_money, "field 'etLuqiaoMoney'", EditText.class);
    target.etDenghouMoney = Utils.findRequiredViewAsType(source, R.id.et_denghou_money, "field 'etDenghouMoney'", EditText.class);
    target.etQitaMoney = Utils.findRequiredViewAsType(source, R.id.et_qita_money, "field 'etQitaMoney'", EditText.class);
    target.tvHejiMoney = Utils.findRequiredViewAsType(source, R.id.tv_heji_money, "field 'tvHejiMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shouche, "field 'tvShouche' and method 'onViewClicked'");
    target.tvShouche = Utils.castView(view, R.id.tv_shouche, "field 'tvShouche'", XUIAlphaTextView.class);
    tvShoucheView = view;
    // DebouncingOnClickListener drops clicks that arrive too quickly after a previous one before
    // onViewClicked ever runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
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
    ChuZuCheXingChengQueRenActivity target = this.target;
    // unbind can be called only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.etDabiaoMoney = null;
    target.etLuqiaoMoney = null;
    target.etDenghouMoney = null;
    target.etQitaMoney = null;
    target.tvHejiMoney = null;
    target.tvShouche = null;
    target.tvFasongjiage = null;

    // Removing the listeners stops the views from holding references to the activity after
    // unbinding.
    tvShoucheView.setOnClickListener(null);
    tvShoucheView = null;
    tvFasongjiageView.setOnClickListener(null);
    tvFasongjiageView = null;
  }
}
