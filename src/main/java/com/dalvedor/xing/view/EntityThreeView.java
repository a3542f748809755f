package com.dalvedor.xing.view;

import android.content.Context;

/**
 * The certification screens: the form data (T) and the five levels of the region pickers.
 */
public interface EntityThreeView<T, A, B, C, D, E> {
    void model(T t);

    void modelOne(A a);

    void modelTwo(B b);

    void modelThree(C c);

    void modelFour(D d);

    void modelFive(E e);

    Context getContext();

    void finishActivity();
}
