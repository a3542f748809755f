/*
 * Binds the views of the activity's layout to the fields of a HomeHuoyunActivity and routes clicks
 * on six of them to its onViewClicked method. The constructor looks each view up by id under a
 * root view, casts it to the field's type and, for clickable views, attaches a debouncing listener
 * that forwards to the activity. It keeps the activity and each clicked view so that unbind can
 * later null every field, detach every listener and then let the parent binding clear its own
 * part. unbind may be called only once per binding.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.dalvedor.xing.R;
import com.dalvedor.xing.base.MyRecycleViewActivity_ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

/**
 * Extends the parent binding so the base activity's own views are bound and released together with
 * the ones declared here.
 */
public class HomeHuoyunActivity_ViewBinding extends MyRecycleViewActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; a null value marks the binding as already released and
   * makes a second unbind throw.
   */
  private HomeHuoyunActivity target;

  /**
   * The views that received click listeners are kept separately so unbind can remove those
   * listeners after the activity's fields have been nulled.
   */
  private View ivColClickView;
  private View touxiangClickView;
  private View llMoshiClickView;
  private View llTingdanClickView;
  private View llShoucheClickView;
  private View tvQiehuanClickView;

  public HomeHuoyunActivity_ViewBinding(HomeHuoyunActivity target) {
    // Uses the window's decor view as the root, so ids are searched through the activity's whole
    // view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public HomeHuoyunActivity_ViewBinding(final HomeHuoyunActivity target, View source) {
    // The parent binds first, so the base activity's fields are set before this class binds its
    // own.
    super(target, source);

    this.target = target;

    // Throws if the id is not found under source or the view is not of the given type; the quoted
    // text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // One local is reused for each clickable view, because the listener must be attached to the
    // raw view found before the cast.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_col, "field 'ivCol' and method 'onViewClicked'");
    target.ivCol = Utils.castView(view, R.id.iv_col, "field 'ivCol'", ImageView.class);
    ivColClickView = view;
    // The debouncing listener suppresses rapid repeated clicks instead of forwarding each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six clickable views forward to this same method with the clicked view, so the
        // activity has to tell them apart from that argument.
        target.onViewClicked(clickedView);
      }
    });
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.touxiang, "field 'touxiang' and method 'onViewClicked'");
    target.touxiang = Utils.castView(view, R.id.touxiang, "field 'touxiang'", ImageView.class);
    touxiangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvJinriLiushui = Utils.findRequiredViewAsType(source, R.id.tv_jinri_liushui, "field 'tvJinriLiushui'", TextView.class);
    target.tvJinriJiedan = Utils.findRequiredViewAsType(source, R.id.tv_jinri_jiedan, "field 'tvJinriJiedan'", TextView.class);
    target.tvZaixianShichang = Utils.findRequiredViewAsType(source, R.id.tv_zaixian_shichang, "field 'tvZaixianShichang'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'", SmartRefreshLayout.class);
    // Two separate map views are bound, mapView here and mapView1 at the end; each is a distinct
    // field with its own id.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
    view = Utils.findRequiredView(source, R.id.ll_moshi, "field 'llMoshi' and method 'onViewClicked'");
    target.llMoshi = Utils.castView(view, R.id.ll_moshi, "field 'llMoshi'", XUILinearLayout.class);
    llMoshiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tingdan, "field 'llTingdan' and method 'onViewClicked'");
    target.llTingdan = Utils.castView(view, R.id.ll_tingdan, "field 'llTingdan'", XUIAlphaLinearLayout.class);
    llTingdanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.linTingdan = Utils.findRequiredViewAsType(source, R.id.lin_tingdan, "field 'linTingdan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_shouche, "field 'llShouche' and method 'onViewClicked'");
    target.llShouche = Utils.castView(view, R.id.ll_shouche, "field 'llShouche'", XUILinearLayout.class);
    llShoucheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.snackLayout = Utils.findRequiredViewAsType(source, R.id.snack_layout, "field 'snackLayout'", LinearLayout.class);
    target.tvTingdanStatus = Utils.findRequiredViewAsType(source, R.id.tv_tingdan_status, "field 'tvTingdanStatus'", TextView.class);
    target.tvShouchuche = Utils.findRequiredViewAsType(source, R.id.tv_shouchuche, "field 'tvShouchuche'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qiehuan, "field 'tvQiehuan' and method 'onViewClicked'");
    target.tvQiehuan = Utils.castView(view, R.id.tv_qiehuan, "field 'tvQiehuan'", TextView.class);
    tvQiehuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ivQrCode and mapView1 get no listener, so clicks on them are not forwarded by this binding.
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.mapView1 = Utils.findRequiredViewAsType(source, R.id.map_view1, "field 'mapView1'", TextureMapView.class);
  }

  @Override
  public void unbind() {
    // The activity is read into a local and the field cleared before anything else, so a repeated
    // unbind fails at the null check.
    HomeHuoyunActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.etSearch = null;
    target.llSearch = null;
    target.ivCol = null;
    target.tvEdit = null;
    target.touxiang = null;
    target.rlToolbar = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.tvJinriLiushui = null;
    target.tvJinriJiedan = null;
    target.tvZaixianShichang = null;
    target.recycleView = null;
    target.swipeRefreshWidget = null;
    target.mapView = null;
    target.llMoshi = null;
    target.llTingdan = null;
    target.linTingdan = null;
    target.llShouche = null;
    target.snackLayout = null;
    target.tvTingdanStatus = null;
    target.tvShouchuche = null;
    target.tvQiehuan = null;
    target.ivQrCode = null;
    target.mapView1 = null;

    // Each anonymous listener captures the activity, so it is removed from its view to stop the
    // view from keeping the activity reachable after unbind.
    ivColClickView.setOnClickListener(null);
    ivColClickView = null;
    touxiangClickView.setOnClickListener(null);
    touxiangClickView = null;
    llMoshiClickView.setOnClickListener(null);
    llMoshiClickView = null;
    llTingdanClickView.setOnClickListener(null);
    llTingdanClickView = null;
    llShoucheClickView.setOnClickListener(null);
    llShoucheClickView = null;
    tvQiehuanClickView.setOnClickListener(null);
    tvQiehuanClickView = null;

    // The parent releases its bindings last, after this class has cleared the fields and listeners
    // it added.
    super.unbind();
  }
}
