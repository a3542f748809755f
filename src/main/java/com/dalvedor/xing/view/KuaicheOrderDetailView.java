package com.dalvedor.xing.view;

/**
 * An order detail screen (taxi, express, diversion, designated driver).
 */
public interface KuaicheOrderDetailView<T> {
    void model(T t);

    void cancelOrder();

    void confirmGeton();

    /** No presenter calls it and the designated-driver screen has none, so it does nothing by default. */
    default void finishXingcheng() {
    }
}
