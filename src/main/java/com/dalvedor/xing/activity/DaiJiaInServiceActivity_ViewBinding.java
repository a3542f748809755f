/*
 * Generated ButterKnife binder that finds the sure view and routes its clicks to
 * DaiJiaInServiceActivity.onClickButton, and detaches that listener on unbind.
 */
package com.dalvedor.xing.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;

public class DaiJiaInServiceActivity_ViewBinding implements Unbinder {
  private DaiJiaInServiceActivity target;

  /**
   * The sure view is kept so that unbind can remove its click listener.
   */
  private View sureView;

  public DaiJiaInServiceActivity_ViewBinding(DaiJiaInServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DaiJiaInServiceActivity_ViewBinding(final DaiJiaInServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with the id sure.
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClickButton'");
    sureView = view;
    // The debouncing listener drops clicks that arrive too quickly, so rapid taps do not open the
    // confirm screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickButton(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DaiJiaInServiceActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
