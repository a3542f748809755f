package com.dalvedor.xing.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.KuaiCheDingDanDetailActivity;
import com.dalvedor.xing.adapter.HomeKuaiAdapter;
import com.dalvedor.xing.base.MySwipeRefreshFragment;
import com.dalvedor.xing.beans.KuaicheIndexBean;
import com.dalvedor.xing.beans.KuaicheIndexOrderListBean;
import com.dalvedor.xing.presenter.HomeKuaiPresenter;
import com.dalvedor.xing.utils.TTSXFUtil;
import com.dalvedor.xing.view.HomeKuaicheView;

/**
 * 首页: the order hall, the open orders of the driver's service; an order is grabbed from its row.
 */
public class HomeFragment extends MySwipeRefreshFragment<HomeKuaiPresenter, HomeKuaiAdapter, KuaicheIndexOrderListBean>
        implements HomeKuaicheView<KuaicheIndexOrderListBean, KuaicheIndexBean> {
    private int orderId;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_list;
    }

    @Override
    protected HomeKuaiPresenter createPresenter() {
        return new HomeKuaiPresenter();
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected HomeKuaiAdapter provideAdapter() {
        return new HomeKuaiAdapter();
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        adapter.setMyOnClickListener(new HomeKuaiAdapter.MyOnClickListener() {
            @Override
            public void qiangdan(int position) {
                orderId = adapter.getItem(position).orderId;
                presenter.qiangdan(rootView, orderId);
            }
        });
    }

    @Override
    public void model(KuaicheIndexBean kuaicheIndexBean) {
    }

    @Override
    public void chuche() {
    }

    @Override
    public void shouche() {
    }

    @Override
    public void success() {
        TTSXFUtil.getInstance().speak("抢单成功");
        requestDataRefresh();
        startActivity(new Intent(getContext(), KuaiCheDingDanDetailActivity.class).putExtra("orderId", "" + orderId));
    }
}
