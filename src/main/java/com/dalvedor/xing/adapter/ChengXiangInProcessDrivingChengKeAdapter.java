/*
 * Binds one passenger order within a route stop: nickname, drop-off station and phone. Tapping the
 * confirm button reports that row's orderId through MyOnClickListener, which the parent adapter
 * installs right after creating this adapter.
 */
package com.dalvedor.xing.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvedor.xing.R;
import com.dalvedor.xing.beans.ChengXiangRunningBean;

public class ChengXiangInProcessDrivingChengKeAdapter extends BaseQuickAdapter<ChengXiangRunningBean.ChengXiangRunningOrders, BaseViewHolder> {
    //确认上车
    MyOnClickListener myOnClickListener;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public ChengXiangInProcessDrivingChengKeAdapter() {
        super(R.layout.item_layout_chengxiang_in_process_driving_chengke);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChengXiangRunningBean.ChengXiangRunningOrders chengXiangRunningOrders) {
        holder.setText(R.id.name, chengXiangRunningOrders.nickName);
        holder.setText(R.id.tv_xiayizhan, "下车站点：" + chengXiangRunningOrders.end_address);
        holder.setText(R.id.phone, chengXiangRunningOrders.tel);

        holder.getView(R.id.querenshangche).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The orderId is captured from the bound item rather than looked up by position,
                // so a tap reports the id of the order that was bound to that row.
                myOnClickListener.shangche(chengXiangRunningOrders.orderId);
            }
        });
    }

    public interface MyOnClickListener {
        void shangche(String orderId);
    }
}
