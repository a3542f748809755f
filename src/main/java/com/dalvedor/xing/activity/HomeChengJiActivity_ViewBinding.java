/*
 * Binds HomeChengJiActivity's annotated fields to views from its layout and routes clicks on eight
 * views to onClickButton. The constructor looks up each id, casts it into the matching target
 * field and, for clickable ids, installs a debouncing listener. The clickable views are kept in
 * private fields so unbind can detach their listeners; unbind then nulls every target field and
 * this binder's own references. iv_col and tv_qiehuan get only a listener and no target field.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.dalvedor.xing.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

public class HomeChengJiActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; null marks the bindings as already released.
     */
    private HomeChengJiActivity target;

    public HomeChengJiActivity_ViewBinding(HomeChengJiActivity target) {
        // Uses the window's decor view as the root, so every id must exist somewhere in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    public HomeChengJiActivity_ViewBinding(final HomeChengJiActivity target, View source) {
        this.target = target;

        View view;

        // ButterKnife's findRequiredView throws when the id is missing, and the quoted text names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.ll_before, "field 'llBefore' and method 'onClickButton'");
        target.llBefore = Utils.castView(view, R.id.ll_before, "field 'llBefore'", LinearLayout.class);
        // Kept only so unbind can remove the listener later.
        llBeforeView = view;
        // ButterKnife's debouncing listener drops further clicks that come in before the current
        // one has been handled, so a double tap cannot start two screens or two duty requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });

        // Views that are not clicked are found and cast in one step.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_after, "field 'llAfter' and method 'onClickButton'");
        target.llAfter = Utils.castView(view, R.id.ll_after, "field 'llAfter'", LinearLayout.class);
        llAfterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_calendar, "field 'llCalendar' and method 'onClickButton'");
        target.llCalendar = Utils.castView(view, R.id.ll_calendar, "field 'llCalendar'", XUIAlphaLinearLayout.class);
        llCalendarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });

        target.tvChushoucheState = Utils.findRequiredViewAsType(source, R.id.tv_chushouche_state, "field 'tvChushoucheState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_chushouche, "field 'tvChushouche' and method 'onClickButton'");
        target.tvChushouche = Utils.castView(view, R.id.tv_chushouche, "field 'tvChushouche'", TextView.class);
        tvChushoucheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });

        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.touxiang, "field 'touxiang' and method 'onClickButton'");
        target.touxiang = Utils.castView(view, R.id.touxiang, "field 'touxiang'", ImageView.class);
        touxiangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });

        target.swipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onClickButton'");
        target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        ivQrCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });

        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
        // No field receives this view; only the click route to onClickButton is installed.
        view = Utils.findRequiredView(source, R.id.iv_col, "method 'onClickButton'");
        ivColView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_qiehuan, "method 'onClickButton'");
        tvQiehuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });

    }

    /**
     * Holds the clickable views for unbind only; the target's own fields are nulled separately.
     */
    private View llBeforeView;

    private View llAfterView;

    private View llCalendarView;

    private View tvChushoucheView;

    private View touxiangView;

    private View ivQrCodeView;

    private View ivColView;

    private View tvQiehuanView;

    @Override
    public void unbind() {
        HomeChengJiActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the target's view fields so the activity no longer holds the view tree.
        target.llBefore = null;
        target.tvDate = null;
        target.llAfter = null;
        target.llCalendar = null;
        target.tvChushoucheState = null;
        target.tvChushouche = null;
        target.recycleView = null;
        target.touxiang = null;
        target.swipeRefreshWidget = null;
        target.ivQrCode = null;
        target.mapView = null;

        // Listeners are cleared before the references are dropped, because these views would
        // otherwise still call onClickButton on the target.
        llBeforeView.setOnClickListener(null);
        llBeforeView = null;

        llAfterView.setOnClickListener(null);
        llAfterView = null;

        llCalendarView.setOnClickListener(null);
        llCalendarView = null;

        tvChushoucheView.setOnClickListener(null);
        tvChushoucheView = null;

        touxiangView.setOnClickListener(null);
        touxiangView = null;

        ivQrCodeView.setOnClickListener(null);
        ivQrCodeView = null;

        ivColView.setOnClickListener(null);
        ivColView = null;

        tvQiehuanView.setOnClickListener(null);
        tvQiehuanView = null;

    }
}
