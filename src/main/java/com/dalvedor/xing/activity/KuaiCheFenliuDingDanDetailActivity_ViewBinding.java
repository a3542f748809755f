/*
 * Connects a KuaiCheFenliuDingDanDetailActivity to the views of its layout and later detaches it
 * again. The constructor looks up each required view by resource id in the source view, casts it
 * to the field's declared type and stores it on the target. Seven of those views also get a
 * debouncing click listener that forwards to the target's single onViewClicked(View) handler, and
 * they are kept in fields of this class. unbind() clears the target fields, removes those
 * listeners and drops the stored views, and it may run only once per instance. The target's view
 * fields are usable only between construction and unbind().
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.dalvedor.xing.R;
import com.google.android.material.appbar.AppBarLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public class KuaiCheFenliuDingDanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind() sets this to null and checks it to detect that
   * the bindings were already cleared.
   */
  private KuaiCheFenliuDingDanDetailActivity target;

  /**
   * This and the following six View fields are held only so unbind() can remove the click
   * listeners attached to them. Each one matches one clickable view bound in the constructor.
   */
  private View view7f09056d;

  private View view7f090552;

  private View view7f09054a;

  private View view7f090543;

  private View view7f090364;

  private View view7f090249;

  private View view7f09054b;

  public KuaiCheFenliuDingDanDetailActivity_ViewBinding(
      KuaiCheFenliuDingDanDetailActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // window. The content view must already be set, otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public KuaiCheFenliuDingDanDetailActivity_ViewBinding(KuaiCheFenliuDingDanDetailActivity target,
      View source) {
    // Stored first so unbind() can reach the target later. The lookups below write straight into
    // the target's fields.
    this.target = target;

    // Reused for each clickable view. The assignment inside the castView call keeps the found
    // View, so a listener can be set on it and it can be saved to a field.
    View view;
    // findRequiredView fails when the id is absent from source, and castView fails when the found
    // view is not a XUIAlphaTextView. The description strings name the field and method and end up
    // in those error messages.
    target.tvJieshuFuwu = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_jieshu_fuwu, "field 'tvJieshuFuwu' and method 'onViewClicked'"), R.id.tv_jieshu_fuwu, "field 'tvJieshuFuwu'", XUIAlphaTextView.class);
    view7f09056d = view;
    // DebouncingOnClickListener ignores a click that arrives in the same main-thread pass as one
    // it already handled, so a quick double tap reaches onViewClicked once. All seven clickable
    // views route to this same method, which receives the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and type-checked in one call. No reference is
    // kept in this class because nothing on them needs detaching.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.ivCol = Utils.findRequiredViewAsType(source, R.id.iv_col, "field 'ivCol'", ImageView.class);
    // tvEdit is bound as a plain TextView, unlike the XUIAlphaTextView clickables, so its cast is
    // checked only against TextView.
    target.tvEdit = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'"), R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view7f090552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.rlChengkeInfo = Utils.findRequiredViewAsType(source, R.id.rl_chengke_info, "field 'rlChengkeInfo'", RelativeLayout.class);
    target.tvQidian = Utils.findRequiredViewAsType(source, R.id.tv_qidian, "field 'tvQidian'", TextView.class);
    target.tvZhongdian = Utils.findRequiredViewAsType(source, R.id.tv_zhongdian, "field 'tvZhongdian'", TextView.class);
    target.tvDaohang = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_daohang, "field 'tvDaohang' and method 'onViewClicked'"), R.id.tv_daohang, "field 'tvDaohang'", XUIAlphaTextView.class);
    view7f09054a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mapView is only assigned here. This class makes no lifecycle calls on the map view.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.tvJuliDesc = Utils.findRequiredViewAsType(source, R.id.tv_juli_desc, "field 'tvJuliDesc'", TextView.class);
    target.llBeizhuLicheng = Utils.findRequiredViewAsType(source, R.id.ll_beizhu_licheng, "field 'llBeizhuLicheng'", LinearLayout.class);
    target.tvShichang = Utils.findRequiredViewAsType(source, R.id.tv_shichang, "field 'tvShichang'", TextView.class);
    target.tvLicheng = Utils.findRequiredViewAsType(source, R.id.tv_licheng, "field 'tvLicheng'", TextView.class);
    target.tvQibuMoney = Utils.findRequiredViewAsType(source, R.id.tv_qibu_money, "field 'tvQibuMoney'", TextView.class);
    target.tvLichengMoney = Utils.findRequiredViewAsType(source, R.id.tv_licheng_money, "field 'tvLichengMoney'", TextView.class);
    target.tvShichangMoney = Utils.findRequiredViewAsType(source, R.id.tv_shichang_money, "field 'tvShichangMoney'", TextView.class);
    target.tvHejiMoney = Utils.findRequiredViewAsType(source, R.id.tv_heji_money, "field 'tvHejiMoney'", TextView.class);
    target.llFuwuzhongKuaiche = Utils.findRequiredViewAsType(source, R.id.ll_fuwuzhong_kuaiche, "field 'llFuwuzhongKuaiche'", LinearLayout.class);
    target.tvShichangFenliu = Utils.findRequiredViewAsType(source, R.id.tv_shichang_fenliu, "field 'tvShichangFenliu'", TextView.class);
    target.tvLichengFenliu = Utils.findRequiredViewAsType(source, R.id.tv_licheng_fenliu, "field 'tvLichengFenliu'", TextView.class);
    target.tvYikouMoney = Utils.findRequiredViewAsType(source, R.id.tv_yikou_money, "field 'tvYikouMoney'", TextView.class);
    target.llFuwuzhongFenliuche = Utils.findRequiredViewAsType(source, R.id.ll_fuwuzhong_fenliuche, "field 'llFuwuzhongFenliuche'", LinearLayout.class);
    target.llFuwuzhong = Utils.findRequiredViewAsType(source, R.id.ll_fuwuzhong, "field 'llFuwuzhong'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvConfirm = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'"), R.id.tv_confirm, "field 'tvConfirm'", XUIAlphaTextView.class);
    view7f090543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llQuerenShangche = Utils.findRequiredViewAsType(source, R.id.ll_queren_shangche, "field 'llQuerenShangche'", LinearLayout.class);
    // A LinearLayout container is made clickable as a whole. Taps inside it that its children do
    // not consume reach onViewClicked with the container as the view.
    target.llWozhidaole = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_wozhidaole, "field 'llWozhidaole' and method 'onViewClicked'"), R.id.ll_wozhidaole, "field 'llWozhidaole'", LinearLayout.class);
    view7f090364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llYindao = Utils.findRequiredViewAsType(source, R.id.ll_yindao, "field 'llYindao'", LinearLayout.class);
    // ivTel is cast to ImageView, so a changed view type in the layout throws here at bind time
    // rather than at first use.
    target.ivTel = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_tel, "field 'ivTel' and method 'onViewClicked'"), R.id.iv_tel, "field 'ivTel'", ImageView.class);
    view7f090249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llLuyin = Utils.findRequiredViewAsType(source, R.id.ll_luyin, "field 'llLuyin'", LinearLayout.class);
    target.tvLuqiaoMoney = Utils.findRequiredViewAsType(source, R.id.tv_luqiao_money, "field 'tvLuqiaoMoney'", TextView.class);
    target.rlLuqiaoMoney = Utils.findRequiredViewAsType(source, R.id.rl_luqiao_money, "field 'rlLuqiaoMoney'", RelativeLayout.class);
    target.tvTingcheMoney = Utils.findRequiredViewAsType(source, R.id.tv_tingche_money, "field 'tvTingcheMoney'", TextView.class);
    target.rlTingcheMoney = Utils.findRequiredViewAsType(source, R.id.rl_tingche_money, "field 'rlTingcheMoney'", RelativeLayout.class);
    target.tvOtherMoney = Utils.findRequiredViewAsType(source, R.id.tv_other_money, "field 'tvOtherMoney'", TextView.class);
    target.rlOtherMoney = Utils.findRequiredViewAsType(source, R.id.rl_other_money, "field 'rlOtherMoney'", RelativeLayout.class);
    // Last clickable view. Its listener forwards to the same handler as the other six.
    target.tvDaohangEnd = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_daohang_end, "field 'tvDaohangEnd' and method 'onViewClicked'"), R.id.tv_daohang_end, "field 'tvDaohangEnd'", XUIAlphaTextView.class);
    view7f09054b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the target's fields can still be nulled after this.target is reset.
    KuaiCheFenliuDingDanDetailActivity target = this.target;
    // A second unbind() throws instead of passing silently, so each binding must be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that this binding no longer refers to the activity.
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity keeps no views of a
    // layout it is done with. Any field added to the constructor needs a matching line here.
    target.tvJieshuFuwu = null;
    target.ivBack = null;
    target.tvHead = null;
    target.etSearch = null;
    target.llSearch = null;
    target.ivCol = null;
    target.tvEdit = null;
    target.rlToolbar = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.ivHead = null;
    target.tvNickname = null;
    target.tvSex = null;
    target.rlChengkeInfo = null;
    target.tvQidian = null;
    target.tvZhongdian = null;
    target.tvDaohang = null;
    target.mapView = null;
    target.tvBeizhu = null;
    target.tvJuliDesc = null;
    target.llBeizhuLicheng = null;
    target.tvShichang = null;
    target.tvLicheng = null;
    target.tvQibuMoney = null;
    target.tvLichengMoney = null;
    target.tvShichangMoney = null;
    target.tvHejiMoney = null;
    target.llFuwuzhongKuaiche = null;
    target.tvShichangFenliu = null;
    target.tvLichengFenliu = null;
    target.tvYikouMoney = null;
    target.llFuwuzhongFenliuche = null;
    target.llFuwuzhong = null;
    target.tvTip = null;
    target.tvConfirm = null;
    target.llQuerenShangche = null;
    target.llWozhidaole = null;
    target.llYindao = null;
    target.ivTel = null;
    target.llLuyin = null;
    target.tvLuqiaoMoney = null;
    target.rlLuqiaoMoney = null;
    target.tvTingcheMoney = null;
    target.rlTingcheMoney = null;
    target.tvOtherMoney = null;
    target.rlOtherMoney = null;
    target.tvDaohangEnd = null;

    // Each listener captures target, so leaving it on the view would keep the activity reachable
    // after unbind.
    view7f09056d.setOnClickListener(null);
    view7f09056d = null;
    view7f090552.setOnClickListener(null);
    view7f090552 = null;
    view7f09054a.setOnClickListener(null);
    view7f09054a = null;
    view7f090543.setOnClickListener(null);
    view7f090543 = null;
    view7f090364.setOnClickListener(null);
    view7f090364 = null;
    view7f090249.setOnClickListener(null);
    view7f090249 = null;
    view7f09054b.setOnClickListener(null);
    view7f09054b = null;
  }
}
