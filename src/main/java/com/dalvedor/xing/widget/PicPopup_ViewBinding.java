/*
 * Binds PicPopup's three row fields to views under a root and forwards each row's click to
 * PicPopup.onViewClicked. Each row view is kept privately so unbind can remove its listener.
 * unbind nulls the popup's fields and the stored views, and throws if called a second time.
 */
package com.dalvedor.xing.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;

public class PicPopup_ViewBinding implements Unbinder {
  private PicPopup target;

  private View llXiangceView;

  private View llPaizhaoView;

  private View llQuxiaoView;

  /**
   * PicPopup is a View, so it acts as both the target and the root searched for ids.
   */
  public PicPopup_ViewBinding(PicPopup target) {
    this(target, target);
  }

  public PicPopup_ViewBinding(final PicPopup target, View source) {
    this.target = target;

    View view;
    // Throws if ll_xiangce is missing under source; the string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.ll_xiangce, "field 'llXiangce' and method 'onViewClicked'");
    // castView throws if the view is not a LinearLayout.
    target.llXiangce = Utils.castView(view, R.id.ll_xiangce, "field 'llXiangce'", LinearLayout.class);
    llXiangceView = view;
    // Debounced listener; rapid repeat taps are suppressed before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_paizhao, "field 'llPaizhao' and method 'onViewClicked'");
    target.llPaizhao = Utils.castView(view, R.id.ll_paizhao, "field 'llPaizhao'", LinearLayout.class);
    llPaizhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quxiao, "field 'llQuxiao' and method 'onViewClicked'");
    target.llQuxiao = Utils.castView(view, R.id.ll_quxiao, "field 'llQuxiao'", LinearLayout.class);
    llQuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PicPopup target = this.target;
    // Guards against a second unbind; target is cleared right after, so this check is what makes
    // unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the popup's view references; they read as null afterwards.
    target.llXiangce = null;
    target.llPaizhao = null;
    target.llQuxiao = null;

    // Removes the listeners so the popup is no longer called by taps on these views.
    llXiangceView.setOnClickListener(null);
    llXiangceView = null;
    llPaizhaoView.setOnClickListener(null);
    llPaizhaoView = null;
    llQuxiaoView.setOnClickListener(null);
    llQuxiaoView = null;
  }
}
