/*
 * Connects an AuthenticationShiNeiKuaiChe02Activity to the views of its layout through
 * ButterKnife's Unbinder contract. The constructor looks up each view by resource id and writes 30
 * of them into the activity's fields. It also attaches debouncing click listeners to 19 views,
 * every one of which forwards to the activity's single onClickButton handler. Each view that gets
 * a listener is also held in a private field here so that unbind can detach it later. The intended
 * order is construct once, then unbind at most once, because a second unbind throws.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;

public class AuthenticationShiNeiKuaiChe02Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private AuthenticationShiNeiKuaiChe02Activity target;

  /**
   * The seven fields from here through cheliangyunshuzhengView hold views that are both injected
   * into the activity and clickable. They are kept only so unbind can remove their listeners.
   */
  private View xingshizhengzhuyeView;

  private View xingshizhengfuyeView;

  private View baoxiandanView;

  private View jiashiyuanzigezhengView;

  private View yunyingxukezhengView;

  private View cheshenzhaoView;

  private View cheliangyunshuzhengView;

  /**
   * The twelve fields from here through linFukuanfangshiView hold views that get a click listener
   * but no activity field. This binding is the only place they are referenced, so unbind needs
   * them to clear the listeners.
   */
  private View linCheliangyanseView;

  private View linKuaidaxingView;

  private View linShushixingView;

  private View linFenliusijiView;

  private View linHuoyunsijiView;

  private View linKuaichesiji03View;

  private View linHuoyunsiji03View;

  private View tijiaoshenheView;

  private View huoyunTijiaoshenhe02View;

  private View fenliuTijiaoshenhe03View;

  private View linHuoyunchexing02View;

  private View linFukuanfangshiView;

  /**
   * Binds against the whole window by using the decor view as the search root, so any id in the
   * activity's content view can be found. The window must already have its content set, or the
   * required-view lookups below fail.
   */
  public AuthenticationShiNeiKuaiChe02Activity_ViewBinding(
      AuthenticationShiNeiKuaiChe02Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an arbitrary root view, so source must contain every id listed below. Each
   * lookup is required: a missing id or a view of the wrong class throws at construction instead
   * of leaving a null field.
   */
  public AuthenticationShiNeiKuaiChe02Activity_ViewBinding(
      final AuthenticationShiNeiKuaiChe02Activity target, View source) {
    this.target = target;

    View view;
    // The quoted description string only feeds the exception message when the lookup fails. It
    // names the member being bound so the failing binding can be identified.
    target.textWuliaojiage = Utils.findRequiredViewAsType(source, R.id.text_wuliaojiage, "field 'textWuliaojiage'", TextView.class);
    target.imgWuliao01 = Utils.findRequiredViewAsType(source, R.id.img_wuliao01, "field 'imgWuliao01'", ImageView.class);
    target.imgWuliao02 = Utils.findRequiredViewAsType(source, R.id.img_wuliao02, "field 'imgWuliao02'", ImageView.class);
    target.imgWuliao03 = Utils.findRequiredViewAsType(source, R.id.img_wuliao03, "field 'imgWuliao03'", ImageView.class);
    // Views that are both a field and a click target are fetched once as plain View, then cast.
    // This lets the same instance be stored for the field, for the listener and for later
    // unbinding.
    view = Utils.findRequiredView(source, R.id.img_xingshizhengzhuye, "field 'imgXingshizhengzhuye' and method 'onClickButton'");
    // castView checks that the found view really is an ImageView. If it is not, it throws with the
    // field's description, so a layout type change shows up here.
    target.imgXingshizhengzhuye = Utils.castView(view, R.id.img_xingshizhengzhuye, "field 'imgXingshizhengzhuye'", ImageView.class);
    xingshizhengzhuyeView = view;
    // The anonymous listener captures target, which is why unbind must clear it. ButterKnife's
    // debouncing listener drops further clicks until its re-enable post runs on the main thread,
    // and that guard is shared by all such listeners, so a rapid second tap on any bound view is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_xingshizhengfuye, "field 'imgXingshizhengfuye' and method 'onClickButton'");
    target.imgXingshizhengfuye = Utils.castView(view, R.id.img_xingshizhengfuye, "field 'imgXingshizhengfuye'", ImageView.class);
    xingshizhengfuyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    // These are bound as EditText, so the matching layout elements must be editable text fields. A
    // TextView in their place would fail the type check.
    target.textChepaihao = Utils.findRequiredViewAsType(source, R.id.text_chepaihao, "field 'textChepaihao'", EditText.class);
    target.textCheliangsuoyouren = Utils.findRequiredViewAsType(source, R.id.text_cheliangsuoyouren, "field 'textCheliangsuoyouren'", EditText.class);
    target.textXingshizhengzhuceriqi = Utils.findRequiredViewAsType(source, R.id.text_xingshizhengzhuceriqi, "field 'textXingshizhengzhuceriqi'", EditText.class);
    target.textFadongjihao = Utils.findRequiredViewAsType(source, R.id.text_fadongjihao, "field 'textFadongjihao'", EditText.class);
    target.textChejiahao = Utils.findRequiredViewAsType(source, R.id.text_chejiahao, "field 'textChejiahao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_baoxiandan, "field 'imgBaoxiandan' and method 'onClickButton'");
    target.imgBaoxiandan = Utils.castView(view, R.id.img_baoxiandan, "field 'imgBaoxiandan'", ImageView.class);
    baoxiandanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jiashiyuanzigezheng, "field 'imgJiashiyuanzigezheng' and method 'onClickButton'");
    target.imgJiashiyuanzigezheng = Utils.castView(view, R.id.img_jiashiyuanzigezheng, "field 'imgJiashiyuanzigezheng'", ImageView.class);
    jiashiyuanzigezhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_yunyingxukezheng, "field 'imgYunyingxukezheng' and method 'onClickButton'");
    target.imgYunyingxukezheng = Utils.castView(view, R.id.img_yunyingxukezheng, "field 'imgYunyingxukezheng'", ImageView.class);
    yunyingxukezhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cheshenzhao, "field 'imgCheshenzhao' and method 'onClickButton'");
    target.imgCheshenzhao = Utils.castView(view, R.id.img_cheshenzhao, "field 'imgCheshenzhao'", ImageView.class);
    cheshenzhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cheliangyunshuzheng, "field 'imgCheliangyunshuzheng' and method 'onClickButton'");
    target.imgCheliangyunshuzheng = Utils.castView(view, R.id.img_cheliangyunshuzheng, "field 'imgCheliangyunshuzheng'", ImageView.class);
    cheliangyunshuzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    target.textCheliangyanse = Utils.findRequiredViewAsType(source, R.id.text_cheliangyanse, "field 'textCheliangyanse'", TextView.class);
    target.imgKuaidaxing = Utils.findRequiredViewAsType(source, R.id.img_kuaidaxing, "field 'imgKuaidaxing'", ImageView.class);
    target.textKuaidaxing = Utils.findRequiredViewAsType(source, R.id.text_kuaidaxing, "field 'textKuaidaxing'", TextView.class);
    target.imgShushixing = Utils.findRequiredViewAsType(source, R.id.img_shushixing, "field 'imgShushixing'", ImageView.class);
    target.textShushixing = Utils.findRequiredViewAsType(source, R.id.text_shushixing, "field 'textShushixing'", TextView.class);
    target.imgFenliusiji = Utils.findRequiredViewAsType(source, R.id.img_fenliusiji, "field 'imgFenliusiji'", ImageView.class);
    target.imgHuoyunsiji = Utils.findRequiredViewAsType(source, R.id.img_huoyunsiji, "field 'imgHuoyunsiji'", ImageView.class);
    // These three containers are bound only as fields and get no listener. Any show or hide
    // switching between them is left to the activity.
    target.kuaiche01 = Utils.findRequiredViewAsType(source, R.id.kuaiche01, "field 'kuaiche01'", LinearLayout.class);
    target.huoyun02 = Utils.findRequiredViewAsType(source, R.id.huoyun02, "field 'huoyun02'", LinearLayout.class);
    target.fenliu03 = Utils.findRequiredViewAsType(source, R.id.fenliu03, "field 'fenliu03'", LinearLayout.class);
    target.imgKuaichesiji03 = Utils.findRequiredViewAsType(source, R.id.img_kuaichesiji03, "field 'imgKuaichesiji03'", ImageView.class);
    target.imgHuoyunsiji03 = Utils.findRequiredViewAsType(source, R.id.img_huoyunsiji03, "field 'imgHuoyunsiji03'", ImageView.class);
    target.textHuoyunchexing02 = Utils.findRequiredViewAsType(source, R.id.text_huoyunchexing02, "field 'textHuoyunchexing02'", TextView.class);
    target.textFukuanfangshi = Utils.findRequiredViewAsType(source, R.id.text_fukuanfangshi, "field 'textFukuanfangshi'", TextView.class);
    // Click-only bindings use findRequiredView without a cast, because no activity field receives
    // them. The view is still required to exist, so deleting it from the layout throws here.
    view = Utils.findRequiredView(source, R.id.lin_cheliangyanse, "method 'onClickButton'");
    linCheliangyanseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_kuaidaxing, "method 'onClickButton'");
    linKuaidaxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_shushixing, "method 'onClickButton'");
    linShushixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_fenliusiji, "method 'onClickButton'");
    linFenliusijiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_huoyunsiji, "method 'onClickButton'");
    linHuoyunsijiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_kuaichesiji03, "method 'onClickButton'");
    linKuaichesiji03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_huoyunsiji03, "method 'onClickButton'");
    linHuoyunsiji03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    // The three submit-style targets, tijiaoshenhe, huoyun_tijiaoshenhe02 and
    // fenliu_tijiaoshenhe03, all route to the same onClickButton. The handler gets the clicked
    // View as its only clue to which one fired.
    view = Utils.findRequiredView(source, R.id.tijiaoshenhe, "method 'onClickButton'");
    tijiaoshenheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.huoyun_tijiaoshenhe02, "method 'onClickButton'");
    huoyunTijiaoshenhe02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenliu_tijiaoshenhe03, "method 'onClickButton'");
    fenliuTijiaoshenhe03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_huoyunchexing02, "method 'onClickButton'");
    linHuoyunchexing02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_fukuanfangshi, "method 'onClickButton'");
    linFukuanfangshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
  }

  /**
   * Releases every reference this binding created so the activity and its views can be collected.
   * Call it once, typically when the activity is being destroyed.
   */
  @Override
  public void unbind() {
    AuthenticationShiNeiKuaiChe02Activity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    // Callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets below, so the state already counts as unbound
    // while cleanup runs.
    this.target = null;

    // All 30 injected fields are reset to null, so the activity code must not touch them after
    // unbind.
    target.textWuliaojiage = null;
    target.imgWuliao01 = null;
    target.imgWuliao02 = null;
    target.imgWuliao03 = null;
    target.imgXingshizhengzhuye = null;
    target.imgXingshizhengfuye = null;
    target.textChepaihao = null;
    target.textCheliangsuoyouren = null;
    target.textXingshizhengzhuceriqi = null;
    target.textFadongjihao = null;
    target.textChejiahao = null;
    target.imgBaoxiandan = null;
    target.imgJiashiyuanzigezheng = null;
    target.imgYunyingxukezheng = null;
    target.imgCheshenzhao = null;
    target.imgCheliangyunshuzheng = null;
    target.textCheliangyanse = null;
    target.imgKuaidaxing = null;
    target.textKuaidaxing = null;
    target.imgShushixing = null;
    target.textShushixing = null;
    target.imgFenliusiji = null;
    target.imgHuoyunsiji = null;
    target.kuaiche01 = null;
    target.huoyun02 = null;
    target.fenliu03 = null;
    target.imgKuaichesiji03 = null;
    target.imgHuoyunsiji03 = null;
    target.textHuoyunchexing02 = null;
    target.textFukuanfangshi = null;

    // Removing each listener breaks the path from the view to the activity through the captured
    // target. Each stored view is then dropped from this binding. These calls assume the
    // constructor finished, since a stored view left null would throw here.
    xingshizhengzhuyeView.setOnClickListener(null);
    xingshizhengzhuyeView = null;
    xingshizhengfuyeView.setOnClickListener(null);
    xingshizhengfuyeView = null;
    baoxiandanView.setOnClickListener(null);
    baoxiandanView = null;
    jiashiyuanzigezhengView.setOnClickListener(null);
    jiashiyuanzigezhengView = null;
    yunyingxukezhengView.setOnClickListener(null);
    yunyingxukezhengView = null;
    cheshenzhaoView.setOnClickListener(null);
    cheshenzhaoView = null;
    cheliangyunshuzhengView.setOnClickListener(null);
    cheliangyunshuzhengView = null;
    linCheliangyanseView.setOnClickListener(null);
    linCheliangyanseView = null;
    linKuaidaxingView.setOnClickListener(null);
    linKuaidaxingView = null;
    linShushixingView.setOnClickListener(null);
    linShushixingView = null;
    linFenliusijiView.setOnClickListener(null);
    linFenliusijiView = null;
    linHuoyunsijiView.setOnClickListener(null);
    linHuoyunsijiView = null;
    linKuaichesiji03View.setOnClickListener(null);
    linKuaichesiji03View = null;
    linHuoyunsiji03View.setOnClickListener(null);
    linHuoyunsiji03View = null;
    tijiaoshenheView.setOnClickListener(null);
    tijiaoshenheView = null;
    huoyunTijiaoshenhe02View.setOnClickListener(null);
    huoyunTijiaoshenhe02View = null;
    fenliuTijiaoshenhe03View.setOnClickListener(null);
    fenliuTijiaoshenhe03View = null;
    linHuoyunchexing02View.setOnClickListener(null);
    linHuoyunchexing02View = null;
    linFukuanfangshiView.setOnClickListener(null);
    linFukuanfangshiView = null;
  }
}
