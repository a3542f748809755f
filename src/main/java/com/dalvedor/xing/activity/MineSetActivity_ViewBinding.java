/*
 * Connects the settings layout to MineSetActivity. It looks up the six row views under a root
 * view, stores them in the activity's fields, and makes a click on each row call onViewClicked
 * with the tapped view. unbind reverses every step, and after that this binding cannot be used
 * again. Each row view is also kept here so that its listener can be removed during unbind.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;

public class MineSetActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null also marks the binding as
     * already cleared.
     */
    private MineSetActivity target;

    /**
     * These view references are kept only so that unbind can detach each row's click listener.
     */
    private View anquanView;
    private View zhinanView;
    private View falvView;
    private View banbenView;
    private View aboutUsView;
    private View tuichudengluView;

    public MineSetActivity_ViewBinding(MineSetActivity target) {
        // Uses the window's decor view as the search root, so all six ids must exist somewhere in
        // the activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    public MineSetActivity_ViewBinding(final MineSetActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with the given description if the id is
        // missing, and castView throws if the view is not a LinearLayout. A layout mismatch
        // therefore fails at bind time instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.ll_anquan, "field 'llAnquan' and method 'onViewClicked'");
        target.llAnquan = Utils.castView(view, R.id.ll_anquan, "field 'llAnquan'", LinearLayout.class);
        anquanView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread has run again, so a quick double tap on a row, such as logout, calls
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on so that onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zhinan, "field 'llZhinan' and method 'onViewClicked'");
        target.llZhinan = Utils.castView(view, R.id.ll_zhinan, "field 'llZhinan'", LinearLayout.class);
        zhinanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_falv, "field 'llFalv' and method 'onViewClicked'");
        target.llFalv = Utils.castView(view, R.id.ll_falv, "field 'llFalv'", LinearLayout.class);
        falvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_banben, "field 'llBanben' and method 'onViewClicked'");
        target.llBanben = Utils.castView(view, R.id.ll_banben, "field 'llBanben'", LinearLayout.class);
        banbenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.about_us, "field 'aboutUs' and method 'onViewClicked'");
        target.aboutUs = Utils.castView(view, R.id.about_us, "field 'aboutUs'", LinearLayout.class);
        aboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tuichudenglu, "field 'tuichudenglu' and method 'onViewClicked'");
        target.tuichudenglu = Utils.castView(view, R.id.tuichudenglu, "field 'tuichudenglu'", LinearLayout.class);
        tuichudengluView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MineSetActivity target = this.target;
        // A second call to unbind fails here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields and then removing each listener drops the references
        // in both directions between the views and the activity.
        target.llAnquan = null;
        target.llZhinan = null;
        target.llFalv = null;
        target.llBanben = null;
        target.aboutUs = null;
        target.tuichudenglu = null;

        anquanView.setOnClickListener(null);
        anquanView = null;
        zhinanView.setOnClickListener(null);
        zhinanView = null;
        falvView.setOnClickListener(null);
        falvView = null;
        banbenView.setOnClickListener(null);
        banbenView = null;
        aboutUsView.setOnClickListener(null);
        aboutUsView = null;
        tuichudengluView.setOnClickListener(null);
        tuichudengluView = null;
    }
}
