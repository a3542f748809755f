/*
 * Connects HomeChengXiangActivity's view fields and its onClickButton handler to views looked up
 * by id, and undoes those links on unbind. The two-argument constructor looks up each id in
 * source; the one-argument form uses the activity window's decor view as source. Each found view
 * is cast to its field type, and for the eight clickable ids the view is kept and a debouncing
 * listener is attached that forwards to onClickButton. unbind nulls the activity's fields,
 * detaches those listeners and can succeed only once.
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

import com.dalvedor.xing.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

public class HomeChengXiangActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null means the bindings are already cleared.
     */
    private HomeChengXiangActivity target;

    /**
     * The clickable views are kept only so unbind can remove their listeners. tv_qiehuan has no
     * activity field and is held only here.
     */
    private View llBeforeView;
    private View llAfterView;
    private View llCalendarView;
    private View chushoucheView;
    private View touxiangView;
    private View colView;
    private View qrCodeView;
    private View qiehuanView;

    public HomeChengXiangActivity_ViewBinding(HomeChengXiangActivity target) {
        // Uses the decor view as the search root, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public HomeChengXiangActivity_ViewBinding(final HomeChengXiangActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from source. The description string names the field and
        // method in the error message.
        view = Utils.findRequiredView(source, R.id.ll_before, "field 'llBefore' and method 'onClickButton'");
        // Throws if the found view is not a LinearLayout.
        target.llBefore = Utils.castView(view, R.id.ll_before, "field 'llBefore'", LinearLayout.class);
        llBeforeView = view;
        // The debouncing listener drops repeat clicks that arrive before the main thread
        // re-enables clicking, so onClickButton runs once for a rapid double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
        // Views that only display content are found and cast in one call, and get no listener.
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
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.recycleView02 = Utils.findRequiredViewAsType(source, R.id.recycle_view02, "field 'recycleView02'", RecyclerView.class);
        target.tvChushoucheState = Utils.findRequiredViewAsType(source, R.id.tv_chushouche_state, "field 'tvChushoucheState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_chushouche, "field 'tvChushouche' and method 'onClickButton'");
        target.tvChushouche = Utils.castView(view, R.id.tv_chushouche, "field 'tvChushouche'", TextView.class);
        chushoucheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
        target.recycleView03 = Utils.findRequiredViewAsType(source, R.id.recycle_view03, "field 'recycleView03'", RecyclerView.class);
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
        view = Utils.findRequiredView(source, R.id.iv_col, "field 'ivCol' and method 'onClickButton'");
        target.ivCol = Utils.castView(view, R.id.iv_col, "field 'ivCol'", ImageView.class);
        colView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onClickButton'");
        target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        qrCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
        target.tvWodeXianlu = Utils.findRequiredViewAsType(source, R.id.tv_wode_xianlu, "field 'tvWodeXianlu'", TextView.class);
        // This view binds only the click method, so it is neither cast nor assigned to the
        // activity.
        view = Utils.findRequiredView(source, R.id.tv_qiehuan, "method 'onClickButton'");
        qiehuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeChengXiangActivity target = this.target;
        // A second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated call trip the check above.
        this.target = null;

        // Releases the activity's references to the bound views.
        target.llBefore = null;
        target.tvDate = null;
        target.llAfter = null;
        target.llCalendar = null;
        target.recycleView = null;
        target.recycleView02 = null;
        target.tvChushoucheState = null;
        target.tvChushouche = null;
        target.recycleView03 = null;
        target.touxiang = null;
        target.swipeRefreshWidget = null;
        target.ivCol = null;
        target.ivQrCode = null;
        target.tvWodeXianlu = null;

        // The listeners capture target, so each one is removed before its view reference is
        // dropped. After this the views no longer call into the activity.
        llBeforeView.setOnClickListener(null);
        llBeforeView = null;
        llAfterView.setOnClickListener(null);
        llAfterView = null;
        llCalendarView.setOnClickListener(null);
        llCalendarView = null;
        chushoucheView.setOnClickListener(null);
        chushoucheView = null;
        touxiangView.setOnClickListener(null);
        touxiangView = null;
        colView.setOnClickListener(null);
        colView = null;
        qrCodeView.setOnClickListener(null);
        qrCodeView = null;
        qiehuanView.setOnClickListener(null);
        qiehuanView = null;
    }
}
