/*
 * Connects MinePersonalCenterActivity's annotated fields and click handler to the views of its
 * layout. The one-argument constructor searches the window's decor view, and the two-argument one
 * looks up each id under source. A lookup fails with a message naming the field if the view is
 * missing or of the wrong type. The three clickable rows get debounced listeners that all forward
 * to onViewClicked, and their views are kept so unbind can detach them. unbind clears every field
 * and listener and may run only once.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;

public class MinePersonalCenterActivity_ViewBinding implements Unbinder {
  private MinePersonalCenterActivity target;

  /**
   * Held only so unbind can remove the listeners set in the constructor.
   */
  private View nichengClickView;
  private View phoneClickView;
  private View touxiangClickView;

  public MinePersonalCenterActivity_ViewBinding(MinePersonalCenterActivity target) {
    // Uses the decor view as the search root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MinePersonalCenterActivity_ViewBinding(final MinePersonalCenterActivity target,
      View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.tvNicheng = Utils.findRequiredViewAsType(source, R.id.tv_nicheng, "field 'tvNicheng'", TextView.class);
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // same View also receives the click listener.
    view = Utils.findRequiredView(source, R.id.ll_nicheng, "field 'llNicheng' and method 'onViewClicked'");
    target.llNicheng = Utils.castView(view, R.id.ll_nicheng, "field 'llNicheng'", LinearLayout.class);
    nichengClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start
    // UpdateUserActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_touxiang, "field 'llTouxiang' and method 'onViewClicked'");
    target.llTouxiang = Utils.castView(view, R.id.ll_touxiang, "field 'llTouxiang'", LinearLayout.class);
    touxiangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llSex and snackLayout are looked up but get no listener, since onViewClicked lists only
    // three ids.
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    target.snackLayout = Utils.findRequiredViewAsType(source, R.id.snack_layout, "field 'snackLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MinePersonalCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the guard above and throws instead of touching nulled
    // views.
    this.target = null;

    target.avatar = null;
    target.tvNicheng = null;
    target.llNicheng = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.tvCarBrand = null;
    target.tvCarNumber = null;
    target.tvSex = null;
    target.llTouxiang = null;
    target.llSex = null;
    target.snackLayout = null;

    nichengClickView.setOnClickListener(null);
    nichengClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    touxiangClickView.setOnClickListener(null);
    touxiangClickView = null;
  }
}
