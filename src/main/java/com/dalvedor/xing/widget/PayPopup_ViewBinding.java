/*
 * Connects PayPopup's annotated fields to views found under a root view and hooks five clickable
 * views to PayPopup.onViewClicked. The constructor looks up each id, checks its type and stores it
 * on the popup. Clickable views are also kept in private fields so unbind can detach their
 * listeners. unbind then releases everything, and it may run only once.
 */
package com.dalvedor.xing.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

public class PayPopup_ViewBinding implements Unbinder {
  /**
   * The popup being filled; unbind sets it to null, which also marks this binding as cleared.
   */
  private PayPopup target;

  /**
   * Kept only so unbind can remove the click listener; the same five-field pattern holds for the
   * clickable views below.
   */
  private View ivCloseView;

  private View zfChongzhiView;

  private View llQianbaoView;

  private View llWeixinView;

  private View llZhifubaoView;

  /**
   * PayPopup is itself a View, so it serves both as the target and as the root searched for ids.
   */
  public PayPopup_ViewBinding(PayPopup target) {
    this(target, target);
  }

  public PayPopup_ViewBinding(final PayPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    // castView throws, naming the field, if the found view is not an ImageView.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to doClick, so a
    // fast double tap does not run onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in a single call and get no
    // private reference.
    target.zfHyk = Utils.findRequiredViewAsType(source, R.id.zf_hyk, "field 'zfHyk'", TextView.class);
    target.zfZhekou = Utils.findRequiredViewAsType(source, R.id.zf_zhekou, "field 'zfZhekou'", TextView.class);
    // zf_chongzhi gets a listener like the rows, so its taps also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.zf_chongzhi, "field 'zfChongzhi' and method 'onViewClicked'");
    target.zfChongzhi = Utils.castView(view, R.id.zf_chongzhi, "field 'zfChongzhi'", TextView.class);
    zfChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivQianbao = Utils.findRequiredViewAsType(source, R.id.iv_qianbao, "field 'ivQianbao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_qianbao, "field 'llQianbao' and method 'onViewClicked'");
    target.llQianbao = Utils.castView(view, R.id.ll_qianbao, "field 'llQianbao'", XUIAlphaLinearLayout.class);
    llQianbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zfWeixinzf = Utils.findRequiredViewAsType(source, R.id.zf_weixinzf, "field 'zfWeixinzf'", TextView.class);
    target.zfWxyh = Utils.findRequiredViewAsType(source, R.id.zf_wxyh, "field 'zfWxyh'", TextView.class);
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onViewClicked'");
    target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", XUIAlphaLinearLayout.class);
    llWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zfZfb = Utils.findRequiredViewAsType(source, R.id.zf_zfb, "field 'zfZfb'", TextView.class);
    target.zfZfbyh = Utils.findRequiredViewAsType(source, R.id.zf_zfbyh, "field 'zfZfbyh'", TextView.class);
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zhifubao, "field 'llZhifubao' and method 'onViewClicked'");
    target.llZhifubao = Utils.castView(view, R.id.ll_zhifubao, "field 'llZhifubao'", XUIAlphaLinearLayout.class);
    llZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last; PayPopup.onCreate writes to it immediately after binding.
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
  }

  @Override
  public void unbind() {
    PayPopup target = this.target;
    // A second unbind finds target already null and throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that later calls hit the guard above even while the rest of this method is
    // running.
    this.target = null;

    // Releases the popup's references to its views; code that reads these fields afterwards gets
    // null.
    target.ivClose = null;
    target.zfHyk = null;
    target.zfZhekou = null;
    target.zfChongzhi = null;
    target.ivQianbao = null;
    target.llQianbao = null;
    target.zfWeixinzf = null;
    target.zfWxyh = null;
    target.ivWeixin = null;
    target.llWeixin = null;
    target.zfZfb = null;
    target.zfZfbyh = null;
    target.ivZhifubao = null;
    target.llZhifubao = null;
    target.tvYue = null;

    // Detaches each stored listener, so taps on views that are still attached no longer call into
    // the popup.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    zfChongzhiView.setOnClickListener(null);
    zfChongzhiView = null;
    llQianbaoView.setOnClickListener(null);
    llQianbaoView = null;
    llWeixinView.setOnClickListener(null);
    llWeixinView = null;
    llZhifubaoView.setOnClickListener(null);
    llZhifubaoView = null;
  }
}
