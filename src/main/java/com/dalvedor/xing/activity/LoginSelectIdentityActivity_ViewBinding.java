/*
 * Connects the activity's view fields to views looked up in a root view and wires the enter button
 * to onViewClicked, then undoes both in unbind. The one-argument constructor looks views up in the
 * window's decor view, and the two-argument one does the lookups. Each lookup fails when an id is
 * missing or its view has another type. unbind clears the target first, nulls every field,
 * detaches the click listener and throws if the bindings are already cleared.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;
import com.google.android.material.appbar.AppBarLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public class LoginSelectIdentityActivity_ViewBinding implements Unbinder {
    private LoginSelectIdentityActivity target;

    /**
     * Holds the raw button view so unbind can remove the click listener after the target's field
     * has been nulled.
     */
    private View tvEnterNowView;

    public LoginSelectIdentityActivity_ViewBinding(LoginSelectIdentityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginSelectIdentityActivity_ViewBinding(final LoginSelectIdentityActivity target, View source) {
        this.target = target;

        // The string names the field, so a missing or mistyped view produces an error pointing at
        // it.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.ivCol = Utils.findRequiredViewAsType(source, R.id.iv_col, "field 'ivCol'", ImageView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.kuaiche = Utils.findRequiredViewAsType(source, R.id.kuaiche, "field 'kuaiche'", LinearLayout.class);
        target.huoyun = Utils.findRequiredViewAsType(source, R.id.huoyun, "field 'huoyun'", LinearLayout.class);
        target.chengji = Utils.findRequiredViewAsType(source, R.id.chengji, "field 'chengji'", TextView.class);
        target.chengxiang = Utils.findRequiredViewAsType(source, R.id.chengxiang, "field 'chengxiang'", TextView.class);
        target.chuzu = Utils.findRequiredViewAsType(source, R.id.chuzu, "field 'chuzu'", TextView.class);
        target.daijia = Utils.findRequiredViewAsType(source, R.id.daijia, "field 'daijia'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        View view;

        // Finds and casts the enter button in two steps because the raw view also receives the
        // listener. Its description names both the field and the method for error messages.
        view = Utils.findRequiredView(source, R.id.tv_enter_now, "field 'tvEnterNow' and method 'onViewClicked'");
        target.tvEnterNow = Utils.castView(view, R.id.tv_enter_now, "field 'tvEnterNow'", XUIAlphaTextView.class);
        tvEnterNowView = view;
        // DebouncingOnClickListener drops further clicks until its re-enable post runs, so a fast
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        LoginSelectIdentityActivity target = this.target;
        // A second unbind fails here; target is cleared before anything else so this check holds
        // on every later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvHead = null;
        target.etSearch = null;
        target.llSearch = null;
        target.ivCol = null;
        target.tvEdit = null;
        target.rlToolbar = null;
        target.toolbar = null;
        target.appBarLayout = null;
        target.kuaiche = null;
        target.huoyun = null;
        target.chengji = null;
        target.chengxiang = null;
        target.chuzu = null;
        target.daijia = null;
        target.recycleView = null;
        target.tvEnterNow = null;

        // Removes the listener so the button no longer reaches the activity after unbinding.
        tvEnterNowView.setOnClickListener(null);
        tvEnterNowView = null;
    }
}
