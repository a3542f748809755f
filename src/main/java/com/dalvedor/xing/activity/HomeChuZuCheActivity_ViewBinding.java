/*
 * ButterKnife binding for HomeChuZuCheActivity. The constructor looks up each required view in the
 * source view and stores seven of them in the activity's fields. It also routes clicks on four
 * views to onClickButton through debouncing listeners. Those four clickable views are kept here so
 * unbind can detach their listeners and then null both the activity fields and these references.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.dalvedor.xing.R;

public class HomeChuZuCheActivity_ViewBinding implements Unbinder {
  private HomeChuZuCheActivity target;

  private View linTingdanView;

  private View touxiangView;

  private View llShoucheView;

  private View ivQrCodeView;

  public HomeChuZuCheActivity_ViewBinding(HomeChuZuCheActivity target) {
    // With no explicit source, views are looked up in the window's decor view, which contains the
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public HomeChuZuCheActivity_ViewBinding(final HomeChuZuCheActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method if the id is not
    // in the layout, so every bound id must exist.
    view = Utils.findRequiredView(source, R.id.lin_tingdan, "field 'linTingdan' and method 'onClickButton'");
    target.linTingdan = Utils.castView(view, R.id.lin_tingdan, "field 'linTingdan'", LinearLayout.class);
    linTingdanView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap normally
    // reaches onClickButton only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    target.tvJinriLiushui = Utils.findRequiredViewAsType(source, R.id.tv_jinri_liushui, "field 'tvJinriLiushui'", TextView.class);
    target.tvJinriJiedan = Utils.findRequiredViewAsType(source, R.id.tv_jinri_jiedan, "field 'tvJinriJiedan'", TextView.class);
    target.tvZaixianShichang = Utils.findRequiredViewAsType(source, R.id.tv_zaixian_shichang, "field 'tvZaixianShichang'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
    view = Utils.findRequiredView(source, R.id.touxiang, "field 'touxiang' and method 'onClickButton'");
    target.touxiang = Utils.castView(view, R.id.touxiang, "field 'touxiang'", ImageView.class);
    touxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    // ll_shouche and iv_qr_code have no field in the activity and are bound only for their click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_shouche, "method 'onClickButton'");
    llShoucheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "method 'onClickButton'");
    ivQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeChuZuCheActivity target = this.target;
    // A second unbind call throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linTingdan = null;
    target.tvJinriLiushui = null;
    target.tvJinriJiedan = null;
    target.tvZaixianShichang = null;
    target.recycleView = null;
    target.mapView = null;
    target.touxiang = null;

    // The listeners capture target, so removing them stops the views from holding on to the
    // activity.
    linTingdanView.setOnClickListener(null);
    linTingdanView = null;
    touxiangView.setOnClickListener(null);
    touxiangView = null;
    llShoucheView.setOnClickListener(null);
    llShoucheView = null;
    ivQrCodeView.setOnClickListener(null);
    ivQrCodeView = null;
  }
}
