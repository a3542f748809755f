/*
 * Connects MineApplyWithdrawalActivity's annotated fields and click handler to its layout, and
 * later disconnects them. The constructor looks up each bound id in the source view and fails,
 * quoting the field description, if a view is missing or of the wrong type. It routes the three
 * clickable views to onViewClicked through debouncing listeners. unbind() reverses all of this and
 * may be called only once.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public class MineApplyWithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(), where setting it to null marks the binding as already cleared.
   */
  private MineApplyWithdrawalActivity target;

  /**
   * Kept only so unbind() can detach the click listeners from these views.
   */
  private View tvAllTixianView;
  private View rlTixianTypeView;
  private View tvTijiaoView;

  public MineApplyWithdrawalActivity_ViewBinding(MineApplyWithdrawalActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set or
    // every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public MineApplyWithdrawalActivity_ViewBinding(final MineApplyWithdrawalActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvYueDesc = Utils.findRequiredViewAsType(source, R.id.tv_yue_desc, "field 'tvYueDesc'", TextView.class);
    target.etTixianMoney = Utils.findRequiredViewAsType(source, R.id.et_tixian_money, "field 'etTixianMoney'", EditText.class);
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because this
    // view also receives a listener; the description names both the field and the method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_all_tixian, "field 'tvAllTixian' and method 'onViewClicked'");
    target.tvAllTixian = Utils.castView(view, R.id.tv_all_tixian, "field 'tvAllTixian'", TextView.class);
    tvAllTixianView = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run, so a fast double tap on submit reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tixian_type, "field 'rlTixianType' and method 'onViewClicked'");
    target.rlTixianType = Utils.castView(view, R.id.rl_tixian_type, "field 'rlTixianType'", XUIAlphaRelativeLayout.class);
    rlTixianTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWeixinName = Utils.findRequiredViewAsType(source, R.id.et_weixin_name, "field 'etWeixinName'", EditText.class);
    target.etWeixinAccount = Utils.findRequiredViewAsType(source, R.id.et_weixin_account, "field 'etWeixinAccount'", EditText.class);
    target.llWeixinTixian = Utils.findRequiredViewAsType(source, R.id.ll_weixin_tixian, "field 'llWeixinTixian'", LinearLayout.class);
    target.etKahao = Utils.findRequiredViewAsType(source, R.id.et_kahao, "field 'etKahao'", EditText.class);
    target.etKaihuhang = Utils.findRequiredViewAsType(source, R.id.et_kaihuhang, "field 'etKaihuhang'", EditText.class);
    target.etHuzhuName = Utils.findRequiredViewAsType(source, R.id.et_huzhu_name, "field 'etHuzhuName'", EditText.class);
    target.llYinhangkaTixian = Utils.findRequiredViewAsType(source, R.id.ll_yinhangka_tixian, "field 'llYinhangkaTixian'", LinearLayout.class);
    target.etZhifubaoName = Utils.findRequiredViewAsType(source, R.id.et_zhifubao_name, "field 'etZhifubaoName'", EditText.class);
    target.etZhifubaoAccount = Utils.findRequiredViewAsType(source, R.id.et_zhifubao_account, "field 'etZhifubaoAccount'", EditText.class);
    target.llZhifubaoTixian = Utils.findRequiredViewAsType(source, R.id.ll_zhifubao_tixian, "field 'llZhifubaoTixian'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onViewClicked'");
    target.tvTijiao = Utils.castView(view, R.id.tv_tijiao, "field 'tvTijiao'", XUIAlphaTextView.class);
    tvTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    MineApplyWithdrawalActivity target = this.target;
    // A second call throws instead of silently doing nothing, which exposes double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYueDesc = null;
    target.etTixianMoney = null;
    target.tvAllTixian = null;
    target.rlTixianType = null;
    target.etWeixinName = null;
    target.etWeixinAccount = null;
    target.llWeixinTixian = null;
    target.etKahao = null;
    target.etKaihuhang = null;
    target.etHuzhuName = null;
    target.llYinhangkaTixian = null;
    target.etZhifubaoName = null;
    target.etZhifubaoAccount = null;
    target.llZhifubaoTixian = null;
    target.tvTijiao = null;
    target.tvTip = null;
    target.tvType = null;

    // Clearing the listeners stops these views from holding the activity through the anonymous
    // listener classes after unbind.
    tvAllTixianView.setOnClickListener(null);
    tvAllTixianView = null;
    rlTixianTypeView.setOnClickListener(null);
    rlTixianTypeView = null;
    tvTijiaoView.setOnClickListener(null);
    tvTijiaoView = null;
  }
}
