package com.dalvedor.xing.view;

/**
 * The code sign-in screen: as TiaozhuanEntityView, plus codetiaozhuan(T) after a code sign-in.
 */
public interface CodeTwoView<T> {
    void model(T t);

    void sendSuccess();

    void yanzhengSuccess();

    void tiaozhuan(T t);

    void codetiaozhuan(T t);
}
