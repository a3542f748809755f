/*
 * Lists the user's orders through MySwipeRefreshActivity, with a vertical LinearLayoutManager,
 * this screen's adapter and presenter. Tapping an order in state 1, 3 or 8 opens a detail screen
 * picked by its type (1, 2 or 7) and passes orderId as a string. Once any order has been tapped,
 * each onResume reloads the list.
 */
package com.dalvedor.xing.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvedor.xing.R;
import com.dalvedor.xing.adapter.KuaicheChuzucheOrderListAdapter;
import com.dalvedor.xing.base.MySwipeRefreshActivity;
import com.dalvedor.xing.beans.OrderListBean;
import com.dalvedor.xing.presenter.KuaicheChuzucheOrderListPresenter;

public class KuaicheChuzucheOrderListActivity extends MySwipeRefreshActivity<KuaicheChuzucheOrderListPresenter, KuaicheChuzucheOrderListAdapter, OrderListBean>{

    @Override
    protected String provideTitle() {
        return "我的订单";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_swipe_cmmon;
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected KuaicheChuzucheOrderListAdapter provideAdapter() {
        return new KuaicheChuzucheOrderListAdapter();
    }

    /**
     * Set by any item tap, even one that opens nothing, and never reset here, so every resume
     * after the first tap triggers a refresh.
     */
    boolean isEnterDetail=false;
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> clickedAdapter, View view, int position) {
                isEnterDetail=true;
                // position indexes the adapter's own data list, which holds OrderListBean items.
                OrderListBean bean=(OrderListBean) clickedAdapter.getData().get(position);
                // Orders in other states, or of types other than 1, 2 and 7, open nothing.
                if(bean.state==1||bean.state==3||bean.state==8){
                    if(bean.type==1){
                        startActivity(new Intent(getContext(), ChuZuCheDingDanDetailActivity.class).putExtra("orderId", String.valueOf(bean.orderId)));
                    }else if(bean.type==2){
                        startActivity(new Intent(getContext(), KuaiCheDingDanDetailActivity.class).putExtra("orderId", String.valueOf(bean.orderId)));
                    }else if(bean.type==7){
                        startActivity(new Intent(getContext(), KuaiCheFenliuDingDanDetailActivity.class).putExtra("orderId", String.valueOf(bean.orderId)));
                    }
                }
            }
        });
    }

    @Override
    public KuaicheChuzucheOrderListPresenter createPresenter() {
        return new KuaicheChuzucheOrderListPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped on the first resume after launch, before any tap has set the flag.
        if(isEnterDetail){
            requestDataRefresh();
        }
    }
}
