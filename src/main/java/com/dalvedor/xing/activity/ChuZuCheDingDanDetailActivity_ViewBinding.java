/*
 * Connects ChuZuCheDingDanDetailActivity to its detail layout. The constructor looks up
 * twenty-eight required views in the root and stores each in an activity field. Eight of them also
 * get a debouncing click listener that calls the activity's single onViewClicked handler with the
 * clicked view. Those eight views are also kept in this object's fields so unbind can detach their
 * listeners. unbind nulls every activity field, removes the listeners, and may run only once.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.dalvedor.xing.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public class ChuZuCheDingDanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ChuZuCheDingDanDetailActivity target;

  /**
   * Each click field holds the same view stored in the activity. It is kept here so unbind can
   * still remove the listener after the activity field has been nulled.
   */
  private View clickTvDaohang;

  private View clickTvConfirm;

  private View clickTvJieshuFuwu;

  private View clickLlWozhidaole;

  private View clickLlYindao;

  private View clickTvEdit;

  private View clickIvTel;

  private View clickTvDaohangEnd;

  @UiThread
  public ChuZuCheDingDanDetailActivity_ViewBinding(ChuZuCheDingDanDetailActivity target) {
    // With no explicit root, the activity window's decor view is searched, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChuZuCheDingDanDetailActivity_ViewBinding(final ChuZuCheDingDanDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view while that view is cast into the
    // activity field, saved in a click field and given its listener.
    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.rlChengkeInfo = Utils.findRequiredViewAsType(source, R.id.rl_chengke_info, "field 'rlChengkeInfo'", RelativeLayout.class);
    target.tvQidian = Utils.findRequiredViewAsType(source, R.id.tv_qidian, "field 'tvQidian'", TextView.class);
    target.tvZhongdian = Utils.findRequiredViewAsType(source, R.id.tv_zhongdian, "field 'tvZhongdian'", TextView.class);
    // Views that are both fields and click sources are found with findRequiredView and then cast
    // with castView. The description names both uses, so a missing id or wrong type reports the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.tv_daohang, "field 'tvDaohang' and method 'onViewClicked'");
    target.tvDaohang = Utils.castView(view, R.id.tv_daohang, "field 'tvDaohang'", XUIAlphaTextView.class);
    clickTvDaohang = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before its posted re-enable
    // runs, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the TextureMapView reference is stored here; no map lifecycle calls are made by this
    // binding.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.tvJuliDesc = Utils.findRequiredViewAsType(source, R.id.tv_juli_desc, "field 'tvJuliDesc'", TextView.class);
    target.llBeizhuLicheng = Utils.findRequiredViewAsType(source, R.id.ll_beizhu_licheng, "field 'llBeizhuLicheng'", LinearLayout.class);
    target.tvShichangFenliu = Utils.findRequiredViewAsType(source, R.id.tv_shichang_fenliu, "field 'tvShichangFenliu'", TextView.class);
    target.tvLichengFenliu = Utils.findRequiredViewAsType(source, R.id.tv_licheng_fenliu, "field 'tvLichengFenliu'", TextView.class);
    target.tvDabiaoMoney = Utils.findRequiredViewAsType(source, R.id.tv_dabiao_money, "field 'tvDabiaoMoney'", TextView.class);
    target.llFuwuzhong = Utils.findRequiredViewAsType(source, R.id.ll_fuwuzhong, "field 'llFuwuzhong'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", XUIAlphaTextView.class);
    clickTvConfirm = view;
    // Every listener here passes the clicked view, so onViewClicked must tell the eight sources
    // apart by the view or its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llQuerenShangche = Utils.findRequiredViewAsType(source, R.id.ll_queren_shangche, "field 'llQuerenShangche'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jieshu_fuwu, "field 'tvJieshuFuwu' and method 'onViewClicked'");
    target.tvJieshuFuwu = Utils.castView(view, R.id.tv_jieshu_fuwu, "field 'tvJieshuFuwu'", XUIAlphaTextView.class);
    clickTvJieshuFuwu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llXingchengzhong = Utils.findRequiredViewAsType(source, R.id.ll_xingchengzhong, "field 'llXingchengzhong'", LinearLayout.class);
    // A LinearLayout acts as a button here, and castView checks that the found view really is a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_wozhidaole, "field 'llWozhidaole' and method 'onViewClicked'");
    target.llWozhidaole = Utils.castView(view, R.id.ll_wozhidaole, "field 'llWozhidaole'", LinearLayout.class);
    clickLlWozhidaole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yindao, "field 'llYindao' and method 'onViewClicked'");
    target.llYindao = Utils.castView(view, R.id.ll_yindao, "field 'llYindao'", LinearLayout.class);
    clickLlYindao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    clickTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tel, "field 'ivTel' and method 'onViewClicked'");
    target.ivTel = Utils.castView(view, R.id.iv_tel, "field 'ivTel'", ImageView.class);
    clickIvTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLuyin = Utils.findRequiredViewAsType(source, R.id.ll_luyin, "field 'llLuyin'", LinearLayout.class);
    target.tvDabiaoMoneyDesc = Utils.findRequiredViewAsType(source, R.id.tv_dabiao_money_desc, "field 'tvDabiaoMoneyDesc'", TextView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    // This is the eighth and last clickable view; its listener is also removed in unbind.
    view = Utils.findRequiredView(source, R.id.tv_daohang_end, "field 'tvDaohangEnd' and method 'onViewClicked'");
    target.tvDaohangEnd = Utils.castView(view, R.id.tv_daohang_end, "field 'tvDaohangEnd'", XUIAlphaTextView.class);
    clickTvDaohangEnd = view;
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
    ChuZuCheDingDanDetailActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the bound views, so any use of one
    // after unbind reads null.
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
    target.tvShichangFenliu = null;
    target.tvLichengFenliu = null;
    target.tvDabiaoMoney = null;
    target.llFuwuzhong = null;
    target.tvTip = null;
    target.tvConfirm = null;
    target.llQuerenShangche = null;
    target.tvJieshuFuwu = null;
    target.llXingchengzhong = null;
    target.llWozhidaole = null;
    target.llYindao = null;
    target.tvEdit = null;
    target.ivTel = null;
    target.llLuyin = null;
    target.tvDabiaoMoneyDesc = null;
    target.tvHead = null;
    target.tvDaohangEnd = null;

    // Listeners are removed through the saved click fields because the activity fields are already
    // null here. Each anonymous listener holds the activity, so a listener left attached would
    // keep the activity reachable from its view.
    clickTvDaohang.setOnClickListener(null);
    clickTvDaohang = null;
    clickTvConfirm.setOnClickListener(null);
    clickTvConfirm = null;
    clickTvJieshuFuwu.setOnClickListener(null);
    clickTvJieshuFuwu = null;
    clickLlWozhidaole.setOnClickListener(null);
    clickLlWozhidaole = null;
    clickLlYindao.setOnClickListener(null);
    clickLlYindao = null;
    clickTvEdit.setOnClickListener(null);
    clickTvEdit = null;
    clickIvTel.setOnClickListener(null);
    clickIvTel = null;
    clickTvDaohangEnd.setOnClickListener(null);
    clickTvDaohangEnd = null;
  }
}
