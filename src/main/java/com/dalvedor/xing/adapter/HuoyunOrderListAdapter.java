/*
 * Fills one row of an order list from an OrderListBean. The order kind and time come from type and
 * yu_type, and the status text and amount visibility come from state. The refund reason and the
 * start and end addresses are applied after that. The refund block runs last, so it alone decides
 * whether tv_desc is shown.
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

public class HuoyunOrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {

    public HuoyunOrderListAdapter() {
        super(R.layout.item_mine_my_order_content02);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        // For types 1, 2 and 7, yu_type 1 is labelled real-time and dated by addtime, and any
        // other yu_type is labelled scheduled and dated by yuyue_time. Both times are formatted by
        // DateUtil with the given pattern. Types other than 1, 2, 5 and 7 set neither the label
        // nor the time.
        if (item.type == 1 || item.type == 2 || item.type == 7) {
            if (item.yu_type == 1) {

                helper.setText(R.id.tv_type, "实时订单");
                helper.setText(R.id.tv_add_time, DateUtil.stringTostring(item.addtime, "yyyy年MM月dd日 HH:mm"));
            } else {
                helper.setText(R.id.tv_type, "预约订单");
                helper.setText(R.id.tv_add_time, DateUtil.stringTostring(item.yuyue_time, "yyyy年MM月dd日 HH:mm"));
            }
        }else if (item.type == 5) {
            helper.setText(R.id.tv_type, "货运订单");
            // For type 5, only yu_type 1 and 2 set a time; any other value leaves tv_add_time as
            // it was.
            if (item.yu_type == 1) {
                helper.setText(R.id.tv_add_time, DateUtil.stringTostring(item.addtime, "yyyy年MM月dd日 HH:mm"));
            } else if (item.yu_type == 2) {
                helper.setText(R.id.tv_add_time, DateUtil.stringTostring(item.yuyue_time, "yyyy年MM月dd日 HH:mm"));
            }
        }

        // The amount shows only for states 5 to 8, as the yuan sign plus orders_total; for
        // example, an orders_total of 25.5 gives "￥25.5". States 1 and 3 hide it.
        TextView tv_money = helper.getView(R.id.tv_money);
        if (item.state == 1) {
            helper.setText(R.id.tv_status, "待取货");
            tv_money.setVisibility(View.GONE);
            helper.getView(R.id.tv_desc).setVisibility(View.GONE);
        } else if (item.state == 3) {
            helper.setText(R.id.tv_status, "运送中");
            tv_money.setVisibility(View.GONE);
            helper.getView(R.id.tv_desc).setVisibility(View.GONE);
        } else if (item.state == 5 || item.state == 6) {
            helper.setText(R.id.tv_status, "待支付");
            tv_money.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_money, "￥" + item.orders_total);
            helper.getView(R.id.tv_desc).setVisibility(View.GONE);
        } else if (item.state == 7) {
            helper.setText(R.id.tv_status, "待评价");
            tv_money.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_money, "￥" + item.orders_total);
            helper.getView(R.id.tv_desc).setVisibility(View.GONE);
        } else if (item.state == 8) {
            tv_money.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_money, "￥" + item.orders_total);
            helper.setText(R.id.tv_status, "已完成");
            helper.getView(R.id.tv_desc).setVisibility(View.GONE);
        } else if (item.state == 9) {
            tv_money.setVisibility(View.GONE);
            helper.setText(R.id.tv_status, "已取消");
        } else {
            tv_money.setVisibility(View.GONE);
            helper.setText(R.id.tv_status, "");
        }

        // Both branches set tv_desc visibility, overriding what the state branches above set. A
        // non-empty refund_reason is shown in red1 after the cancel-reason prefix.
        if (!StringUtil.isEmpty(item.refund_reason)) {
            helper.getView(R.id.tv_desc).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_desc, "取消原因：" + item.refund_reason);
            helper.setTextColor(R.id.tv_desc, getContext().getResources().getColor(R.color.red1));
        } else {
            helper.getView(R.id.tv_desc).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_qidian, item.start_address);
        helper.setText(R.id.tv_zhongdian, item.end_address);

    }
}
