package com.dalvedor.xing.view;

/**
 * A home screen with its order list (M) and its summary (T); chuche/shouche report going on and
 * off duty, success a grabbed order.
 */
public interface HomeKuaicheView<M, T> extends ArrayView<M> {
    void model(T t);

    void chuche();

    void shouche();

    void success();
}
