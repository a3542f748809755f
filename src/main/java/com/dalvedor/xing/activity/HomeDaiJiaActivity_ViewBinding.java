/*
 * Binds HomeDaiJiaActivity's views for ButterKnife. The constructor looks up the avatar image, the
 * map view and the QR code image by id and stores them in the activity's fields. It also attaches
 * debounced click listeners to the avatar and the tv_qiangdan view, and both listeners call
 * onClickButton. unbind reverses this by clearing the fields and listeners, and it may run only
 * once per binding.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.dalvedor.xing.R;

public class HomeDaiJiaActivity_ViewBinding implements Unbinder {
    private HomeDaiJiaActivity target;

    /**
     * Views that got click listeners are kept so unbind can remove those listeners; views bound
     * only as fields are not kept.
     */
    private View view7f090518;
    private View view7f09059a;

    /**
     * Uses the window's decor view as the search root, so each id is looked up across the
     * activity's whole view tree.
     */
    public HomeDaiJiaActivity_ViewBinding(HomeDaiJiaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HomeDaiJiaActivity_ViewBinding(final HomeDaiJiaActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is absent from source, so a layout without these ids
        // fails here at bind time.
        view = Utils.findRequiredView(source, R.id.touxiang, "field 'touxiang' and method 'onClickButton'");
        target.touxiang = Utils.castView(view, R.id.touxiang, "field 'touxiang'", ImageView.class);
        view7f090518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_qiangdan, "method 'onClickButton'");
        view7f09059a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeDaiJiaActivity target = this.target;
        // A second call throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.touxiang = null;
        target.mapView = null;
        target.ivQrCode = null;

        view7f090518.setOnClickListener(null);
        view7f090518 = null;
        view7f09059a.setOnClickListener(null);
        view7f09059a = null;
    }
}
