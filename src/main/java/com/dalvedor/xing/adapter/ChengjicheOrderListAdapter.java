/*
 * Binds one order in the order list: price, a status label from the numeric state, start and end
 * addresses, the driver's plate and the passenger count. States 1 to 5 all collapse into one
 * in-progress label, while 0 and 6 to 9 each get their own label. The adapter has no click
 * handling of its own.
 */
package com.dalvedor.xing.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvedor.xing.R;
import com.dalvedor.xing.beans.OrderListBean;
import com.dalvedor.xing.utils.StringUtil;

public class ChengjicheOrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {

    public ChengjicheOrderListAdapter() {
        super(R.layout.item_mine_my_order_content01);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderListBean orderListBean) {
        TextView textView = baseViewHolder.getView(R.id.tv_money);
        // Made visible on every bind, so the price shows whatever visibility the recycled view was
        // left with.
        textView.setVisibility(View.VISIBLE);
        // orders_total2 is concatenated as is, so a null value prints as "￥null".
        baseViewHolder.setText(R.id.tv_money, "￥" + orderListBean.orders_total2);
        if (orderListBean.state == 0) {
            baseViewHolder.setText(R.id.tv_status, "待发车");
        } else if (orderListBean.state == 1 || orderListBean.state == 2 || orderListBean.state == 3 || orderListBean.state == 4 || orderListBean.state == 5) {
            baseViewHolder.setText(R.id.tv_status, "进行中");
        } else if (orderListBean.state == 6) {
            baseViewHolder.setText(R.id.tv_status, "待支付");
        } else if (orderListBean.state == 7) {
            baseViewHolder.setText(R.id.tv_status, "待评价");

        } else if (orderListBean.state == 8) {
            baseViewHolder.setText(R.id.tv_status, "已完成");
        } else if (orderListBean.state == 9) {
            // States outside 0 to 9 match no branch, so the status text stays whatever the
            // recycled row last showed.
            baseViewHolder.setText(R.id.tv_status, "已取消");
        }

        baseViewHolder.setText(R.id.tv_banci_qidian, orderListBean.start_address);

        // A null driver throws inside the try and is swallowed, and the plate is then cleared.
        try {
            if (!StringUtil.isEmpty(orderListBean.driver.carnumber)) {
                baseViewHolder.setText(R.id.tv_chepai, orderListBean.driver.carnumber);
            } else {
                baseViewHolder.setText(R.id.tv_chepai, "");
            }
        } catch (Exception e) {
            //司机信息可能为空，忽略
            baseViewHolder.setText(R.id.tv_chepai, "");
        }


        baseViewHolder.setText(R.id.tv_banci_zhongdian, orderListBean.end_address);
        // count is joined into the label; for example, 3 gives "乘客：3人".
        baseViewHolder.setText(R.id.tv_people_num, "乘客：" + orderListBean.count + "人");


    }
}
