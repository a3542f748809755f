package com.dalvedor.xing.base;

/**
 * A presenter talks to its screen through the view interface V that the screen implements.
 */
public abstract class BasePresenter<V> {
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }
}
