/*
 * Binds MineSafeCenterActivity's three row fields and sends each row's clicks to onViewClicked.
 * The constructor looks up each id under source. It fails with a message naming the field if a
 * view is absent or not a LinearLayout, and attaches a debounced listener to each row. The row
 * views are kept so unbind can remove those listeners. unbind clears fields and listeners, and
 * throws IllegalStateException if called a second time.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;

public class MineSafeCenterActivity_ViewBinding implements Unbinder {
  private MineSafeCenterActivity target;

  /**
   * Held only so unbind can detach the click listeners; they are not read anywhere else.
   */
  private View baojingClickView;
  private View jijiuClickView;
  private View shiguClickView;

  public MineSafeCenterActivity_ViewBinding(MineSafeCenterActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MineSafeCenterActivity_ViewBinding(final MineSafeCenterActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched once and reused for both the field cast and the listener, since this id
    // is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.ll_baojing, "field 'llBaojing' and method 'onViewClicked'");
    target.llBaojing = Utils.castView(view, R.id.ll_baojing, "field 'llBaojing'", LinearLayout.class);
    baojingClickView = view;
    // Debouncing drops a quick second tap, so one tap leads to a single dial request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jijiu, "field 'llJijiu' and method 'onViewClicked'");
    target.llJijiu = Utils.castView(view, R.id.ll_jijiu, "field 'llJijiu'", LinearLayout.class);
    jijiuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shigu, "field 'llShigu' and method 'onViewClicked'");
    target.llShigu = Utils.castView(view, R.id.ll_shigu, "field 'llShigu'", LinearLayout.class);
    shiguClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineSafeCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before clearing, so a repeated unbind hits the guard above and throws rather than
    // failing on the already-cleared views below.
    this.target = null;

    target.llBaojing = null;
    target.llJijiu = null;
    target.llShigu = null;

    baojingClickView.setOnClickListener(null);
    baojingClickView = null;
    jijiuClickView.setOnClickListener(null);
    jijiuClickView = null;
    shiguClickView.setOnClickListener(null);
    shiguClickView = null;
  }
}
