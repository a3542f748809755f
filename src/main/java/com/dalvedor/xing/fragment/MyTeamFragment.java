package com.dalvedor.xing.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvedor.xing.R;
import com.dalvedor.xing.adapter.MyTeamAdapter;
import com.dalvedor.xing.base.MySwipeRefreshFragment;
import com.dalvedor.xing.beans.TeamBean;
import com.dalvedor.xing.presenter.MyTeamPresenter;

/**
 * One referral level of my team (argument "type": 1 first level, 2 second level), paged.
 */
public class MyTeamFragment extends MySwipeRefreshFragment<MyTeamPresenter, MyTeamAdapter, TeamBean> {

    public static MyTeamFragment newInstance(int type) {
        MyTeamFragment fragment = new MyTeamFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setO(requireArguments().getInt("type"));
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_swipe_list;
    }

    @Override
    protected MyTeamPresenter createPresenter() {
        return new MyTeamPresenter();
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected MyTeamAdapter provideAdapter() {
        return new MyTeamAdapter();
    }
}
