package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;

/**
 * Binds four image views, four text fields and two click-only views. All six clickable views share
 * the single onClickButton handler.
 */
public class AuthenticationDaiJia02Activity_ViewBinding implements Unbinder {
  private AuthenticationDaiJia02Activity target;

  private View imgShenfenzhengzhengmianView;

  private View imgShenfenzhengfanmianView;

  private View imgJiashizhengzhuyeView;

  private View imgJiashizhengfuyeView;

  private View nextView;

  private View linSuozaichengshiView;

  @UiThread
  public AuthenticationDaiJia02Activity_ViewBinding(AuthenticationDaiJia02Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationDaiJia02Activity_ViewBinding(final AuthenticationDaiJia02Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_shenfenzhengzhengmian, "field 'imgShenfenzhengzhengmian' and method 'onClickButton'");
    // castView throws if the view is not an ImageView, so changing its type in the layout breaks
    // binding here.
    target.imgShenfenzhengzhengmian = Utils.castView(view, R.id.img_shenfenzhengzhengmian, "field 'imgShenfenzhengzhengmian'", ImageView.class);
    imgShenfenzhengzhengmianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler passes the clicked view, so onClickButton must tell the six sources apart
        // by view id.
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shenfenzhengfanmian, "field 'imgShenfenzhengfanmian' and method 'onClickButton'");
    target.imgShenfenzhengfanmian = Utils.castView(view, R.id.img_shenfenzhengfanmian, "field 'imgShenfenzhengfanmian'", ImageView.class);
    imgShenfenzhengfanmianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jiashizhengzhuye, "field 'imgJiashizhengzhuye' and method 'onClickButton'");
    target.imgJiashizhengzhuye = Utils.castView(view, R.id.img_jiashizhengzhuye, "field 'imgJiashizhengzhuye'", ImageView.class);
    imgJiashizhengzhuyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jiashizhengfuye, "field 'imgJiashizhengfuye' and method 'onClickButton'");
    target.imgJiashizhengfuye = Utils.castView(view, R.id.img_jiashizhengfuye, "field 'imgJiashizhengfuye'", ImageView.class);
    imgJiashizhengfuyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    // textChengshi is bound as a plain TextView, while the next three are EditText. A type change
    // in either the layout or the field must be matched in the other.
    target.textChengshi = Utils.findRequiredViewAsType(source, R.id.text_chengshi, "field 'textChengshi'", TextView.class);
    target.textXingming = Utils.findRequiredViewAsType(source, R.id.text_xingming, "field 'textXingming'", EditText.class);
    target.textShenfenzhenghao = Utils.findRequiredViewAsType(source, R.id.text_shenfenzhenghao, "field 'textShenfenzhenghao'", EditText.class);
    target.textShenlingriqi = Utils.findRequiredViewAsType(source, R.id.text_shenlingriqi, "field 'textShenlingriqi'", EditText.class);
    // next and lin_suozaichengshi get no field on the target. These references exist only so
    // unbind can clear their listeners.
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

  @Override
  public void unbind() {
    AuthenticationDaiJia02Activity target = this.target;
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

    // Each anonymous listener holds the target, so removing them lets the activity be released.
    imgShenfenzhengzhengmianView.setOnClickListener(null);
    imgShenfenzhengzhengmianView = null;
    imgShenfenzhengfanmianView.setOnClickListener(null);
    imgShenfenzhengfanmianView = null;
    imgJiashizhengzhuyeView.setOnClickListener(null);
    imgJiashizhengzhuyeView = null;
    imgJiashizhengfuyeView.setOnClickListener(null);
    imgJiashizhengfuyeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    linSuozaichengshiView.setOnClickListener(null);
    linSuozaichengshiView = null;
  }
}
