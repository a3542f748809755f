package com.dalvedor.xing.view;

/**
 * A fare confirmation screen.
 */
public interface KuaicheQuerenView<T> {
    void model(T t);

    void sendPriceSuccess();

    void shoucheSuccess();
}
