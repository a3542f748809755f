/*
 * Shows a running shift's stops and lets the driver confirm riders and end the shift. initThings
 * reads the shift id from the intent, sets up the list adapter and its boarding callback, then
 * asks the presenter to load data by driver id. model fills the header and list, confirmSuccess
 * asks for the same data again, and daodaZhongdian closes the screen. The shift id is read once
 * and sent again when the tv_daoda button is tapped.
 */
package com.dalvedor.xing.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvedor.xing.R;
import com.dalvedor.xing.adapter.ChengXiangInProcessDrivingAdapter;
import com.dalvedor.xing.adapter.ChengXiangInProcessDrivingChengKeAdapter;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.ChengXiangRunningBean;
import com.dalvedor.xing.presenter.ChengXiangInProcessDrivingPresenter;
import com.dalvedor.xing.view.ChengXiangInProcessDrivingView;

import java.util.ArrayList;

public class ChengXiangInProcessDrivingActivity extends ToolBarActivity<ChengXiangInProcessDrivingPresenter> implements ChengXiangInProcessDrivingView<ArrayList<ChengXiangRunningBean>> {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    private ChengXiangInProcessDrivingAdapter chengXiangInProcessDrivingAdapter;
    /**
     * Taken from the "id" extra; it is null if the caller omitted it, and is then passed unchanged
     * to stopcar.
     */
    private String shift_id;

    @Override
    public ChengXiangInProcessDrivingPresenter createPresenter() {
        return new ChengXiangInProcessDrivingPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        shift_id = getIntent().getStringExtra("id");
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        chengXiangInProcessDrivingAdapter = new ChengXiangInProcessDrivingAdapter();
        recycleView.setAdapter(chengXiangInProcessDrivingAdapter);
        // Each boarding tap passes an id to chegnxiang_confirm_geton. The listener type comes from
        // ChengXiangInProcessDrivingChengKeAdapter, but it is set on this screen's own adapter.
        chengXiangInProcessDrivingAdapter.setMyOnClickListener(new ChengXiangInProcessDrivingChengKeAdapter.MyOnClickListener() {
            @Override
            public void shangche(String id) {//确认上车
                presenter.chegnxiang_confirm_geton(rootView, id);
            }
        });
        // The load is keyed by the driver's id from the app model, not by shift_id.
        presenter.runing(rootView, BaseApp.getModel().getDriverId());
    }

    @OnClick({R.id.tv_daoda})
    public void onClickButton(View view) {
        switch (view.getId()) {
            case R.id.tv_daoda:
                // Sends the shift id kept from the intent, not an id taken from the list.
                presenter.stopcar(rootView, shift_id);
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_chengxiang_in_process_driving;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds recycleView and the tv_daoda click handler to the views of this screen's layout.
        ButterKnife.bind(this);
    }

    @Override
    public void model(ArrayList<ChengXiangRunningBean> chengxiangOrderListBeans) {
        // Precondition: the list holds at least one entry. The header joins the first and last
        // names with a dash. For example, stops A, B, C give "A-C", and a single stop X gives
        // "X-X".
        tv_head.setText(chengxiangOrderListBeans.get(0).name + "-" + chengxiangOrderListBeans.get(chengxiangOrderListBeans.size() - 1).name);
        chengXiangInProcessDrivingAdapter.getData().clear();
        chengXiangInProcessDrivingAdapter.setNewData(chengxiangOrderListBeans);
        chengXiangInProcessDrivingAdapter.notifyDataSetChanged();
    }

    @Override
    public void confirmSuccess() {
        // Repeats the load made in initThings, so a confirmed boarding is followed by fresh data.
        presenter.runing(rootView, BaseApp.getModel().getDriverId());
    }

    @Override
    public void daodaZhongdian() {//到达终点
        finishActivity();
    }
}
