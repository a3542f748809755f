/*
 * Binds one order row per bean into the item layout: the plate number, a status label picked from
 * state, start and end sites, and counts and a total wrapped in fixed text. BaseQuickAdapter calls
 * convert each time a row is bound, so every value set here replaces what the recycled row showed.
 */
package com.dalvedor.xing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvedor.xing.R;
import com.dalvedor.xing.beans.ChengxiangOrderListBean;

public class ChengxiangOrderListAdapter extends BaseQuickAdapter<ChengxiangOrderListBean, BaseViewHolder> {

    public ChengxiangOrderListAdapter() {
        super(R.layout.item_mine_my_order_content03);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChengxiangOrderListBean bean) {
        holder.setText(R.id.tv_chepai, bean.carnumber);
        // Only states 1, 2 and 3 map to a label; any other state writes nothing to tv_status.
        if (bean.state == 1) {
            holder.setText(R.id.tv_status, "待发车");
        } else if (bean.state == 2) {
            holder.setText(R.id.tv_status, "进行中");
        } else if (bean.state == 3) {
            holder.setText(R.id.tv_status, "已完成");
        }
        holder.setText(R.id.tv_qidian, bean.start_site);
        holder.setText(R.id.tv_zhongdian, bean.stop_site);
        // The count sits between fixed text, so site_count 5 renders as 共5站; the passenger count
        // and the yuan total below are built the same way.
        holder.setText(R.id.tv_zhan_num, "共" + bean.site_count + "站");
        holder.setText(R.id.tv_quanchengshijian, "全程" + bean.times);
        holder.setText(R.id.tv_chengke_num, "乘客" + bean.order_count + "人");
        holder.setText(R.id.tv_money, "￥" + bean.orders_total);

    }
}
