/*
 * Binds the views of HomeMyChuzuCheActivity's layout onto its fields, on top of whatever
 * MyRecycleViewActivity_ViewBinding already wires, and routes clicks on six views to the
 * activity's onViewClicked. The constructor looks up each view by id under a source view and casts
 * it to the field's widget type. For each clickable view it also keeps a private reference so
 * unbind can detach the listener later. unbind reverses all of this: it nulls every activity
 * field, removes the six listeners, then lets the parent clear its own bindings. A binding can be
 * unbound only once, and a second call fails.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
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

public class HomeMyChuzuCheActivity_ViewBinding extends MyRecycleViewActivity_ViewBinding {
  /**
   * Activity receiving the bindings; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private HomeMyChuzuCheActivity target;

  /**
   * These references exist only so unbind can remove the click listeners; tvQiehuanView and
   * ivQrCodeView have no matching activity field, so they are the only handle to those two views.
   */
  private View ivColView;
  private View touxiangView;
  private View llTingdanView;
  private View llShoucheView;
  private View tvQiehuanView;
  private View ivQrCodeView;

  @UiThread
  public HomeMyChuzuCheActivity_ViewBinding(HomeMyChuzuCheActivity target) {
    // Uses the window's decor view as the lookup root, so an id anywhere in the activity's window
    // can be resolved.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeMyChuzuCheActivity_ViewBinding(final HomeMyChuzuCheActivity target, View source) {
    // Parent bindings run first, so fields declared in the parent activity are set before these,
    // and the parent's lookups fail first if its views are absent.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted text only names the field in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // A clickable view is found once as a plain View and then cast for the field, so the same
    // instance is both stored on the activity and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_col, "field 'ivCol' and method 'onViewClicked'");
    target.ivCol = Utils.castView(view, R.id.iv_col, "field 'ivCol'", ImageView.class);
    ivColView = view;
    // DebouncingOnClickListener suppresses a rapid second click, so a double tap reaches
    // onViewClicked once; every clickable view here forwards to that same method, which must tell
    // them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.touxiang, "field 'touxiang' and method 'onViewClicked'");
    target.touxiang = Utils.castView(view, R.id.touxiang, "field 'touxiang'", ImageView.class);
    touxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
    target.tvChushoucheState = Utils.findRequiredViewAsType(source, R.id.tv_chushouche_state, "field 'tvChushoucheState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tingdan, "field 'llTingdan' and method 'onViewClicked'");
    target.llTingdan = Utils.castView(view, R.id.ll_tingdan, "field 'llTingdan'", XUIAlphaLinearLayout.class);
    llTingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linTingdan = Utils.findRequiredViewAsType(source, R.id.lin_tingdan, "field 'linTingdan'", LinearLayout.class);
    target.tvChushouche = Utils.findRequiredViewAsType(source, R.id.tv_chushouche, "field 'tvChushouche'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shouche, "field 'llShouche' and method 'onViewClicked'");
    target.llShouche = Utils.castView(view, R.id.ll_shouche, "field 'llShouche'", XUILinearLayout.class);
    llShoucheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.snackLayout = Utils.findRequiredViewAsType(source, R.id.snack_layout, "field 'snackLayout'", LinearLayout.class);
    // Bound for clicks only: the activity has no field for this view, so it is reachable here only
    // through tvQiehuanView.
    view = Utils.findRequiredView(source, R.id.tv_qiehuan, "method 'onViewClicked'");
    tvQiehuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like tv_qiehuan, this view is wired only to onViewClicked and kept in ivQrCodeView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "method 'onViewClicked'");
    ivQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and then nulled before anything else, so a second unbind throws
    // IllegalStateException instead of touching views again.
    HomeMyChuzuCheActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object itself is
    // still referenced.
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
    target.tvChushoucheState = null;
    target.llTingdan = null;
    target.linTingdan = null;
    target.tvChushouche = null;
    target.llShouche = null;
    target.snackLayout = null;

    // Removing each listener drops the anonymous listener's hold on the activity.
    ivColView.setOnClickListener(null);
    ivColView = null;
    touxiangView.setOnClickListener(null);
    touxiangView = null;
    llTingdanView.setOnClickListener(null);
    llTingdanView = null;
    llShoucheView.setOnClickListener(null);
    llShoucheView = null;
    tvQiehuanView.setOnClickListener(null);
    tvQiehuanView = null;
    ivQrCodeView.setOnClickListener(null);
    ivQrCodeView = null;

    // Parent fields are cleared last, the reverse of construction order.
    super.unbind();
  }
}
