/*
 * Connects each @BindView field of ChengJiZuoWeiDetailActivity to the view with the matching id
 * under a root view, and clears them all again in unbind. The one-argument constructor uses the
 * activity window's decor view as that root. It then delegates to the two-argument constructor,
 * which does every lookup eagerly in one pass. Any lookup whose view is missing or of another
 * class throws at once, so the screen never starts with only some fields bound. unbind can succeed
 * only once, because the stored target doubles as the "still bound" flag.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;
import com.dalvedor.xing.widget.DrawLineTextView;

public class ChengJiZuoWeiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null to mark the binding as
   * cleared.
   */
  private ChengJiZuoWeiDetailActivity target;

  /**
   * The decor view covers the whole window, so it only finds the content views after the
   * activity's layout has been set.
   */
  public ChengJiZuoWeiDetailActivity_ViewBinding(ChengJiZuoWeiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source parameter lets a caller bind against a root other than the window, as long as it
   * contains every id below.
   */
  public ChengJiZuoWeiDetailActivity_ViewBinding(ChengJiZuoWeiDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the view up by id and casts it to the given class; the quoted
    // field text only appears in the exception raised when either step fails.
    target.llWuzuoche = Utils.findRequiredViewAsType(source, R.id.ll_wuzuoche, "field 'llWuzuoche'", LinearLayout.class);
    target.llQizuoche = Utils.findRequiredViewAsType(source, R.id.ll_qizuoche, "field 'llQizuoche'", LinearLayout.class);
    // Original-price fields are requested as DrawLineTextView, so the layout must declare that
    // class for these ids or the cast fails.
    target.tvQizuocheQianweiYuanjia = Utils.findRequiredViewAsType(source, R.id.tv_qizuoche_qianwei_yuanjia, "field 'tvQizuocheQianweiYuanjia'", DrawLineTextView.class);
    target.tvQizuocheQianweiYouhuijia = Utils.findRequiredViewAsType(source, R.id.tv_qizuoche_qianwei_youhuijia, "field 'tvQizuocheQianweiYouhuijia'", TextView.class);
    target.llQizuocheQianwei = Utils.findRequiredViewAsType(source, R.id.ll_qizuoche_qianwei, "field 'llQizuocheQianwei'", LinearLayout.class);
    target.tvQizuocheZhongzuoYuanjia = Utils.findRequiredViewAsType(source, R.id.tv_qizuoche_zhongzuo_yuanjia, "field 'tvQizuocheZhongzuoYuanjia'", DrawLineTextView.class);
    target.tvQizuocheZhongzuoYouhuijia = Utils.findRequiredViewAsType(source, R.id.tv_qizuoche_zhongzuo_youhuijia, "field 'tvQizuocheZhongzuoYouhuijia'", TextView.class);
    target.llQizuocheZhongZuo = Utils.findRequiredViewAsType(source, R.id.ll_qizuoche_zhong_zuo, "field 'llQizuocheZhongZuo'", LinearLayout.class);
    target.tvQizuocheZhongyouYuanjia = Utils.findRequiredViewAsType(source, R.id.tv_qizuoche_zhongyou_yuanjia, "field 'tvQizuocheZhongyouYuanjia'", DrawLineTextView.class);
    target.tvQizuocheZhongyouYouhuijia = Utils.findRequiredViewAsType(source, R.id.tv_qizuoche_zhongyou_youhuijia, "field 'tvQizuocheZhongyouYouhuijia'", TextView.class);
    target.llQizuocheZhongyou = Utils.findRequiredViewAsType(source, R.id.ll_qizuoche_zhongyou, "field 'llQizuocheZhongyou'", LinearLayout.class);
    // The id and field keep the huzuo spelling while its paired discount view uses houzuo; each
    // must match the layout id and the activity field exactly.
    target.tvQizuocheHuzuoYuanjia = Utils.findRequiredViewAsType(source, R.id.tv_qizuoche_huzuo_yuanjia, "field 'tvQizuocheHuzuoYuanjia'", DrawLineTextView.class);
    target.tvQizuocheHouzuoYouhuijia = Utils.findRequiredViewAsType(source, R.id.tv_qizuoche_houzuo_youhuijia, "field 'tvQizuocheHouzuoYouhuijia'", TextView.class);
    target.llQizuocheHouZuo = Utils.findRequiredViewAsType(source, R.id.ll_qizuoche_hou_zuo, "field 'llQizuocheHouZuo'", LinearLayout.class);
    target.tvQizuocheHouzhongYuanjia = Utils.findRequiredViewAsType(source, R.id.tv_qizuoche_houzhong_yuanjia, "field 'tvQizuocheHouzhongYuanjia'", DrawLineTextView.class);
    // Uses the id spelled tv_qizuoche_houzhong_youhuiji, which must match the layout exactly.
    target.tvQizuocheHouzhongYouhuiji = Utils.findRequiredViewAsType(source, R.id.tv_qizuoche_houzhong_youhuiji, "field 'tvQizuocheHouzhongYouhuiji'", TextView.class);
    target.llQizuocheHouzhong = Utils.findRequiredViewAsType(source, R.id.ll_qizuoche_houzhong, "field 'llQizuocheHouzhong'", LinearLayout.class);
    target.tvQizuocheHouyouYuanjia = Utils.findRequiredViewAsType(source, R.id.tv_qizuoche_houyou_yuanjia, "field 'tvQizuocheHouyouYuanjia'", DrawLineTextView.class);
    target.tvQizuocheHouyouYouhuijia = Utils.findRequiredViewAsType(source, R.id.tv_qizuoche_houyou_youhuijia, "field 'tvQizuocheHouyouYouhuijia'", TextView.class);
    target.llQizuocheHouyou = Utils.findRequiredViewAsType(source, R.id.ll_qizuoche_houyou, "field 'llQizuocheHouyou'", LinearLayout.class);
    target.tvWuzuocheQianweiYuanjia = Utils.findRequiredViewAsType(source, R.id.tv_wuzuoche_qianwei_yuanjia, "field 'tvWuzuocheQianweiYuanjia'", DrawLineTextView.class);
    target.tvWuzuocheQianweiYouhuijia = Utils.findRequiredViewAsType(source, R.id.tv_wuzuoche_qianwei_youhuijia, "field 'tvWuzuocheQianweiYouhuijia'", TextView.class);
    target.llWuzuocheQianwei = Utils.findRequiredViewAsType(source, R.id.ll_wuzuoche_qianwei, "field 'llWuzuocheQianwei'", LinearLayout.class);
    target.tvWuzuocheHouzuoYuanjia = Utils.findRequiredViewAsType(source, R.id.tv_wuzuoche_houzuo_yuanjia, "field 'tvWuzuocheHouzuoYuanjia'", DrawLineTextView.class);
    target.tvWuzuocheHouzuoYouhuijia = Utils.findRequiredViewAsType(source, R.id.tv_wuzuoche_houzuo_youhuijia, "field 'tvWuzuocheHouzuoYouhuijia'", TextView.class);
    target.llWuzuocheHouzuo = Utils.findRequiredViewAsType(source, R.id.ll_wuzuoche_houzuo, "field 'llWuzuocheHouzuo'", LinearLayout.class);
    target.tvWuzuocheHouzhongYuanjia = Utils.findRequiredViewAsType(source, R.id.tv_wuzuoche_houzhong_yuanjia, "field 'tvWuzuocheHouzhongYuanjia'", DrawLineTextView.class);
    target.tvWuzuocheHouzhongYouhuijia = Utils.findRequiredViewAsType(source, R.id.tv_wuzuoche_houzhong_youhuijia, "field 'tvWuzuocheHouzhongYouhuijia'", TextView.class);
    target.llWuzuocheHouzhong = Utils.findRequiredViewAsType(source, R.id.ll_wuzuoche_houzhong, "field 'llWuzuocheHouzhong'", LinearLayout.class);
    target.tvWuzuocheHouyouYuanjia = Utils.findRequiredViewAsType(source, R.id.tv_wuzuoche_houyou_yuanjia, "field 'tvWuzuocheHouyouYuanjia'", DrawLineTextView.class);
    target.tvWuzuocheHouyouYouhuijia = Utils.findRequiredViewAsType(source, R.id.tv_wuzuoche_houyou_youhuijia, "field 'tvWuzuocheHouyouYouhuijia'", TextView.class);
    target.llWuzuocheHouyou = Utils.findRequiredViewAsType(source, R.id.ll_wuzuoche_houyou, "field 'llWuzuocheHouyou'", LinearLayout.class);
    // The two route labels are bound last; order has no effect because each lookup stands alone.
    target.tvQidian = Utils.findRequiredViewAsType(source, R.id.tv_qidian, "field 'tvQidian'", TextView.class);
    target.tvZhongdian = Utils.findRequiredViewAsType(source, R.id.tv_zhongdian, "field 'tvZhongdian'", TextView.class);
  }

  /**
   * Must be called at most once.
   */
  @Override
  public void unbind() {
    // The target is copied into a local so the stored field can be cleared before the activity's
    // fields are reset.
    ChengJiZuoWeiDetailActivity target = this.target;
    // A second unbind finds the stored target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 34 bound fields are reset, so the activity holds no view references afterwards; any call
    // to model() after this point would throw on the first view it touches.
    target.llWuzuoche = null;
    target.llQizuoche = null;
    target.tvQizuocheQianweiYuanjia = null;
    target.tvQizuocheQianweiYouhuijia = null;
    target.llQizuocheQianwei = null;
    target.tvQizuocheZhongzuoYuanjia = null;
    target.tvQizuocheZhongzuoYouhuijia = null;
    target.llQizuocheZhongZuo = null;
    target.tvQizuocheZhongyouYuanjia = null;
    target.tvQizuocheZhongyouYouhuijia = null;
    target.llQizuocheZhongyou = null;
    target.tvQizuocheHuzuoYuanjia = null;
    target.tvQizuocheHouzuoYouhuijia = null;
    target.llQizuocheHouZuo = null;
    target.tvQizuocheHouzhongYuanjia = null;
    target.tvQizuocheHouzhongYouhuiji = null;
    target.llQizuocheHouzhong = null;
    target.tvQizuocheHouyouYuanjia = null;
    target.tvQizuocheHouyouYouhuijia = null;
    target.llQizuocheHouyou = null;
    target.tvWuzuocheQianweiYuanjia = null;
    target.tvWuzuocheQianweiYouhuijia = null;
    target.llWuzuocheQianwei = null;
    target.tvWuzuocheHouzuoYuanjia = null;
    target.tvWuzuocheHouzuoYouhuijia = null;
    target.llWuzuocheHouzuo = null;
    target.tvWuzuocheHouzhongYuanjia = null;
    target.tvWuzuocheHouzhongYouhuijia = null;
    target.llWuzuocheHouzhong = null;
    target.tvWuzuocheHouyouYuanjia = null;
    target.tvWuzuocheHouyouYouhuijia = null;
    target.llWuzuocheHouyou = null;
    target.tvQidian = null;
    // This is the last field cleared; the list here must stay in step with the assignments in the
    // constructor, or a field would keep its view after unbind.
    target.tvZhongdian = null;
  }
}
