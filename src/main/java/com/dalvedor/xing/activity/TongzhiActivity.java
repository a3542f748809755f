package com.dalvedor.xing.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvedor.xing.R;
import com.dalvedor.xing.adapter.TongzhiAdapter;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.SystemNewsBean;
import com.dalvedor.xing.presenter.TongzhiPresenter;
import com.dalvedor.xing.view.EntityView;

import java.util.ArrayList;

/**
 * Description: 系统通知
 */
public class TongzhiActivity extends ToolBarActivity<TongzhiPresenter> implements EntityView<ArrayList<SystemNewsBean>> {
    TongzhiAdapter adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_common;
    }

    @Override
    protected String provideTitle() {
        return "消息中心";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public TongzhiPresenter createPresenter() {
        return new TongzhiPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        RecyclerView recycleView = findViewById(R.id.recycle_view);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TongzhiAdapter();
        recycleView.setAdapter(adapter);
        presenter.getSystemNewList(rootView);
    }

    @Override
    public void model(ArrayList<SystemNewsBean> data) {
        adapter.setList(data);
    }
}
