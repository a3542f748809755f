package com.dalvedor.xing.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvedor.xing.R;
import com.dalvedor.xing.presenter.MyListPresenter;
import com.dalvedor.xing.view.ArrayView;

/**
 * A fragment with one list (R.id.recycle_view): the subclass gives its layout, layout manager,
 * adapter and presenter.
 */
public abstract class MyRecycleViewFragment<P extends MyListPresenter, A extends BaseQuickAdapter, M>
        extends Fragment implements ArrayView<M> {
    protected P presenter;
    protected A adapter;
    protected View rootView;

    protected abstract int provideContentViewId();

    protected abstract P createPresenter();

    protected abstract RecyclerView.LayoutManager provideLayoutManager();

    protected abstract A provideAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(provideContentViewId(), container, false);
        presenter = createPresenter();
        presenter.attachView(this);
        initAllMembersView(rootView);
        return rootView;
    }

    protected void initAllMembersView(View view) {
        adapter = provideAdapter();
        RecyclerView recycleView = view.findViewById(R.id.recycle_view);
        recycleView.setLayoutManager(provideLayoutManager());
        recycleView.setAdapter(adapter);
    }
}
