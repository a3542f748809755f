/*
 * Binds QiangdanChuzuchePopup's six view fields to views found under a root view. No click
 * handlers are attached here, because the popup wires tvQiangdan itself in onCreate, so there are
 * no view references to keep. unbind only nulls the six fields and throws if called twice.
 */
package com.dalvedor.xing.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public class QiangdanChuzuchePopup_ViewBinding implements Unbinder {
  private QiangdanChuzuchePopup target;

  /**
   * The popup is itself a View, so it is used as the root searched for ids.
   */
  public QiangdanChuzuchePopup_ViewBinding(QiangdanChuzuchePopup target) {
    this(target, target);
  }

  public QiangdanChuzuchePopup_ViewBinding(QiangdanChuzuchePopup target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong view type, naming the field in the
    // message.
    target.tvDingdanType = Utils.findRequiredViewAsType(source, R.id.tv_dingdan_type, "field 'tvDingdanType'", TextView.class);
    target.tvTimeOne = Utils.findRequiredViewAsType(source, R.id.tv_time_one, "field 'tvTimeOne'", TextView.class);
    target.tvTimeTwo = Utils.findRequiredViewAsType(source, R.id.tv_time_two, "field 'tvTimeTwo'", TextView.class);
    target.tvQidian = Utils.findRequiredViewAsType(source, R.id.tv_qidian, "field 'tvQidian'", TextView.class);
    target.tvZhongdian = Utils.findRequiredViewAsType(source, R.id.tv_zhongdian, "field 'tvZhongdian'", TextView.class);
    // Typed as XUIAlphaTextView, matching the field; castView fails on a plain TextView here.
    target.tvQiangdan = Utils.findRequiredViewAsType(source, R.id.tv_qiangdan, "field 'tvQiangdan'", XUIAlphaTextView.class);
  }

  @Override
  public void unbind() {
    QiangdanChuzuchePopup target = this.target;
    // Single-use guard: target is cleared right after, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the popup's references to its views; they read as null afterwards.
    target.tvDingdanType = null;
    target.tvTimeOne = null;
    target.tvTimeTwo = null;
    target.tvQidian = null;
    target.tvZhongdian = null;
    target.tvQiangdan = null;
  }
}
