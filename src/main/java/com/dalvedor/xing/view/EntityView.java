package com.dalvedor.xing.view;

import android.content.Context;

/**
 * A screen that shows one answer of type T.
 */
public interface EntityView<T> {
    void model(T t);

    Context getContext();

    void finishActivity();
}
