/*
 * Connects VoiceDemoActivity's tv_start view to its tvStart field and routes clicks on that view
 * to onViewClicked. unbind undoes both links.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;

public class VoiceDemoActivity_ViewBinding implements Unbinder {
  private VoiceDemoActivity target;

  private View tvStartView;

  public VoiceDemoActivity_ViewBinding(VoiceDemoActivity target) {
    // The one-argument form searches the activity's whole decor view for the bound id.
    this(target, target.getWindow().getDecorView());
  }

  public VoiceDemoActivity_ViewBinding(final VoiceDemoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // cannot flip the recording toggle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VoiceDemoActivity target = this.target;
    // unbind may run only once. The first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStart = null;

    tvStartView.setOnClickListener(null);
    tvStartView = null;
  }
}
