/*
 * Connects LianxikefuActivity's annotated fields and click handler to the views in its layout, and
 * undoes that on unbind. Required views are looked up in the constructor, so a layout missing
 * either id fails at once. Unbind clears the fields and the listener and rejects a second call.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public class LianxikefuActivity_ViewBinding implements Unbinder {
  private LianxikefuActivity target;

  private View tvSendView;

  public LianxikefuActivity_ViewBinding(LianxikefuActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public LianxikefuActivity_ViewBinding(final LianxikefuActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", XUIAlphaTextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LianxikefuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvSend = null;

    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
