package com.dalvedor.xing.base;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvedor.xing.presenter.MyListPresenter;
import com.dalvedor.xing.view.ArrayView;

/**
 * A screen with one list (R.id.recycle_view): the subclass gives its layout manager and adapter.
 */
public abstract class MyRecycleViewActivity<P extends MyListPresenter, A extends BaseQuickAdapter, M>
        extends ToolBarActivity<P> implements ArrayView<M> {
    RecyclerView recycleView;
    protected A adapter;

    protected abstract RecyclerView.LayoutManager provideLayoutManager();

    protected abstract A provideAdapter();

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        adapter = provideAdapter();
        recycleView.setLayoutManager(provideLayoutManager());
        recycleView.setAdapter(adapter);
    }
}
