package com.dalvedor.xing.view;

/**
 * The urban-rural trip in progress.
 */
public interface ChengXiangInProcessDrivingView<T> {
    void model(T t);

    void confirmSuccess();

    void daodaZhongdian();
}
