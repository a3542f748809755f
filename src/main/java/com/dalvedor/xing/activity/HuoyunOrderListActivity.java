/*
 * Shows the user's order list on a swipe-refresh base screen, supplying its layout, title,
 * vertical list layout, adapter and presenter. Tapping an order opens the detail screen only for
 * certain states and type 5. A tap also sets a flag that makes later resumes reload the list.
 */
package com.dalvedor.xing.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvedor.xing.R;
import com.dalvedor.xing.adapter.HuoyunOrderListAdapter;
import com.dalvedor.xing.base.MySwipeRefreshActivity;
import com.dalvedor.xing.beans.OrderListBean;
import com.dalvedor.xing.presenter.KuaicheChuzucheOrderListPresenter;

public class HuoyunOrderListActivity extends MySwipeRefreshActivity<KuaicheChuzucheOrderListPresenter, HuoyunOrderListAdapter, OrderListBean> {
    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_swipe_cmmon;
    }

    @Override
    protected String provideButton() {
        return null;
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
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Set before any checks, so even a tap that opens nothing causes a refresh on the
                // next resume.
                isEnterDetail = true;
                try {
                    // Any failure here, such as a bad index or a non-order item, is swallowed and
                    // the tap does nothing.
                    OrderListBean itemBean = (OrderListBean) baseQuickAdapter.getData().get(i);

                    // For example, state 3 with type 5 opens the detail, while state 2, or state 1
                    // with any other type, does not.
                    if (itemBean.state == 1 || itemBean.state == 3) {
                        if (itemBean.type == 5) {
                            Intent intent = new Intent(getContext(), HuoyunOrderDetailActivity.class);
                            // The detail screen receives the id as a string, converted with
                            // String.valueOf.
                            intent.putExtra("orderId", String.valueOf(itemBean.orderId));
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected HuoyunOrderListAdapter provideAdapter() {
        return new HuoyunOrderListAdapter();
    }

    @Override
    public KuaicheChuzucheOrderListPresenter createPresenter() {
        return new KuaicheChuzucheOrderListPresenter();
    }

    /**
     * Nothing here resets it, so once any item is tapped every later onResume refreshes the list.
     */
    boolean isEnterDetail = false;

    @Override
    protected void onResume() {
        super.onResume();

        // On the first resume the flag is still false, so no refresh is requested here.
        if (isEnterDetail) {
            requestDataRefresh();
        }

    }

}
