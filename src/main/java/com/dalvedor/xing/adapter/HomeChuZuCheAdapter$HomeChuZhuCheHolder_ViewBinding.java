/*
 * Wires the six TextView fields of the holder to views found by id under the source view, and
 * clears them again on unbind. The lookup runs in the constructor, so the fields can be used as
 * soon as it returns. Unbind nulls target, so a second call throws.
 */
package com.dalvedor.xing.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;

public class HomeChuZuCheAdapter$HomeChuZhuCheHolder_ViewBinding implements Unbinder {
  private HomeChuZuCheAdapter.HomeChuZhuCheHolder target;

  public HomeChuZuCheAdapter$HomeChuZhuCheHolder_ViewBinding(
      HomeChuZuCheAdapter.HomeChuZhuCheHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.textDingdanleixing = Utils.findRequiredViewAsType(source, R.id.text_dingdanleixing, 
        "field 'textDingdanleixing'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, 
        "field 'textTime'", TextView.class);
    target.textNowTime = Utils.findRequiredViewAsType(source, R.id.text_now_time, 
        "field 'textNowTime'", TextView.class);
    target.textQidian = Utils.findRequiredViewAsType(source, R.id.text_qidian, 
        "field 'textQidian'", TextView.class);
    target.textZhongdian = Utils.findRequiredViewAsType(source, R.id.text_zhongdian, 
        "field 'textZhongdian'", TextView.class);
    target.tvQiangdan = Utils.findRequiredViewAsType(source, R.id.tv_qiangdan, 
        "field 'tvQiangdan'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the clearing below still
    // reaches the holder.
    HomeChuZuCheAdapter.HomeChuZhuCheHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textDingdanleixing = null;
    target.textTime = null;
    target.textNowTime = null;
    target.textQidian = null;
    target.textZhongdian = null;
    target.tvQiangdan = null;
  }
}
