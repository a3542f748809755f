/*
 * Binds one order card per home-page order: shift time, plate, endpoints, passenger count, and the
 * pickup and departure times, with dates reformatted through DateUtil.stringTostring. The action
 * button's label and background come from is_complete. The same field routes its tap to the host's
 * listener: startJie for a not-started order and running for one in progress, each called with the
 * row's adapter position.
 */
package com.dalvedor.xing.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvedor.xing.R;
import com.dalvedor.xing.beans.ChengJiShouYeBean;
import com.dalvedor.xing.utils.DateUtil;

public class ChengJiShouYeAdapter extends BaseQuickAdapter<ChengJiShouYeBean.ChengJiShouYeOrderList, BaseViewHolder> {

    /**
     * Set by the host; the tap handler calls it without a null check, so it must be set before any
     * tap.
     */
    MyOnClickListener myOnClickListener;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public ChengJiShouYeAdapter() {
        super(R.layout.item_layout_home_chengji_order);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChengJiShouYeBean.ChengJiShouYeOrderList order) {
        //班次时间
        holder.setText(R.id.banci_time, DateUtil.stringTostring(order.ban_ci_time, "HH:mm"));
        //车牌号
        holder.setText(R.id.tv_car_brand, order.carnumber);
        //起点
        holder.setText(R.id.start_address, order.start_place);
        //终点
        holder.setText(R.id.end_address, order.end_place);
        //共多少人
        holder.setText(R.id.chengke_num, "乘客:" + order.sum_people + "人");
        //接人的时间
        holder.setText(R.id.text_kaishijieru_time, "开始接人：" + DateUtil.stringTostring(order.jie_time, "yyyy-MM-dd HH:mm"));
        //发车时间
        holder.setText(R.id.text_fache_time, "发车时间：" + DateUtil.stringTostring(order.fa_time, "yyyy-MM-dd HH:mm"));
        //行程状态：0.未开始1，进行中，2，完成
        if ("0".equals(order.is_complete)) {
            holder.getView(R.id.kaishijieru).setBackgroundResource(R.drawable.bg12_4661ff_qiangdan);
            holder.setText(R.id.kaishijieru, "开始接人");
        } else if ("1".equals(order.is_complete)) {
            holder.getView(R.id.kaishijieru).setBackgroundResource(R.drawable.bg12_4661ff_qiangdan);
            holder.setText(R.id.kaishijieru, "进行中");
        } else if ("2".equals(order.is_complete)) {
            // Any is_complete other than "0", "1" or "2" matches no branch, so a recycled row
            // keeps the label and background of the item it last showed.
            holder.getView(R.id.kaishijieru).setBackgroundResource(R.drawable.bg12_qiangdan2);
            holder.setText(R.id.kaishijieru, "已完成");
        }

        holder.getView(R.id.kaishijieru).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // is_complete is read again at tap time; a completed order ("2") or any other
                // value makes the tap do nothing.
                if ("0".equals(order.is_complete)) {
                    myOnClickListener.startJie(holder.getAdapterPosition());                    //接客
                } else if ("1".equals(order.is_complete)) {
                    myOnClickListener.running(holder.getAdapterPosition());                   //去查看行程
                }
            }
        });
    }

    public interface MyOnClickListener {
        void running(int position);//行程直接跳转详情页面

        void startJie(int position);//开始接人

    }
}
