package com.dalvedor.xing.view;

/**
 * Sends and checks an SMS code, then receives the signed-in driver.
 */
public interface CodeView<T> {
    void model(T t);

    void sendSuccess();

    void yanzhengSuccess();
}
