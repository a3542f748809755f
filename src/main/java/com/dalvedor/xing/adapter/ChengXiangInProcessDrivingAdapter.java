/*
 * Binds each stop of an in-progress route: stop name, address, a line counting how many get on and
 * off there, and a nested list of that stop's passenger orders. The nested
 * ChengXiangInProcessDrivingChengKeAdapter is rebuilt on each bind. Its shangche(orderId) callback
 * is passed on unchanged to the listener set on this adapter, so the host receives an order id
 * rather than a position.
 */
package com.dalvedor.xing.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvedor.xing.R;
import com.dalvedor.xing.beans.ChengXiangRunningBean;

public class ChengXiangInProcessDrivingAdapter extends BaseQuickAdapter<ChengXiangRunningBean, BaseViewHolder> {

    /**
     * Typed as the child adapter's interface so the host's listener can be passed on as is; it
     * must be set before any passenger button is tapped.
     */
    ChengXiangInProcessDrivingChengKeAdapter.MyOnClickListener myOnClickListener;

    public void setMyOnClickListener(ChengXiangInProcessDrivingChengKeAdapter.MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public ChengXiangInProcessDrivingAdapter() {
        super(R.layout.item_layout_chengxiang_in_process_driving);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChengXiangRunningBean chengXiangRunningBean) {
        holder.setText(R.id.site, chengXiangRunningBean.name);
        holder.setText(R.id.tv_address, chengXiangRunningBean.address);
        holder.setText(R.id.tv_shangche_xiache, chengXiangRunningBean.geton + "人上车," + chengXiangRunningBean.getout + "人下车");

        //行程下的乘客
        if (chengXiangRunningBean.orders.size() > 0) {
            holder.getView(R.id.lin02).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the passenger area's space when a stop has no
            // orders; orders must be non-null, or size() throws.
            holder.getView(R.id.lin02).setVisibility(View.INVISIBLE);

        }

        // A fresh child adapter on each bind keeps one stop's passengers out of another stop's
        // recycled row.
        ChengXiangInProcessDrivingChengKeAdapter chengXiangInProcessDrivingChengKeAdapter = new ChengXiangInProcessDrivingChengKeAdapter();
        RecyclerView recyclerView02 = holder.getView(R.id.recycle_view02);
        recyclerView02.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView02.setAdapter(chengXiangInProcessDrivingChengKeAdapter);

        //清除旧数据，重新填充
        chengXiangInProcessDrivingChengKeAdapter.getData().clear();
        chengXiangInProcessDrivingChengKeAdapter.setNewData(chengXiangRunningBean.orders);
        chengXiangInProcessDrivingChengKeAdapter.notifyDataSetChanged();

        chengXiangInProcessDrivingChengKeAdapter.setMyOnClickListener(new ChengXiangInProcessDrivingChengKeAdapter.MyOnClickListener() {
            @Override
            public void shangche(String orderId) {
                myOnClickListener.shangche(orderId);
            }
        });
    }

    public interface MyOnClickListener {
        void shangche(String orderId);
    }
}
