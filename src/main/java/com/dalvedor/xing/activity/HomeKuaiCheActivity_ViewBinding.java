/*
 * Binds views from a layout to the fields of a HomeKuaiCheActivity and makes seven of them send
 * their clicks to the activity's onViewClicked. The constructor lets the base binding fill its own
 * fields first. It then looks up each view by resource id under the given root, casts it to the
 * field's type and stores it. For each clickable view it also keeps its own reference and attaches
 * a listener. unbind reverses this: it nulls every activity field, detaches and forgets the seven
 * listeners, and calls the base unbind last, so it may run only once per binding.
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

public class HomeKuaiCheActivity_ViewBinding extends MyRecycleViewActivity_ViewBinding {
  /**
   * Holds the activity until unbind runs. Its being null is what marks this binding as already
   * cleared.
   */
  private HomeKuaiCheActivity target;

  /**
   * Each click-view field keeps a view that got a listener, so unbind can detach it without
   * looking the view up again.
   */
  private View ivColClickView;

  private View touxiangClickView;

  private View llMoshiClickView;

  private View llTingdanClickView;

  private View llShoucheClickView;

  private View tvQiehuanClickView;

  private View ivQrCodeClickView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found by id.
   */
  public HomeKuaiCheActivity_ViewBinding(HomeKuaiCheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * super runs first so the base binding's fields are set before this subclass adds its own. A
   * missing id or a view of the wrong type makes the lookup fail here, and the quoted text names
   * the field in the error message.
   */
  public HomeKuaiCheActivity_ViewBinding(final HomeKuaiCheActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // One local is reused for every clickable view. Its value is copied into the matching field
    // before the next lookup overwrites it.
    View view;
    // The lookup text names both the field and the method, so an error says which binding needed
    // the view.
    view = Utils.findRequiredView(source, R.id.iv_col, "field 'ivCol' and method 'onViewClicked'");
    target.ivCol = Utils.castView(view, R.id.iv_col, "field 'ivCol'", ImageView.class);
    ivColClickView = view;
    // The debouncing listener suppresses a repeat click that arrives before it re-enables itself,
    // so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All seven listeners call the same handler with the clicked view, so onViewClicked must
        // tell the sources apart itself, for example by the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.touxiang, "field 'touxiang' and method 'onViewClicked'");
    target.touxiang = Utils.castView(view, R.id.touxiang, "field 'touxiang'", ImageView.class);
    touxiangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
    // mapView and mapView1 are two separate map views bound from two different ids.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
    view = Utils.findRequiredView(source, R.id.ll_moshi, "field 'llMoshi' and method 'onViewClicked'");
    target.llMoshi = Utils.castView(view, R.id.ll_moshi, "field 'llMoshi'", XUILinearLayout.class);
    llMoshiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tingdan, "field 'llTingdan' and method 'onViewClicked'");
    target.llTingdan = Utils.castView(view, R.id.ll_tingdan, "field 'llTingdan'", XUIAlphaLinearLayout.class);
    llTingdanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // linTingdan is bound as a plain field with no listener, unlike llTingdan just above it.
    target.linTingdan = Utils.findRequiredViewAsType(source, R.id.lin_tingdan, "field 'linTingdan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_shouche, "field 'llShouche' and method 'onViewClicked'");
    target.llShouche = Utils.castView(view, R.id.ll_shouche, "field 'llShouche'", XUILinearLayout.class);
    llShoucheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    ivQrCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The last binding has no listener, so its field is cleared in unbind but it has no click view
    // to detach.
    target.mapView1 = Utils.findRequiredViewAsType(source, R.id.map_view1, "field 'mapView1'", TextureMapView.class);
  }

  @Override
  public void unbind() {
    HomeKuaiCheActivity target = this.target;
    // A second call finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the binding stops holding the activity
    // even while the remaining steps run.
    this.target = null;

    // Clears all 26 fields set in the constructor, so the activity no longer references the old
    // views.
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

    // Each listener is an anonymous class that holds the activity. Detaching it lets a view that
    // lives on stop keeping the activity reachable.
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
    ivQrCodeClickView.setOnClickListener(null);
    ivQrCodeClickView = null;

    // The base unbind runs last, after this subclass has released its own fields and listeners.
    super.unbind();
  }
}
