/*
 * Connects HomeNotAutenticationActivity to its layout. The constructor looks up five views under a
 * source view and stores the head image in the activity's touxiang field. It gives all five views
 * a debounced listener that calls onClickButton. Private references to the five clickable views
 * let unbind detach each listener, and unbind also nulls the field and can run only once.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;

public class HomeNotAutenticationActivity_ViewBinding implements Unbinder {
  private HomeNotAutenticationActivity target;

  /**
   * Only touxiang has an activity field; the other four views are held here solely so unbind can
   * remove their listeners.
   */
  private View touxiangView;
  private View sureView;
  private View imgView;
  private View ivColView;
  private View ivQrCodeView;

  @UiThread
  public HomeNotAutenticationActivity_ViewBinding(HomeNotAutenticationActivity target) {
    // Using the decor view as the root means any id in the window can be resolved.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeNotAutenticationActivity_ViewBinding(final HomeNotAutenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if touxiang is missing or is not an ImageView; the quoted text appears only in that
    // error.
    view = Utils.findRequiredView(source, R.id.touxiang, "field 'touxiang' and method 'onClickButton'");
    target.touxiang = Utils.castView(view, R.id.touxiang, "field 'touxiang'", ImageView.class);
    touxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    // Bound for clicks only; sure, img, iv_col and iv_qr_code all feed the same onClickButton,
    // which switches on the view id.
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClickButton'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "method 'onClickButton'");
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_col, "method 'onClickButton'");
    ivColView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "method 'onClickButton'");
    ivQrCodeView = view;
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
    // Nulling the target before any other step makes a second unbind throw IllegalStateException.
    HomeNotAutenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.touxiang = null;

    // Dropping each listener releases the anonymous listener's reference to the activity.
    touxiangView.setOnClickListener(null);
    touxiangView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    imgView.setOnClickListener(null);
    imgView = null;
    ivColView.setOnClickListener(null);
    ivColView = null;
    ivQrCodeView.setOnClickListener(null);
    ivQrCodeView = null;
  }
}
