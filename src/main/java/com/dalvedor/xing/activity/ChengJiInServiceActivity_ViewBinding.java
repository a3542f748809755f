/*
 * Binds ChengJiInServiceActivity's views to its fields and sends clicks on the end-service and
 * navigation views to isClickButton. The constructor looks up each id in the source view, fails
 * when a required view is missing or of the wrong type, and keeps both clickable views so unbind
 * can detach their listeners. unbind clears the fields and listeners and can succeed only once.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.dalvedor.xing.R;

public class ChengJiInServiceActivity_ViewBinding implements Unbinder {
  private ChengJiInServiceActivity target;

  private View tvJieshuFuwuView;

  private View daohangView;

  public ChengJiInServiceActivity_ViewBinding(ChengJiInServiceActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChengJiInServiceActivity_ViewBinding(final ChengJiInServiceActivity target, View source) {
    this.target = target;

    View view;
    target.startAddress = Utils.findRequiredViewAsType(source, R.id.start_address, "field 'startAddress'", TextView.class);
    target.endAddress = Utils.findRequiredViewAsType(source, R.id.end_address, "field 'endAddress'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
    view = Utils.findRequiredView(source, R.id.tv_jieshu_fuwu, "field 'tvJieshuFuwu' and method 'isClickButton'");
    target.tvJieshuFuwu = Utils.castView(view, R.id.tv_jieshu_fuwu, "field 'tvJieshuFuwu'", TextView.class);
    tvJieshuFuwuView = view;
    // Both listeners pass the clicked view, so isClickButton tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daohang_to_address, "method 'isClickButton'");
    daohangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isClickButton(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChengJiInServiceActivity target = this.target;
    // A second call throws instead of silently clearing references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startAddress = null;
    target.endAddress = null;
    target.mapView = null;
    target.tvJieshuFuwu = null;

    tvJieshuFuwuView.setOnClickListener(null);
    tvJieshuFuwuView = null;
    daohangView.setOnClickListener(null);
    daohangView = null;
  }
}
