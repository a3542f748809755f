/*
 * Binds the activity's layout views to its fields and wires click handling, on top of the
 * inherited bindings. The constructor looks up each view by id in the given root, casts it and
 * stores it on the target activity. Five of those views also get a debounced click listener that
 * forwards to the activity's single onViewClicked method. Those five views are kept in this
 * object's own fields so unbind can detach their listeners after the activity fields are nulled.
 * Unbind is meant to run once, after construction, and it hands off to the superclass last.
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

public class HomeDaijiaCheActivity_ViewBinding extends MyRecycleViewActivity_ViewBinding {
  /**
   * Held only until unbind, which nulls it; a null value marks the binding as already cleared.
   */
  private HomeDaijiaCheActivity target;

  /**
   * Kept separately from the activity field so unbind can still reach the view and remove its
   * listener after target.ivCol is nulled.
   */
  private View ivColView;

  private View touxiangView;

  private View llTingdanView;

  private View llShoucheView;

  private View tvQiehuanView;

  public HomeDaijiaCheActivity_ViewBinding(HomeDaijiaCheActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  public HomeDaijiaCheActivity_ViewBinding(HomeDaijiaCheActivity target, View source) {
    // The superclass binds its own inherited fields from the same root before this class binds the
    // fields it adds.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException, naming the quoted field, if the id
    // is absent or the view is not of the given type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // One local is reused for each clickable view, because that view is needed both for the field
    // and for the listener.
    View view;
    // Finding and casting in two steps keeps the uncast View for listener registration and for the
    // saved reference.
    view = Utils.findRequiredView(source, R.id.iv_col, "field 'ivCol' and method 'onViewClicked'");
    target.ivCol = Utils.castView(view, R.id.iv_col, "field 'ivCol'", ImageView.class);
    ivColView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous debounced
    // click has been released, which stops double taps from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five clickable views call the same method, so the activity must branch on
        // clickedView's id.
        target.onViewClicked(clickedView);
      }
    });
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.touxiang, "field 'touxiang' and method 'onViewClicked'");
    target.touxiang = Utils.castView(view, R.id.touxiang, "field 'touxiang'", ImageView.class);
    touxiangView = view;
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
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
    view = Utils.findRequiredView(source, R.id.ll_tingdan, "field 'llTingdan' and method 'onViewClicked'");
    target.llTingdan = Utils.castView(view, R.id.ll_tingdan, "field 'llTingdan'", XUIAlphaLinearLayout.class);
    llTingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.linTingdan = Utils.findRequiredViewAsType(source, R.id.lin_tingdan, "field 'linTingdan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_shouche, "field 'llShouche' and method 'onViewClicked'");
    target.llShouche = Utils.castView(view, R.id.ll_shouche, "field 'llShouche'", XUILinearLayout.class);
    llShoucheView = view;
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
    tvQiehuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    // A second map view is bound from its own id, separate from mapView.
    target.mapView1 = Utils.findRequiredViewAsType(source, R.id.map_view1, "field 'mapView1'", TextureMapView.class);
  }

  @Override
  public void unbind() {
    HomeDaijiaCheActivity target = this.target;
    // A second call to unbind fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so the check above catches any later call even if the steps
    // below throw.
    this.target = null;

    // Nulling every bound field drops the activity's references to the views once they are
    // unbound.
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
    target.llTingdan = null;
    target.linTingdan = null;
    target.llShouche = null;
    target.snackLayout = null;
    target.tvTingdanStatus = null;
    target.tvShouchuche = null;
    target.tvQiehuan = null;
    target.ivQrCode = null;
    target.mapView1 = null;

    // Detaching each listener through the saved view removes the anonymous listener, which holds a
    // reference to the activity.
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

    // The superclass unbind runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
