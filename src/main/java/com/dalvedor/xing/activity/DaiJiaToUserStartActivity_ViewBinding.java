/*
 * Connects DaiJiaToUserStartActivity to its layout: finds the map, the centre frame and the sure
 * button, and sends clicks on sure to onClickButton. unbind clears those fields and the listener,
 * and may run only once.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.dalvedor.xing.R;

public class DaiJiaToUserStartActivity_ViewBinding implements Unbinder {
    private DaiJiaToUserStartActivity target;

    private View sureClickView;

    public DaiJiaToUserStartActivity_ViewBinding(DaiJiaToUserStartActivity target) {
        // Uses the window's decor view as the root for view lookups.
        this(target, target.getWindow().getDecorView());
    }

    public DaiJiaToUserStartActivity_ViewBinding(final DaiJiaToUserStartActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or has the wrong type.
        target.textMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'textMapView'", TextureMapView.class);
        target.fmCenter = Utils.findRequiredViewAsType(source, R.id.fm_center, "field 'fmCenter'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClickButton'");
        target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
        sureClickView = view;
        // A debouncing listener drops clicks that arrive too close together.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DaiJiaToUserStartActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textMapView = null;
        target.fmCenter = null;
        target.sure = null;

        // Removes the listener so that the view no longer holds the activity.
        sureClickView.setOnClickListener(null);
        sureClickView = null;
    }
}
