package com.dalvedor.xing.view;

/**
 * The freight order detail screen: picked up (yiquhuo), delivered (yisongda).
 */
public interface HuoyunOrderDetailView<T> {
    void model(T t);

    void cancelOrder();

    void yiquhuo();

    void yisongda();
}
