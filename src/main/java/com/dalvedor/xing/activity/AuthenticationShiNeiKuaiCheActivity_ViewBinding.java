/*
 * Connects an AuthenticationShiNeiKuaiCheActivity to its layout with ButterKnife. It injects eight
 * views into the activity's fields and attaches debouncing click listeners to six views, all
 * forwarding to onClickButton. Listener views are kept here so unbind can detach them, and unbind
 * may run only once.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;

public class AuthenticationShiNeiKuaiCheActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the injected fields. It is nulled by unbind to mark the binding as cleared.
   */
  private AuthenticationShiNeiKuaiCheActivity target;

  /**
   * Four views from here through jiashizhengfuyeView are both activity fields and click targets.
   * nextView and linSuozaichengshiView are click-only and live solely here.
   */
  private View shenfenzhengzhengmianView;

  private View shenfenzhengfanmianView;

  private View jiashizhengzhuyeView;

  private View jiashizhengfuyeView;

  private View nextView;

  private View linSuozaichengshiView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must be set
   * before this runs.
   */
  public AuthenticationShiNeiKuaiCheActivity_ViewBinding(
      AuthenticationShiNeiKuaiCheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationShiNeiKuaiCheActivity_ViewBinding(
      final AuthenticationShiNeiKuaiCheActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source. Each castView throws if the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_shenfenzhengzhengmian, "field 'imgShenfenzhengzhengmian' and method 'onClickButton'");
    target.imgShenfenzhengzhengmian = Utils.castView(view, R.id.img_shenfenzhengzhengmian, "field 'imgShenfenzhengzhengmian'", ImageView.class);
    shenfenzhengzhengmianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shenfenzhengfanmian, "field 'imgShenfenzhengfanmian' and method 'onClickButton'");
    target.imgShenfenzhengfanmian = Utils.castView(view, R.id.img_shenfenzhengfanmian, "field 'imgShenfenzhengfanmian'", ImageView.class);
    shenfenzhengfanmianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jiashizhengzhuye, "field 'imgJiashizhengzhuye' and method 'onClickButton'");
    target.imgJiashizhengzhuye = Utils.castView(view, R.id.img_jiashizhengzhuye, "field 'imgJiashizhengzhuye'", ImageView.class);
    jiashizhengzhuyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jiashizhengfuye, "field 'imgJiashizhengfuye' and method 'onClickButton'");
    target.imgJiashizhengfuye = Utils.castView(view, R.id.img_jiashizhengfuye, "field 'imgJiashizhengfuye'", ImageView.class);
    jiashizhengfuyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    // text_chengshi is bound as a TextView, while the three fields after it must be EditText
    // instances in the layout.
    target.textChengshi = Utils.findRequiredViewAsType(source, R.id.text_chengshi, "field 'textChengshi'", TextView.class);
    target.textXingming = Utils.findRequiredViewAsType(source, R.id.text_xingming, "field 'textXingming'", EditText.class);
    target.textShenfenzhenghao = Utils.findRequiredViewAsType(source, R.id.text_shenfenzhenghao, "field 'textShenfenzhenghao'", EditText.class);
    target.textShenlingriqi = Utils.findRequiredViewAsType(source, R.id.text_shenlingriqi, "field 'textShenlingriqi'", EditText.class);
    // next and lin_suozaichengshi have no activity field. They only forward clicks to
    // onClickButton with the clicked View as argument.
    view = Utils.findRequiredView(source, R.id.next, "method 'onClickButton'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_suozaichengshi, "method 'onClickButton'");
    linSuozaichengshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
  }

  /**
   * Nulls the eight injected fields and detaches all six listeners, which capture target, so the
   * activity is no longer reachable from its views.
   */
  @Override
  public void unbind() {
    AuthenticationShiNeiKuaiCheActivity target = this.target;
    // A repeated unbind sees the null target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgShenfenzhengzhengmian = null;
    target.imgShenfenzhengfanmian = null;
    target.imgJiashizhengzhuye = null;
    target.imgJiashizhengfuye = null;
    target.textChengshi = null;
    target.textXingming = null;
    target.textShenfenzhenghao = null;
    target.textShenlingriqi = null;

    // These calls depend on the constructor having completed, because a stored view left null here
    // would throw.
    shenfenzhengzhengmianView.setOnClickListener(null);
    shenfenzhengzhengmianView = null;
    shenfenzhengfanmianView.setOnClickListener(null);
    shenfenzhengfanmianView = null;
    jiashizhengzhuyeView.setOnClickListener(null);
    jiashizhengzhuyeView = null;
    jiashizhengfuyeView.setOnClickListener(null);
    jiashizhengfuyeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    linSuozaichengshiView.setOnClickListener(null);
    linSuozaichengshiView = null;
  }
}
