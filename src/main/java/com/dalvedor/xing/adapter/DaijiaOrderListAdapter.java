/*
 * Binds order beans into a list row in three steps. For type 6 it picks a real-time or reservation
 * label and formats the matching timestamp. Next, state picks the status label and decides whether
 * the amount shows. Last, refund_reason decides the description line, and because that step runs
 * after the state chain it overrides any visibility the state branches gave tv_desc.
 */
package com.dalvedor.xing.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvedor.xing.R;
import com.dalvedor.xing.beans.OrderListBean;
import com.dalvedor.xing.utils.DateUtil;
import com.dalvedor.xing.utils.StringUtil;

public class DaijiaOrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {

    public DaijiaOrderListAdapter() {
        super(R.layout.item_mine_my_order_content02);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListBean bean) {
        // Only type 6 rows get the type label and time; other types leave those two views as they
        // were. yu_type 1 formats addtime, and any other value formats yuyue_time.
        if (bean.type == 6) {
            if (bean.yu_type == 1) {
                holder.setText(R.id.tv_type, "实时订单");
                holder.setText(R.id.tv_add_time, DateUtil.stringTostring(bean.addtime, "yyyy年MM月dd日 HH:mm"));
            } else {
                holder.setText(R.id.tv_type, "预约订单");
                holder.setText(R.id.tv_add_time, DateUtil.stringTostring(bean.yuyue_time, "yyyy年MM月dd日 HH:mm"));
            }
        }

        // Fetched once because several state branches toggle its visibility.
        TextView tv_money = holder.getView(R.id.tv_money);

        if (bean.state == 1) {
            holder.setText(R.id.tv_status, "待出行");
            tv_money.setVisibility(View.GONE);
            holder.getView(R.id.tv_desc).setVisibility(View.GONE);
        } else if (bean.state == 3) {
            holder.setText(R.id.tv_status, "进行中");
            tv_money.setVisibility(View.GONE);
            holder.getView(R.id.tv_desc).setVisibility(View.GONE);
        } else if (bean.state == 5 || bean.state == 6) {
            holder.setText(R.id.tv_status, "待支付");
            tv_money.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_money, "￥" + bean.orders_total);
            holder.getView(R.id.tv_desc).setVisibility(View.GONE);
        } else if (bean.state == 7) {
            holder.setText(R.id.tv_status, "待评价");
            tv_money.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_money, "￥" + bean.orders_total);
            holder.getView(R.id.tv_desc).setVisibility(View.GONE);
        } else if (bean.state == 8) {
            tv_money.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_money, "￥" + bean.orders_total);
            holder.setText(R.id.tv_status, "已完成");
            holder.getView(R.id.tv_desc).setVisibility(View.GONE);
        } else if (bean.state == 9) {
            tv_money.setVisibility(View.GONE);
            holder.setText(R.id.tv_status, "已取消");
        }

        // A non-empty refund_reason shows in red after the fixed prefix, whatever the state, and
        // an empty one hides tv_desc. State 9 leaves tv_desc to this check alone.
        if (!StringUtil.isEmpty(bean.refund_reason)) {
            holder.getView(R.id.tv_desc).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_desc, "取消原因：" + bean.refund_reason);
            holder.setTextColor(R.id.tv_desc, getContext().getResources().getColor(R.color.red1));
        } else {
            holder.getView(R.id.tv_desc).setVisibility(View.GONE);
        }


        holder.setText(R.id.tv_qidian, bean.start_address);
        holder.setText(R.id.tv_zhongdian, bean.end_address);


    }
}
