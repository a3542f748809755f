package com.dalvedor.xing.view;

/**
 * The sign-in screen: model(T) for a driver, tiaozhuan(T) for the next screen to open.
 */
public interface TiaozhuanEntityView<T> {
    void model(T t);

    void tiaozhuan(T t);

    void sendSuccess();

    void yanzhengSuccess();
}
