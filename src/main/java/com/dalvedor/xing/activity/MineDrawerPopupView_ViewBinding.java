/*
 * Binds the drawer popup's views and clicks for ButterKnife. It looks up each view by ID under the
 * source view, casts it into the matching package-private field of the target, and for clickable
 * rows attaches a debouncing listener that passes the clicked view to onClickButton. It keeps its
 * own reference to each clickable view, because unbind must detach those listeners after it has
 * cleared the target's fields. Four header views are bound only as fields, and iv_tuijian is bound
 * only as a click source. A binding can be unbound once; a second call throws.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;

public class MineDrawerPopupView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used as the marker that the bindings were cleared.
     */
    private MineDrawerPopupView target;

    /**
     * These references exist so unbind can remove the click listeners; the target's fields are
     * nulled first, so they cannot be used for that.
     */
    private View lin_gerenzhongxinView;
    private View qiehuanshenfenView;
    private View anquanzhongxinView;
    private View wodedingdanView;
    private View wodeqianbaoView;
    private View xiaoxizhongxinView;
    private View lianxikefuView;
    private View tuijianyoujiangView;
    private View sijizhaomuView;
    private View shezhizhongxinView;
    private View ll_my_carView;
    private View ll_paihangView;
    /**
     * Unlike its neighbours this field has no View suffix, but like them it holds this binding's
     * own reference to the clicked view, not the target's field.
     */
    private View xuexiwenda;
    private View tuijianView;

    /**
     * The popup is itself the root view, so it is searched for its own children;
     * ButterKnife.bind(this) in the popup uses this path.
     */
    public MineDrawerPopupView_ViewBinding(MineDrawerPopupView target) {
        this(target, target);
    }

    public MineDrawerPopupView_ViewBinding(final MineDrawerPopupView target, View source) {
        this.target = target;

        // Views with no click handler are only looked up and cast; a missing ID or wrong type
        // makes these lookups throw, and the message includes the description string.
        target.snackLayout = Utils.findRequiredViewAsType(source, R.id.snack_layout, "field 'snackLayout'", LinearLayout.class);
        target.imgTouxiang = Utils.findRequiredViewAsType(source, R.id.img_touxiang, "field 'imgTouxiang'", ImageView.class);
        target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
        target.textJob = Utils.findRequiredViewAsType(source, R.id.text_job, "field 'textJob'", TextView.class);
        // One local is reused for every clickable view: it is looked up once, then cast into the
        // field, saved for unbind, and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.lin_gerenzhongxin, "field 'linGerenzhongxin' and method 'onClickButton'");
        target.linGerenzhongxin = Utils.castView(view, R.id.lin_gerenzhongxin, "field 'linGerenzhongxin'", LinearLayout.class);
        lin_gerenzhongxinView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before a re-enable it
        // posted to the view has run, so a double tap starts one activity, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qiehuanshenfen, "field 'qiehuanshenfen' and method 'onClickButton'");
        target.qiehuanshenfen = Utils.castView(view, R.id.qiehuanshenfen, "field 'qiehuanshenfen'", TextView.class);
        qiehuanshenfenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.anquanzhongxin, "field 'anquanzhongxin' and method 'onClickButton'");
        target.anquanzhongxin = Utils.castView(view, R.id.anquanzhongxin, "field 'anquanzhongxin'", LinearLayout.class);
        anquanzhongxinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wodedingdan, "field 'wodedingdan' and method 'onClickButton'");
        target.wodedingdan = Utils.castView(view, R.id.wodedingdan, "field 'wodedingdan'", LinearLayout.class);
        wodedingdanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wodeqianbao, "field 'wodeqianbao' and method 'onClickButton'");
        target.wodeqianbao = Utils.castView(view, R.id.wodeqianbao, "field 'wodeqianbao'", LinearLayout.class);
        wodeqianbaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xiaoxizhongxin, "field 'xiaoxizhongxin' and method 'onClickButton'");
        target.xiaoxizhongxin = Utils.castView(view, R.id.xiaoxizhongxin, "field 'xiaoxizhongxin'", LinearLayout.class);
        xiaoxizhongxinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xuexiwenda, "field 'xuexiwenda' and method 'onClickButton'");
        target.xuexiwenda = Utils.castView(view, R.id.xuexiwenda, "field 'xuexiwenda'", LinearLayout.class);
        xuexiwenda = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lianxikefu, "field 'lianxikefu' and method 'onClickButton'");
        target.lianxikefu = Utils.castView(view, R.id.lianxikefu, "field 'lianxikefu'", LinearLayout.class);
        lianxikefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tuijianyoujiang, "field 'tuijianyoujiang' and method 'onClickButton'");
        target.tuijianyoujiang = Utils.castView(view, R.id.tuijianyoujiang, "field 'tuijianyoujiang'", LinearLayout.class);
        tuijianyoujiangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sijizhaomu, "field 'sijizhaomu' and method 'onClickButton'");
        target.sijizhaomu = Utils.castView(view, R.id.sijizhaomu, "field 'sijizhaomu'", LinearLayout.class);
        sijizhaomuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shezhizhongxin, "field 'shezhizhongxin' and method 'onClickButton'");
        target.shezhizhongxin = Utils.castView(view, R.id.shezhizhongxin, "field 'shezhizhongxin'", LinearLayout.class);
        shezhizhongxinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_car, "field 'llMyCar' and method 'onClickButton'");
        target.llMyCar = Utils.castView(view, R.id.ll_my_car, "field 'llMyCar'", LinearLayout.class);
        ll_my_carView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_paihang, "field 'llPaihang' and method 'onClickButton'");
        target.llPaihang = Utils.castView(view, R.id.ll_paihang, "field 'llPaihang'", LinearLayout.class);
        ll_paihangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
        // Looked up only for its click, with no cast, because the popup declares no field for
        // iv_tuijian.
        view = Utils.findRequiredView(source, R.id.iv_tuijian, "method 'onClickButton'");
        tuijianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MineDrawerPopupView target = this.target;
        // Calling unbind a second time fails here instead of calling methods on references that
        // are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the binding counts as cleared from this point on.
        this.target = null;

        // Every view field the constructor set on the target is reset, which drops the popup's
        // hold on the inflated views.
        target.snackLayout = null;
        target.imgTouxiang = null;
        target.textName = null;
        target.textJob = null;
        target.linGerenzhongxin = null;
        target.qiehuanshenfen = null;
        target.anquanzhongxin = null;
        target.wodedingdan = null;
        target.wodeqianbao = null;
        target.xiaoxizhongxin = null;
        target.xuexiwenda = null;
        target.lianxikefu = null;
        target.tuijianyoujiang = null;
        target.sijizhaomu = null;
        target.shezhizhongxin = null;
        target.llMyCar = null;
        target.llPaihang = null;

        // Removing each listener stops later clicks from reaching onClickButton on a popup whose
        // bindings are gone.
        lin_gerenzhongxinView.setOnClickListener(null);
        lin_gerenzhongxinView = null;
        qiehuanshenfenView.setOnClickListener(null);
        qiehuanshenfenView = null;
        anquanzhongxinView.setOnClickListener(null);
        anquanzhongxinView = null;
        wodedingdanView.setOnClickListener(null);
        wodedingdanView = null;
        wodeqianbaoView.setOnClickListener(null);
        wodeqianbaoView = null;
        xiaoxizhongxinView.setOnClickListener(null);
        xiaoxizhongxinView = null;
        xuexiwenda.setOnClickListener(null);
        xuexiwenda = null;
        lianxikefuView.setOnClickListener(null);
        lianxikefuView = null;
        tuijianyoujiangView.setOnClickListener(null);
        tuijianyoujiangView = null;
        sijizhaomuView.setOnClickListener(null);
        sijizhaomuView = null;
        shezhizhongxinView.setOnClickListener(null);
        shezhizhongxinView = null;
        ll_my_carView.setOnClickListener(null);
        ll_my_carView = null;
        ll_paihangView.setOnClickListener(null);
        ll_paihangView = null;
        // iv_tuijian has no target field to clear, so only its listener and the saved reference
        // are reset.
        tuijianView.setOnClickListener(null);
        tuijianView = null;
    }
}
