/*
 * Connects an inflated ride-order detail layout to the fields of KuaiCheDingDanDetailActivity and
 * routes taps on seven of its views to the activity's single onViewClicked handler. The
 * constructor looks up every id under one root view, casts each view to the field's type and
 * assigns it directly on the target. It keeps the seven clickable views in its own fields so that
 * unbind can later detach their listeners. The required order is one construction, then at most
 * one unbind; the target field acts as the marker for whether bindings are still live.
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

public class KuaiCheDingDanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled by unbind. A null value means the bindings were already
   * released, which unbind checks to reject a second call.
   */
  private KuaiCheDingDanDetailActivity target;

  /**
   * Each of these seven fields mirrors a clickable view. It is kept separately from the target's
   * field so unbind can still reach the view and clear its listener after the target reference is
   * gone.
   */
  private View tvJieshuFuwuView;

  private View tvEditView;

  private View tvDaohangView;

  private View tvConfirmView;

  private View llWozhidaoleView;

  private View ivTelView;

  private View tvDaohangEndView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be in its window.
   * Otherwise the required lookups below find no views and throw.
   */
  public KuaiCheDingDanDetailActivity_ViewBinding(KuaiCheDingDanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same lookups can run against any view tree containing these ids.
   * The target is final because the anonymous listeners below capture it.
   */
  public KuaiCheDingDanDetailActivity_ViewBinding(final KuaiCheDingDanDetailActivity target,
      View source) {
    this.target = target;

    // Reused for every view that needs both a field and a click listener. The views that only need
    // a field skip it.
    View view;
    // The description string only feeds the exception message thrown when the id is absent. It
    // names both the field and the handler that depend on this view.
    view = Utils.findRequiredView(source, R.id.tv_jieshu_fuwu, "field 'tvJieshuFuwu' and method 'onViewClicked'");
    // castView checks the found view against XUIAlphaTextView and throws with the field
    // description on a mismatch, rather than failing later at an assignment.
    target.tvJieshuFuwu = Utils.castView(view, R.id.tv_jieshu_fuwu, "field 'tvJieshuFuwu'", XUIAlphaTextView.class);
    // Stored before the listener is attached, so unbind can always find the view whose listener it
    // must remove.
    tvJieshuFuwuView = view;
    // DebouncingOnClickListener suppresses a second click that arrives in quick succession, so a
    // fast double tap does not invoke the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven listeners forward to this same method with the tapped view, so the activity
        // must tell the actions apart by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which performs the lookup and the
    // type check in one call and throws if either fails.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.ivCol = Utils.findRequiredViewAsType(source, R.id.iv_col, "field 'ivCol'", ImageView.class);
    // Same pattern as the first clickable view: look up, cast, remember the view, attach a
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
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
    view = Utils.findRequiredView(source, R.id.tv_daohang, "field 'tvDaohang' and method 'onViewClicked'");
    target.tvDaohang = Utils.castView(view, R.id.tv_daohang, "field 'tvDaohang'", XUIAlphaTextView.class);
    tvDaohangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Only the reference is assigned here. Nothing in this class forwards lifecycle calls to the
    // map view.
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
    // Confirm button, bound like the other clickable XUIAlphaTextView views. Its taps reach the
    // shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", XUIAlphaTextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llQuerenShangche = Utils.findRequiredViewAsType(source, R.id.ll_queren_shangche, "field 'llQuerenShangche'", LinearLayout.class);
    // This clickable view is a LinearLayout container, not a text view. A tap anywhere inside it
    // that child views do not consume reaches the shared handler.
    view = Utils.findRequiredView(source, R.id.ll_wozhidaole, "field 'llWozhidaole' and method 'onViewClicked'");
    target.llWozhidaole = Utils.castView(view, R.id.ll_wozhidaole, "field 'llWozhidaole'", LinearLayout.class);
    llWozhidaoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llYindao = Utils.findRequiredViewAsType(source, R.id.ll_yindao, "field 'llYindao'", LinearLayout.class);
    // The phone icon is an ImageView, and castView checks that type before assigning it.
    view = Utils.findRequiredView(source, R.id.iv_tel, "field 'ivTel' and method 'onViewClicked'");
    target.ivTel = Utils.castView(view, R.id.iv_tel, "field 'ivTel'", ImageView.class);
    ivTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llLuyin = Utils.findRequiredViewAsType(source, R.id.ll_luyin, "field 'llLuyin'", LinearLayout.class);
    target.tvLuqiaoMoney = Utils.findRequiredViewAsType(source, R.id.tv_luqiao_money, "field 'tvLuqiaoMoney'", TextView.class);
    target.rlLuqiaoMoney = Utils.findRequiredViewAsType(source, R.id.rl_luqiao_money, "field 'rlLuqiaoMoney'", RelativeLayout.class);
    target.tvTingcheMoney = Utils.findRequiredViewAsType(source, R.id.tv_tingche_money, "field 'tvTingcheMoney'", TextView.class);
    target.rlTingcheMoney = Utils.findRequiredViewAsType(source, R.id.rl_tingche_money, "field 'rlTingcheMoney'", RelativeLayout.class);
    target.tvOtherMoney = Utils.findRequiredViewAsType(source, R.id.tv_other_money, "field 'tvOtherMoney'", TextView.class);
    target.rlOtherMoney = Utils.findRequiredViewAsType(source, R.id.rl_other_money, "field 'rlOtherMoney'", RelativeLayout.class);
    // The last clickable view. Its listener is detached at the end of unbind together with the
    // other six.
    view = Utils.findRequiredView(source, R.id.tv_daohang_end, "field 'tvDaohangEnd' and method 'onViewClicked'");
    target.tvDaohangEnd = Utils.castView(view, R.id.tv_daohang_end, "field 'tvDaohangEnd'", XUIAlphaTextView.class);
    tvDaohangEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the activity's fields are still
    // reachable through the local.
    KuaiCheDingDanDetailActivity target = this.target;
    // A second unbind, or an unbind after a failed construction left target unset, throws here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so any later unbind is rejected by the check above.
    this.target = null;

    // Nulling every bound field means code that touches these views after unbind fails fast with a
    // NullPointerException instead of acting on a detached layout.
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

    // Each anonymous listener holds the captured target. Removing the listeners stops the views
    // from keeping the activity reachable, and nulling the stored view drops this object's
    // reference too.
    tvJieshuFuwuView.setOnClickListener(null);
    tvJieshuFuwuView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvDaohangView.setOnClickListener(null);
    tvDaohangView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    llWozhidaoleView.setOnClickListener(null);
    llWozhidaoleView = null;
    ivTelView.setOnClickListener(null);
    ivTelView = null;
    // Completes the release. Unbind must come after the constructor has finished, since these
    // fields are only assigned there.
    tvDaohangEndView.setOnClickListener(null);
    tvDaohangEndView = null;
  }
}
