/*
 * Binds one schedule line card on the home page: endpoints, full trip time, seat capacity, plate,
 * station count and departure time, each shown with its label text. The numeric state drives both
 * the action button's label and what a tap on it does. A tap calls the host's beginStart or
 * running with the row's adapter position.
 */
package com.dalvedor.xing.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvedor.xing.R;
import com.dalvedor.xing.beans.ChengXiangShouYeBean;

public class ChengXiangShouYeBanciAdapter extends BaseQuickAdapter<ChengXiangShouYeBean.ChengXiangShouYeLine, BaseViewHolder> {

    /**
     * Host callback; the tap handler calls it without a null check, so it must be set before any
     * tap.
     */
    MyOnClickListener myOnClickListener;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public ChengXiangShouYeBanciAdapter() {
        super(R.layout.ui_activity_home_chengxiang_one);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChengXiangShouYeBean.ChengXiangShouYeLine item) {
        //起点名称
        baseViewHolder.setText(R.id.start_address, item.start_site);
        //终点名称
        baseViewHolder.setText(R.id.end_address, item.stop_site);
        //全程时间
        baseViewHolder.setText(R.id.time_sum, "全程" + item.times);
        //能载多少客
        baseViewHolder.setText(R.id.zongchengkeshu, "可载客" + ":" + item.car_people);
        //车牌号
        baseViewHolder.setText(R.id.tv_car_number, item.carnumber);
        //几个站
        baseViewHolder.setText(R.id.site_num, "共" + item.site_count + "站");
        //发车时间
        baseViewHolder.setText(R.id.text_kaishijieru_time, "发车时间：" + item.start_time);
        //0还没开始，1已经开始发车，2途中，3完成
        if (item.state == 1 || item.state == 0) {
            // States 0 and 1 both offer to start, and a tap in either state leads to beginStart.
            baseViewHolder.setText(R.id.kaishifache, "开始发车");
        } else if (item.state == 2) {
            baseViewHolder.setText(R.id.kaishifache, "进行中");
        } else if (item.state == 3) {
            // A state outside 0 to 3 matches no branch, so the button keeps the recycled view's
            // previous label.
            baseViewHolder.setText(R.id.kaishifache, "已完成");
        }
        //去往查看行程
        baseViewHolder.getView(R.id.kaishifache).setOnClickListener(new View.OnClickListener() {
            // The state is read again at tap time: 3, or any value outside 0 to 2, makes the tap
            // do nothing.
            @Override
            public void onClick(View v) {
                //0还没开始，1已经开始发车，2途中，3完成
                if (item.state == 1 || item.state == 0) {
                    myOnClickListener.beginStart(baseViewHolder.getAdapterPosition());
                } else if (item.state == 2) {
                    //查看行程
                    myOnClickListener.running(baseViewHolder.getAdapterPosition());
                }
            }
        });
    }

    public interface MyOnClickListener {
        void running(int position);//已经开始去查看行程

        void beginStart(int position);//开始发车

    }
}
