/*
 * Binds ChengJiEndPickUpActivity's views through Butter Knife: it fills recycleView, sure and
 * swipeRefreshWidget from a root view and routes clicks on sure to onClickButton. unbind()
 * reverses this by clearing the fields and the click listener, and it can run only once.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChengJiEndPickUpActivity_ViewBinding implements Unbinder {
    private ChengJiEndPickUpActivity target;

    private View sureView;

    public ChengJiEndPickUpActivity_ViewBinding(ChengJiEndPickUpActivity target) {
        // Uses the activity window's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    public ChengJiEndPickUpActivity_ViewBinding(final ChengJiEndPickUpActivity target, View source) {
        this.target = target;

        View view;
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClickButton'");
        target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
        // Kept so unbind can remove the click listener after the target's field is cleared.
        sureView = view;
        // The debouncing listener filters rapid repeat taps before calling onClickButton.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickButton(clicked);
            }
        });
        target.swipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ChengJiEndPickUpActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.sure = null;
        target.swipeRefreshWidget = null;

        // Removes the listener so the view no longer holds a reference back to the activity.
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
