package com.dalvedor.xing.view;

/**
 * A screen that sends an SMS code and then checks it.
 */
public interface SendCodeView {
    void sendSuccess();

    void yanzhengSuccess();
}
