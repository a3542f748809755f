/*
 * Binds the wallet activity's balance text, ticker and withdraw button for ButterKnife on top of
 * the parent binding, and routes withdraw clicks to onViewClicked through a debouncing listener.
 * Unbinding clears this level's fields and listener and then calls the parent's unbind.
 */
package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;
import com.dalvedor.xing.base.MyRecycleViewActivity_ViewBinding;
import com.robinhood.ticker.TickerView;

public class MineMyWalletActivity_ViewBinding extends MyRecycleViewActivity_ViewBinding {
    private MineMyWalletActivity target;

    private View tixianView;

    public MineMyWalletActivity_ViewBinding(MineMyWalletActivity target) {
        // With only an activity given, the window's decor view is the root that
        // ButterKnife.bind(activity) searches.
        this(target, target.getWindow().getDecorView());
    }

    public MineMyWalletActivity_ViewBinding(final MineMyWalletActivity target, View source) {
        // The parent binding fills the base activity's views first, then this level binds the
        // wallet-specific ones.
        super(target, source);
        this.target = target;

        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tixian, "field 'tixian' and method 'onViewClicked'");
        target.tixian = Utils.castView(view, R.id.tixian, "field 'tixian'", TextView.class);
        tixianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // The ticker is bound only as a field and gets no click listener.
        target.goldTv = Utils.findRequiredViewAsType(source, R.id.gold_tv, "field 'goldTv'", TickerView.class);
    }

    @Override
    public void unbind() {
        MineMyWalletActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The parent keeps its own target reference, so clearing this one does not stop
        // super.unbind from clearing the base fields.
        target.tvMoney = null;
        target.tixian = null;
        target.goldTv = null;

        tixianView.setOnClickListener(null);
        tixianView = null;

        super.unbind();
    }
}
