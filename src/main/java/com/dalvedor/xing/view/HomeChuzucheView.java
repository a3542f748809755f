package com.dalvedor.xing.view;

/**
 * The taxi home screen with its order list (M) and its summary (T).
 */
public interface HomeChuzucheView<M, T> extends ArrayView<M> {
    void model(T t);

    void chuche();

    void shouche();

    void success();
}
