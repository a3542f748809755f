/*
 * Base screen for a paged list inside a pull-to-refresh layout. Pulling down calls
 * requestDataRefresh, which empties the adapter and reopens load-more before asking the presenter
 * for page 1. Pulling up calls loadData for the next page. The presenter replies through addNews,
 * which appends rows and closes load-more when a page comes back short, and through hideProgress,
 * which ends whichever header or footer animation is running after 500 ms.
 */
package com.dalvedor.xing.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvedor.xing.R;
import com.dalvedor.xing.presenter.MyListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public abstract class MySwipeRefreshActivity<P extends MyListPresenter, A extends BaseQuickAdapter, M>
        extends MyRecycleViewActivity<P, A, M> {
    public int page = 1;
    public int count = 10;

    /**
     * Extra query value passed unchanged to every getList call; set it before initAllMembersView
     * so that it reaches the first request.
     */
    public Object o;

    public void setO(Object o) {
        this.o = o;
    }

    SmartRefreshLayout mSwipeRefreshWidget;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        mSwipeRefreshWidget = findViewById(R.id.swipe_refresh_widget);
        if (mSwipeRefreshWidget != null) {
            mSwipeRefreshWidget.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    requestDataRefresh();
                }
            });
            mSwipeRefreshWidget.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    loadData();
                }
            });
        }
        // The first page is requested at setup, after the listeners are attached, and even when
        // the layout has no refresh widget.
        presenter.getList(rootView, page, count, o);
    }

    public void requestDataRefresh() {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mSwipeRefreshWidget.setNoMoreData(false);
        page = 1;
        presenter.getList(rootView, page, count, o);
    }

    @Override
    public void loadData() {
        page += 1;
        presenter.getList(rootView, page, count, o);
    }

    @Override
    public void addNews(List<M> datas, int count) {
        adapter.addData(datas);
        // The check uses the field, not the count argument: 7 rows with count 10 means there is no
        // later page, so load-more stays closed until requestDataRefresh reopens it.
        if (datas.size() < this.count) {
            mSwipeRefreshWidget.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showProgress() {
        mSwipeRefreshWidget.setEnableRefresh(true);
        mSwipeRefreshWidget.setEnableLoadMore(true);
    }

    @Override
    public void hideProgress() {
        RefreshState state = mSwipeRefreshWidget.getState();
        if (state.isHeader) {
            mSwipeRefreshWidget.finishRefresh(500);
        } else if (state.isFooter) {
            mSwipeRefreshWidget.finishLoadMore(500);
        }
    }
}
