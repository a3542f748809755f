/*
 * Shows a swipe-to-refresh list of orders through the base refresh activity, an order adapter and
 * a list presenter. Tapping a row opens the order detail screen for qualifying orders. A tap also
 * sets a flag that makes onResume reload the list, so the list is refreshed when the user returns.
 */
package com.dalvedor.xing.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvedor.xing.R;
import com.dalvedor.xing.adapter.DaijiaOrderListAdapter;
import com.dalvedor.xing.base.MySwipeRefreshActivity;
import com.dalvedor.xing.beans.OrderListBean;
import com.dalvedor.xing.presenter.KuaicheChuzucheOrderListPresenter;

public class DaijiaOrderListActivity extends MySwipeRefreshActivity<KuaicheChuzucheOrderListPresenter, DaijiaOrderListAdapter, OrderListBean> {

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_swipe_cmmon;
    }

    @Override
    protected String provideTitle() {
        return "我的订单";
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The flag is set before the state check and never cleared. So even a tap that
                // opens nothing makes this resume and every later one refresh the list.
                isEnterDetail = true;
                OrderListBean orderListBean = (OrderListBean) adapter.getData().get(position);
                // Only type 6 orders in state 1, 3 or 8 open details. For example, state 3 with
                // type 6 opens the detail screen, while state 2 with type 6 does nothing. The id
                // travels as a String extra named "orderId".
                if ((orderListBean.state == 1 || orderListBean.state ==3 || orderListBean.state ==8) && orderListBean.type == 6) {
                    startActivity(new Intent(getContext(), DaijiaOrderDetailActivity.class).putExtra("orderId", String.valueOf(orderListBean.orderId)));
                }

            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected DaijiaOrderListAdapter provideAdapter() {
        return new DaijiaOrderListAdapter();
    }

    @Override
    protected String provideButton() {
        return null;

    }

    @Override
    public KuaicheChuzucheOrderListPresenter createPresenter() {
        return new KuaicheChuzucheOrderListPresenter();
    }

    /**
     * False until the first row tap, so the first onResume after creation does not call
     * requestDataRefresh from here.
     */
    boolean isEnterDetail = false;
    @Override
    protected void onResume() {
        super.onResume();
        if (isEnterDetail) {
            requestDataRefresh();
        }
    }
}
