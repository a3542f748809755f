/*
 * Binds ChengxiangOrderListActivity's recycle_view and swipe_refresh_widget fields on top of
 * MyRecycleViewActivity_ViewBinding, whose constructor runs first. unbind clears this class's two
 * fields before calling the parent's unbind. It throws if called a second time.
 */
package com.dalvedor.xing.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalvedor.xing.R;
import com.dalvedor.xing.base.MyRecycleViewActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChengxiangOrderListActivity_ViewBinding extends MyRecycleViewActivity_ViewBinding {
  private ChengxiangOrderListActivity target;

  @UiThread
  public ChengxiangOrderListActivity_ViewBinding(ChengxiangOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChengxiangOrderListActivity_ViewBinding(ChengxiangOrderListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both views are required: a missing id or a view of the wrong type makes the lookup throw
    // instead of leaving the field null.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChengxiangOrderListActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.swipeRefreshWidget = null;

    // The parent is released last, after this class's own fields are cleared.
    super.unbind();
  }
}
