/*
 * Attaches a click listener to the view with id rl_confirm under a root view, so that taps call
 * MyNaviMapActivity.onViewClicked, which takes no argument. unbind detaches that listener and
 * throws if it is called twice.
 */
package com.dalvedor.xing.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;

public class MyNaviMapActivity_ViewBinding implements Unbinder {
    private MyNaviMapActivity target;

    private View confirmView;

    public MyNaviMapActivity_ViewBinding(MyNaviMapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyNaviMapActivity_ViewBinding(final MyNaviMapActivity target, View source) {
        this.target = target;

        View view;
        // No field is assigned here; the view is looked up only to receive clicks, and a missing
        // id throws at bind time.
        view = Utils.findRequiredView(source, R.id.rl_confirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyNaviMapActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
