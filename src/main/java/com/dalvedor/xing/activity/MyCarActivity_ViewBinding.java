/*
 * Finds the RecyclerView with id recycle_view under a root view, which defaults to the activity's
 * decor view, and stores it in MyCarActivity.recycleView. unbind clears that field and throws if
 * it is called a second time.
 */
package com.dalvedor.xing.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvedor.xing.R;

public class MyCarActivity_ViewBinding implements Unbinder {
    private MyCarActivity target;

    public MyCarActivity_ViewBinding(MyCarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCarActivity_ViewBinding(MyCarActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or if the view is not a RecyclerView.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyCarActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
    }
}
