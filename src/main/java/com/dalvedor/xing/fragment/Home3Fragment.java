package com.dalvedor.xing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvedor.xing.R;
import com.dalvedor.xing.adapter.TongzhiAdapter;
import com.dalvedor.xing.beans.SystemNewsBean;
import com.dalvedor.xing.presenter.TongzhiPresenter;
import com.dalvedor.xing.view.EntityView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 消息: the system notices; pulling down reloads them.
 */
public class Home3Fragment extends Fragment implements EntityView<ArrayList<SystemNewsBean>> {
    private final TongzhiPresenter presenter = new TongzhiPresenter();
    private final TongzhiAdapter adapter = new TongzhiAdapter();
    private SmartRefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.ui_fragment_list, container, false);
        RecyclerView recycleView = view.findViewById(R.id.recycle_view);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(adapter);
        refreshLayout = view.findViewById(R.id.swipe_refresh_widget);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                presenter.getSystemNewList(view);
            }
        });
        presenter.attachView(this);
        presenter.getSystemNewList(view);
        return view;
    }

    @Override
    public void model(ArrayList<SystemNewsBean> data) {
        adapter.setList(data);
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishActivity() {
        requireActivity().finish();
    }
}
