/*
 * Binds WebViewActivity's webview and tv_edit views to its fields and sends clicks on tv_edit to
 * click(). unbind clears these links.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View tvEditView;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type, so the layout must contain both ids.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", BridgeWebView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'textView' and method 'click'");
    target.textView = Utils.castView(view, R.id.tv_edit, "field 'textView'", TextView.class);
    tvEditView = view;
    // The debouncing listener lets a rapid double tap trigger at most one permission request and
    // save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.textView = null;

    // Removing the listener stops a later click from calling into an activity whose bindings are
    // gone.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
  }
}
