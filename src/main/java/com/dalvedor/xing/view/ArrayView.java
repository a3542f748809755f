package com.dalvedor.xing.view;

import java.util.List;

/**
 * A paged list screen: the presenter hands it each page.
 */
public interface ArrayView<M> {
    void addNews(List<M> datas, int count);

    void showProgress();

    void hideProgress();

    void loadData();
}
