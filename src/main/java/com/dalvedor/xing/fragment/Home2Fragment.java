package com.dalvedor.xing.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvedor.xing.R;
import com.dalvedor.xing.adapter.KuaicheChuzucheOrderListAdapter;
import com.dalvedor.xing.base.MySwipeRefreshFragment;
import com.dalvedor.xing.beans.OrderListBean;
import com.dalvedor.xing.presenter.KuaicheChuzucheOrderListPresenter;

/**
 * 订单: the driver's orders, page by page.
 */
public class Home2Fragment extends MySwipeRefreshFragment<KuaicheChuzucheOrderListPresenter, KuaicheChuzucheOrderListAdapter, OrderListBean> {

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_list;
    }

    @Override
    protected KuaicheChuzucheOrderListPresenter createPresenter() {
        return new KuaicheChuzucheOrderListPresenter();
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected KuaicheChuzucheOrderListAdapter provideAdapter() {
        return new KuaicheChuzucheOrderListAdapter();
    }
}
