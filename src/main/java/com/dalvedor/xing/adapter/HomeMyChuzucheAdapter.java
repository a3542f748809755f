/*
 * Binds home-page order beans into the shared item layout, choosing content by type. Type 1 shows
 * a real-time or reservation label with the matching time. Type 5 shows a fixed freight label with
 * yuyue_time. Type 7 shows a details icon, a warning icon and a coloured deadline sentence in
 * place of the grab button. Addresses are always set, and the grab area reports the adapter
 * position through MyOnClickListener only while the grab button is visible.
 */
package com.dalvedor.xing.adapter;

import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvedor.xing.R;
import com.dalvedor.xing.beans.ChuzucheIndexOrderListBean;
import com.dalvedor.xing.utils.DateUtil;

public class HomeMyChuzucheAdapter extends BaseQuickAdapter<ChuzucheIndexOrderListBean, BaseViewHolder> {

    public HomeMyChuzucheAdapter() {
        super(R.layout.item_activity_kuaiche);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChuzucheIndexOrderListBean bean) {

        if (bean.type == 1) {
            holder.getView(R.id.iv_xiangqing).setVisibility(View.GONE);
            holder.getView(R.id.tv_qiandan).setVisibility(View.VISIBLE);
            // yu_type 1 formats addtime and 2 formats yuyue_time; any other value leaves the label
            // and time as the recycled row had them.
            if (bean.yu_type == 1) {
                holder.setText(R.id.tv_dingdan_name, "实时订单");
                holder.setText(R.id.tv_time, DateUtil.StringToString(bean.addtime, "MM月dd日 HH:mm"));
            } else if (bean.yu_type == 2) {
                holder.setText(R.id.tv_dingdan_name, "预约订单");
                holder.setText(R.id.tv_time, DateUtil.StringToString(bean.yuyue_time, "MM月dd日 HH:mm"));
            }
        } else if (bean.type == 5) {
            holder.getView(R.id.iv_xiangqing).setVisibility(View.GONE);
            holder.getView(R.id.tv_qiandan).setVisibility(View.VISIBLE);
            // Type 5 ignores yu_type and always shows the reservation time.
            holder.setText(R.id.tv_dingdan_name, "货运订单");
            holder.setText(R.id.tv_time, DateUtil.StringToString(bean.yuyue_time, "MM月dd日 HH:mm"));
        } else if (bean.type == 7) {
            holder.setText(R.id.tv_dingdan_name, "分流订单");
            holder.getView(R.id.iv_xiangqing).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_qiandan).setVisibility(View.GONE);
            holder.setImageDrawable(R.id.iv_home_time, getContext().getResources().getDrawable(R.mipmap.home_jinggao));
            // The colour applies only to the middle piece, the formatted yuyue_time with its
            // trailing 前; the text before and after stays in the default colour.
            SpanUtils.with(holder.getView(R.id.tv_time))
                    .append("请在")
                    .append(DateUtil.StringToString(bean.yuyue_time, "MM月dd日 HH:mm") + "前")
                    .setForegroundColor(getContext().getResources().getColor(R.color.red1))
                    .append("到达乘客上车地点").create();
        }


        holder.setText(R.id.tv_qiandian, bean.start_address);
        holder.setText(R.id.tv_zhongdian, bean.end_address);
        // The listener follows the visibility just set, and the else branch removes it, so a
        // reused row switched to type 7 stops reporting grabs.
        if (holder.getView(R.id.tv_qiandan).getVisibility() == View.VISIBLE)
            holder.getView(R.id.ll_qiandan).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it matches the row's place after the
                    // list has shifted.
                    myOnClickListener.qiangdan(holder.getAdapterPosition());
                }
            });
        else
            holder.getView(R.id.ll_qiandan).setOnClickListener(null);
    }

    /**
     * Null until setMyOnClickListener is called; it must be set before any grab area is clicked.
     */
    MyOnClickListener myOnClickListener;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public interface MyOnClickListener {
        void qiangdan(int position);
    }
}
