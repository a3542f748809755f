/*
 * Wires HongbaoPopup's image, amount text and close icon to its layout, with both the image and
 * the close icon sending taps to onViewClicked. Lookups fail if an id is missing or its view has
 * the wrong type. The two tappable views are kept so that unbind can remove their listeners, and
 * unbind may run only once.
 */
package com.dalvedor.xing.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;

public class HongbaoPopup_ViewBinding implements Unbinder {
  private HongbaoPopup target;

  private View ivHongbaoView;

  private View ivCloseView;

  @UiThread
  public HongbaoPopup_ViewBinding(HongbaoPopup target) {
    // Uses the popup as its own view source.
    this(target, target);
  }

  @UiThread
  public HongbaoPopup_ViewBinding(final HongbaoPopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_hongbao, "field 'ivHongbao' and method 'onViewClicked'");
    target.ivHongbao = Utils.castView(view, R.id.iv_hongbao, "field 'ivHongbao'", ImageView.class);
    ivHongbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The amount text is bound but gets no listener, so only the image and close icon are kept for
    // unbinding.
    target.tvHongbaoMoney = Utils.findRequiredViewAsType(source, R.id.tv_hongbao_money, "field 'tvHongbaoMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HongbaoPopup target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHongbao = null;
    target.tvHongbaoMoney = null;
    target.ivClose = null;

    ivHongbaoView.setOnClickListener(null);
    ivHongbaoView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
