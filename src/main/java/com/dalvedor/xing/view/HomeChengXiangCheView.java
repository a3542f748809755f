package com.dalvedor.xing.view;

/**
 * The intercity and urban-rural home screens.
 */
public interface HomeChengXiangCheView<T> {
    void model(T t);

    void chuche();

    void shouche();

    void starcar();

    void success();
}
