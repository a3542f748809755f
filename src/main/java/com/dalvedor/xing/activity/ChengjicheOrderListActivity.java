/*
 * Lists the driver's orders in a swipe-refresh list and opens a screen chosen by each order's
 * state. State 0 opens ChengJiStartPickUpActivity with the shift id. States 1 through 5 open
 * ChengJiInServiceActivity with that id plus start and end addresses and coordinates. Any other
 * state opens nothing. After any row tap, each later return to this screen reloads the list.
 */
package com.dalvedor.xing.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvedor.xing.R;
import com.dalvedor.xing.adapter.ChengjicheOrderListAdapter;
import com.dalvedor.xing.base.MySwipeRefreshActivity;
import com.dalvedor.xing.beans.OrderListBean;
import com.dalvedor.xing.presenter.ChengjiOrderListPresenter;

public class ChengjicheOrderListActivity extends MySwipeRefreshActivity<ChengjiOrderListPresenter, ChengjicheOrderListAdapter, OrderListBean> {
    /**
     * Stays true until a row is tapped, so onResume skips the reload on first display. Once it is
     * false, every later resume refreshes.
     */
    boolean isFirst = true;

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected ChengjicheOrderListAdapter provideAdapter() {
        return new ChengjicheOrderListAdapter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // It is cleared before the state check, so a tap on an order whose state matches
                // no branch still turns on refresh-on-resume.
                isFirst = false;
                OrderListBean item = (OrderListBean) adapter.getData().get(position);
                if (item.state == 0) {
                    // String.valueOf turns the id into text for the extra; for example, 42 becomes
                    // "42". Both target screens read the same "ban_ci_id" key.
                    startActivity(new Intent(getContext(), ChengJiStartPickUpActivity.class).putExtra("ban_ci_id", String.valueOf(item.ban_ci_id)));
                } else if (item.state == 1 || item.state == 2 || item.state == 3 || item.state == 4 || item.state == 5) {
                    startActivity(new Intent(getContext(), ChengJiInServiceActivity.class).putExtra("start_address", item.start_address)
                            .putExtra("start_lat", item.start_lat)
                            .putExtra("start_lng", item.start_lng)
                            .putExtra("end_address", item.end_address)
                            .putExtra("end_lat", item.end_lat)
                            .putExtra("end_lng", item.end_lng)
                            .putExtra("ban_ci_id", String.valueOf(item.ban_ci_id)));
                }
            }
        });
    }

    @Override
    public ChengjiOrderListPresenter createPresenter() {
        return new ChengjiOrderListPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) {
            // Asks the base class to reload, so changes made on the opened screen show up in the
            // list.
            requestDataRefresh();
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_swipe_cmmon;
    }

    @Override
    protected String provideTitle() {
        return "我的订单";
    }

    @Nullable
    @Override
    protected String provideButton() {
        return null;
    }
}
