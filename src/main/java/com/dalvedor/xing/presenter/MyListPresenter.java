/*
 * Gives paged list presenters one entry point, getList, and each subclass reads its type argument
 * in its own way.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.view.ArrayView;

public  abstract  class MyListPresenter<V extends ArrayView> extends BasePresenter<V> {
    public abstract void getList(View v, int page, int size,Object type);
}
