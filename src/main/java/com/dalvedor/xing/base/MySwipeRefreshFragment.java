/*
 * Fragment version of the paged pull-to-refresh list. Binding the views starts the layout's
 * auto-refresh and hooks pull-down to requestDataRefresh, which resets to page 1, and pull-up to
 * loadData, which asks for the next page. Replies arrive in addNews, where page 1 replaces the
 * rows and later pages append. hideProgress closes the running header or footer animation after
 * 300 ms.
 */
package com.dalvedor.xing.base;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvedor.xing.R;
import com.dalvedor.xing.presenter.MyListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public abstract class MySwipeRefreshFragment<P extends MyListPresenter, A extends BaseQuickAdapter, M>
        extends  MyRecycleViewFragment<P,A,M> {
    public int page = 1;
    public int count = 10;

    /**
     * Extra query value forwarded unchanged in every getList call.
     */
    public Object o;

    public  void setO(Object o){
        this.o = o;
    }


    SmartRefreshLayout mSwipeRefreshWidget;

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        mSwipeRefreshWidget = view.findViewById(R.id.swipe_refresh_widget);
        if (mSwipeRefreshWidget != null) {
            mSwipeRefreshWidget.autoRefresh();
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
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public void requestDataRefresh() {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        // Reopens load-more if an earlier short page closed it.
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
        // Page 1 clears the list here as well, so a first page that arrives without
        // requestDataRefresh, or a repeated page-1 reply, replaces the rows instead of doubling
        // them.
        if(page==1){
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        adapter.addData(datas);
        // A batch shorter than the field count, for example 4 rows of 10, closes load-more until
        // requestDataRefresh reopens it.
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
            mSwipeRefreshWidget.finishRefresh(300);
        } else if (state.isFooter) {
            mSwipeRefreshWidget.finishLoadMore(300);
        }
    }


}
