/*
 * Screen that lists the user's cars. During setup it asks MyCarPresenter for the list, and the
 * presenter delivers the result through model(), which replaces the adapter's data.
 */
package com.dalvedor.xing.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvedor.xing.R;
import com.dalvedor.xing.adapter.MyCarAdapter;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.MyCarBean;
import com.dalvedor.xing.presenter.MyCarPresenter;
import com.dalvedor.xing.view.EntityView;

import java.util.ArrayList;

/**
 * @Description: 我的车辆
 */
public class MyCarActivity extends ToolBarActivity<MyCarPresenter> implements EntityView<ArrayList<MyCarBean>> {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    /**
     * Created in initAllMembersView; model() writes into it, so it must exist before the list
     * arrives.
     */
    MyCarAdapter myCarAdapter;

    @Override
    protected String provideTitle() {
        return "我的车辆";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_common;
    }

    @Override
    public MyCarPresenter createPresenter() {
        return new MyCarPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // The request starts before the adapter is created. Because model() uses myCarAdapter,
        // this relies on the result reaching model() only after this method returns.
        presenter.getMyCarList(rootView);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        myCarAdapter = new MyCarAdapter();
        recycleView.setAdapter(myCarAdapter);
    }

    @Override
    public void model(ArrayList<MyCarBean> data) {
        // Replaces the whole list with the received one, then asks for a full redraw.
        myCarAdapter.setNewData(data);
        myCarAdapter.notifyDataSetChanged();
    }
}
