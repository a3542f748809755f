/*
 * Links HomeSiJiRecruitActivity's annotated fields to the views in its window and sends taps on
 * the five rows to onClickButton. The constructor looks up every view as required and keeps the
 * five row views in its own fields as well as on the activity. unbind reverses this: it nulls the
 * activity's fields, then removes the row listeners through those kept references. The binding is
 * single-use: after unbind, target is null and a second call throws.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeSiJiRecruitActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  private HomeSiJiRecruitActivity target;

  /**
   * Held separately because unbind nulls the activity's row fields before removing listeners, so
   * it needs its own way to reach the row views.
   */
  private View shineikuaicheView;
  private View chuzucheView;
  private View huoyunView;
  private View daijiaView;
  private View fenliuView;

  /**
   * Binds against the activity's decor view, so ids anywhere in the window, including the toolbar
   * views, can be found.
   */
  public HomeSiJiRecruitActivity_ViewBinding(HomeSiJiRecruitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws IllegalStateException, naming the field given in the
   * quoted description, when the id is missing or the view has another type. A layout change that
   * drops or retypes one of these ids therefore fails at bind time, not at first use.
   */
  public HomeSiJiRecruitActivity_ViewBinding(final HomeSiJiRecruitActivity target, View source) {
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
    target.tvState0 = Utils.findRequiredViewAsType(source, R.id.tv_state0, "field 'tvState0'", TextView.class);
    target.ivImg0 = Utils.findRequiredViewAsType(source, R.id.iv_img0, "field 'ivImg0'", ImageView.class);
    // Row views are first found untyped, so the same reference can be cast into the activity's
    // field and also kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.lin_shineikuaiche, "field 'linShineikuaiche' and method 'onClickButton'");
    target.linShineikuaiche = Utils.castView(view, R.id.lin_shineikuaiche, "field 'linShineikuaiche'", LinearLayout.class);
    shineikuaicheView = view;
    // DebouncingOnClickListener ignores further clicks until a reset, posted to the main thread
    // after a handled click, has run. A fast double tap on a row is thus normally delivered to
    // onClickButton once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the tapped view, so onClickButton can switch on its id.
        target.onClickButton(clicked);
      }
    });
    target.tvState1 = Utils.findRequiredViewAsType(source, R.id.tv_state1, "field 'tvState1'", TextView.class);
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'ivImg1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_chuzuche, "field 'linChuzuche' and method 'onClickButton'");
    target.linChuzuche = Utils.castView(view, R.id.lin_chuzuche, "field 'linChuzuche'", LinearLayout.class);
    chuzucheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickButton(clicked);
      }
    });
    target.tvState2 = Utils.findRequiredViewAsType(source, R.id.tv_state2, "field 'tvState2'", TextView.class);
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_huoyun, "field 'linHuoyun' and method 'onClickButton'");
    target.linHuoyun = Utils.castView(view, R.id.lin_huoyun, "field 'linHuoyun'", LinearLayout.class);
    huoyunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickButton(clicked);
      }
    });
    target.tvState3 = Utils.findRequiredViewAsType(source, R.id.tv_state3, "field 'tvState3'", TextView.class);
    target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'ivImg3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_daijia, "field 'linDaijia' and method 'onClickButton'");
    target.linDaijia = Utils.castView(view, R.id.lin_daijia, "field 'linDaijia'", LinearLayout.class);
    daijiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickButton(clicked);
      }
    });
    target.tvState4 = Utils.findRequiredViewAsType(source, R.id.tv_state4, "field 'tvState4'", TextView.class);
    target.ivImg4 = Utils.findRequiredViewAsType(source, R.id.iv_img4, "field 'ivImg4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_fenliu, "field 'linFenliu' and method 'onClickButton'");
    target.linFenliu = Utils.castView(view, R.id.lin_fenliu, "field 'linFenliu'", LinearLayout.class);
    fenliuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickButton(clicked);
      }
    });
    target.swipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeSiJiRecruitActivity target = this.target;
    // Guards against a second unbind: target is nulled on the next line, so a repeated call throws
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views; any later use of them in
    // the activity would throw NullPointerException.
    target.ivBack = null;
    target.tvHead = null;
    target.etSearch = null;
    target.llSearch = null;
    target.ivCol = null;
    target.tvEdit = null;
    target.rlToolbar = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.tvState0 = null;
    target.ivImg0 = null;
    target.linShineikuaiche = null;
    target.tvState1 = null;
    target.ivImg1 = null;
    target.linChuzuche = null;
    target.tvState2 = null;
    target.ivImg2 = null;
    target.linHuoyun = null;
    target.tvState3 = null;
    target.ivImg3 = null;
    target.linDaijia = null;
    target.tvState4 = null;
    target.ivImg4 = null;
    target.linFenliu = null;
    target.swipeRefreshWidget = null;

    // Listeners are removed through the kept references, because the activity's row fields are
    // already null at this point. This also releases the anonymous listeners, which hold the
    // activity through the captured target.
    shineikuaicheView.setOnClickListener(null);
    shineikuaicheView = null;
    chuzucheView.setOnClickListener(null);
    chuzucheView = null;
    huoyunView.setOnClickListener(null);
    huoyunView = null;
    daijiaView.setOnClickListener(null);
    daijiaView = null;
    fenliuView.setOnClickListener(null);
    fenliuView = null;
  }
}
