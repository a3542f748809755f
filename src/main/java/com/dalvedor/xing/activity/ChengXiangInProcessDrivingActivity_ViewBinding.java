/*
 * Connects ChengXiangInProcessDrivingActivity to its views. The constructor finds the required
 * recycle_view and tv_daoda views in the given root and stores the list in the activity's field.
 * It also routes tv_daoda clicks to onClickButton through a debouncing listener. unbind undoes
 * both steps and may run only once.
 */
package com.dalvedor.xing.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;

public class ChengXiangInProcessDrivingActivity_ViewBinding implements Unbinder {
  private ChengXiangInProcessDrivingActivity target;

  private View clickTvDaoda;

  @UiThread
  public ChengXiangInProcessDrivingActivity_ViewBinding(ChengXiangInProcessDrivingActivity target) {
    // With no explicit root, the activity window's decor view is searched, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChengXiangInProcessDrivingActivity_ViewBinding(
          final ChengXiangInProcessDrivingActivity target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_daoda, "method 'onClickButton'");
    clickTvDaoda = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChengXiangInProcessDrivingActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;

    clickTvDaoda.setOnClickListener(null);
    clickTvDaoda = null;
  }
}
