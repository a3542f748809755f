package com.dalvedor.xing.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;

public class MyRecycleViewActivity_ViewBinding implements Unbinder {
    private MyRecycleViewActivity target;

    @UiThread
    public MyRecycleViewActivity_ViewBinding(MyRecycleViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyRecycleViewActivity_ViewBinding(MyRecycleViewActivity target, View source) {
        this.target = target;

        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyRecycleViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
    }
}
