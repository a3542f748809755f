/*
 * Connects ChengJiStartPickUpActivity to its views. The constructor finds the RecyclerView and
 * SmartRefreshLayout by id, stores them in the activity's fields, and routes clicks on R.id.sure
 * to onClickButton through a debouncing listener. unbind() clears those fields and that listener,
 * and it works once per binding.
 */
package com.dalvedor.xing.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChengJiStartPickUpActivity_ViewBinding implements Unbinder {
  private ChengJiStartPickUpActivity target;

  /**
   * The sure view is kept so that unbind() can remove the listener added here.
   */
  private View view7f0904b8;

  public ChengJiStartPickUpActivity_ViewBinding(ChengJiStartPickUpActivity target) {
    // Searches the whole window, using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public ChengJiStartPickUpActivity_ViewBinding(final ChengJiStartPickUpActivity target,
      View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClickButton'");
    view7f0904b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChengJiStartPickUpActivity target = this.target;
    // A second call fails because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.swipeRefreshWidget = null;

    view7f0904b8.setOnClickListener(null);
    view7f0904b8 = null;
  }
}
