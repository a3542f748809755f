/*
 * Lists the driver's Chengxiang orders in a swipe-refresh list and starts or resumes driving a
 * shift. Tapping an order in state 1 first calls HttpUtils.startcar, and
 * ChengXiangInProcessDrivingActivity opens only after that call succeeds. An order in state 2
 * opens that screen directly, and other states do nothing. Both handled cases clear isFirst, so
 * returning here reloads the list.
 */
package com.dalvedor.xing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvedor.xing.R;
import com.dalvedor.xing.adapter.ChengxiangOrderListAdapter;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.MySwipeRefreshActivity;
import com.dalvedor.xing.beans.ChengxiangOrderListBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.presenter.ChengxiangOrderListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class ChengxiangOrderListActivity extends MySwipeRefreshActivity<ChengxiangOrderListPresenter, ChengxiangOrderListAdapter, ChengxiangOrderListBean> {
    /**
     * Filled by ChengxiangOrderListActivity_ViewBinding when ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh_widget)
    SmartRefreshLayout swipeRefreshWidget;
    /**
     * While true, onResume skips the refresh. A tap that opens the driving screen clears it.
     */
    boolean isFirst = true;

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected ChengxiangOrderListAdapter provideAdapter() {
        return new ChengxiangOrderListAdapter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ChengxiangOrderListBean item = (ChengxiangOrderListBean) adapter.getData().get(position);
                // Only states 1 and 2 clear isFirst. A tap on any other state leaves
                // refresh-on-resume unchanged.
                if (item.state == 1) {//1 未开车
                    isFirst = false;
                    // The driving screen is not opened here; startcar opens it from its success
                    // callback.
                    startcar(rootView, String.valueOf(item.id));
                } else if (item.state == 2) {//2 运行中
                    isFirst = false;
                    startActivity(new Intent(getContext(), ChengXiangInProcessDrivingActivity.class).putExtra("id", String.valueOf(item.id)));
                }
            }
        });
    }

    /**
     * Sends driverId and shift_id, wrapped by HttpUtils.getMap. On success it opens the driving
     * screen with the same shift id under the "id" extra that ChengXiangInProcessDrivingActivity
     * reads. This class adds no handling of its own for a failed call.
     */
    public void startcar(View rootView, final String shift_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("shift_id", shift_id);
        HttpUtils.startcar(new SubscriberRes(rootView) {
            @Override
            public void onSuccess(Object o) {
                // runOnUiThread keeps startActivity on the main thread, whichever thread delivers
                // the success.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(getContext(), ChengXiangInProcessDrivingActivity.class).putExtra("id", shift_id));
                    }
                });
            }

            @Override
            public void onCompleted() {
                // Adds nothing to the base completion handling.
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

    @Override
    public ChengxiangOrderListPresenter createPresenter() {
        return new ChengxiangOrderListPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) {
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
