/*
 * Binds the order-detail activity's views to its fields and click handler. The constructor looks
 * up each required view in the source tree by resource id, casts it to the field's type and
 * assigns it to the activity. Four views also get debouncing click listeners that all forward to
 * target.onViewClicked. Their View references are kept in fields so unbind can detach those
 * listeners later. unbind nulls every field once, and a second call throws.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.dalvedor.xing.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public class HuoyunOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private HuoyunOrderDetailActivity target;

  /**
   * These four View fields exist only so unbind can remove the click listeners it installed; the
   * activity's own fields are nulled separately.
   */
  private View qidianView;
  private View zhongdianView;
  private View yiquhuoView;
  private View yisongdaView;

  public HuoyunOrderDetailActivity_ViewBinding(HuoyunOrderDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this runs or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public HuoyunOrderDetailActivity_ViewBinding(final HuoyunOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.linFa01 = Utils.findRequiredViewAsType(source, R.id.lin_fa_01, "field 'linFa01'", LinearLayout.class);
    target.tvStartAddressXiang = Utils.findRequiredViewAsType(source, R.id.tv_start_address_xiang, "field 'tvStartAddressXiang'", TextView.class);
    target.tvStartLianName = Utils.findRequiredViewAsType(source, R.id.tv_start_lian_name, "field 'tvStartLianName'", TextView.class);
    target.tvStartLianTel = Utils.findRequiredViewAsType(source, R.id.tv_start_lian_tel, "field 'tvStartLianTel'", TextView.class);
    // Lookup and cast are split here because the same view is needed both for the field and for
    // attaching the listener; the quoted description appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_qidian, "field 'tvQidian' and method 'onViewClicked'");
    target.tvQidian = Utils.castView(view, R.id.tv_qidian, "field 'tvQidian'", TextView.class);
    qidianView = view;
    // ButterKnife's debouncing listener ignores a click that follows another too closely, so a
    // fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler, so the activity must tell them apart by
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.linShou01 = Utils.findRequiredViewAsType(source, R.id.lin_shou_01, "field 'linShou01'", LinearLayout.class);
    target.tvEndAddressXiang = Utils.findRequiredViewAsType(source, R.id.tv_end_address_xiang, "field 'tvEndAddressXiang'", TextView.class);
    target.tvEndLianName = Utils.findRequiredViewAsType(source, R.id.tv_end_lian_name, "field 'tvEndLianName'", TextView.class);
    target.tvEndLianTel = Utils.findRequiredViewAsType(source, R.id.tv_end_lian_tel, "field 'tvEndLianTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zhongdian, "field 'tvZhongdian' and method 'onViewClicked'");
    target.tvZhongdian = Utils.castView(view, R.id.tv_zhongdian, "field 'tvZhongdian'", TextView.class);
    zhongdianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
    view = Utils.findRequiredView(source, R.id.tv_yiquhuo, "field 'tvYiquhuo' and method 'onViewClicked'");
    // Unlike the two earlier clickable views, this one and the next are cast to XUIAlphaTextView,
    // so the layout must declare them with that type or the cast fails.
    target.tvYiquhuo = Utils.castView(view, R.id.tv_yiquhuo, "field 'tvYiquhuo'", XUIAlphaTextView.class);
    yiquhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yisongda, "field 'tvYisongda' and method 'onViewClicked'");
    target.tvYisongda = Utils.castView(view, R.id.tv_yisongda, "field 'tvYisongda'", XUIAlphaTextView.class);
    yisongdaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HuoyunOrderDetailActivity target = this.target;
    // The target is copied to a local first so the field can be cleared before the views are
    // released; calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartAddress = null;
    target.linFa01 = null;
    target.tvStartAddressXiang = null;
    target.tvStartLianName = null;
    target.tvStartLianTel = null;
    target.tvQidian = null;
    target.tvEndAddress = null;
    target.linShou01 = null;
    target.tvEndAddressXiang = null;
    target.tvEndLianName = null;
    target.tvEndLianTel = null;
    target.tvZhongdian = null;
    target.tvDesc = null;
    target.llDesc = null;
    target.mapView = null;
    target.tvYiquhuo = null;
    target.tvYisongda = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that point back at the activity.
    qidianView.setOnClickListener(null);
    qidianView = null;
    zhongdianView.setOnClickListener(null);
    zhongdianView = null;
    yiquhuoView.setOnClickListener(null);
    yiquhuoView = null;
    yisongdaView.setOnClickListener(null);
    yisongdaView = null;
  }
}
