/*
 * Binds home-page order beans into the shared item layout, with one layout per type. Type 2 shows
 * an estimated price and a carpool line. Type 5 clears both. Type 7 swaps the grab button for a
 * details icon and shows a warning icon with a coloured deadline sentence. Addresses are always
 * set. The grab area reports the adapter position through MyOnClickListener only while the grab
 * button is visible; otherwise its listener is removed.
 */
package com.dalvedor.xing.adapter;

import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvedor.xing.R;
import com.dalvedor.xing.beans.KuaicheIndexOrderListBean;
import com.dalvedor.xing.utils.DateUtil;

public class HomeKuaiAdapter extends BaseQuickAdapter<KuaicheIndexOrderListBean, BaseViewHolder> {

    public HomeKuaiAdapter() {
        super(R.layout.item_activity_kuaiche);
    }

    @Override
    protected void convert(BaseViewHolder holder, KuaicheIndexOrderListBean bean) {

        if (bean.type == 2) {
            holder.getView(R.id.iv_xiangqing).setVisibility(View.GONE);
            holder.getView(R.id.tv_qiandan).setVisibility(View.VISIBLE);
            // The price is suffixed with 元, so yugu_price 25 shows as 25元.
            holder.setText(R.id.tv_price, bean.yugu_price + "元");
            if (bean.yu_type == 1) {
                holder.setText(R.id.tv_dingdan_name, "实时订单");
                holder.setText(R.id.tv_time, DateUtil.StringToString(bean.addtime, "MM月dd日 HH:mm"));
            } else if (bean.yu_type == 2) {
                holder.setText(R.id.tv_dingdan_name, "预约订单");
                holder.setText(R.id.tv_time, DateUtil.StringToString(bean.yuyue_time, "MM月dd日 HH:mm"));
            } else if (bean.yu_type == 3) {
                holder.setText(R.id.tv_dingdan_name, "实时订单");
                holder.setText(R.id.tv_time, DateUtil.StringToString(bean.addtime, "MM月dd日 HH:mm"));
            }

            // is_pin 1 shows the carpool line with the head count, so people 3 ends in 乘车人数3人; any
            // other value hides the line.
            if (bean.is_pin == 1) {
                holder.getView(R.id.ll_huoyun_desc).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_huoyun_desc, "接受拼车，乘车人数" + bean.people + "人");
            } else {
                holder.getView(R.id.ll_huoyun_desc).setVisibility(View.GONE);
            }

        } else if (bean.type == 5) {
            holder.getView(R.id.iv_xiangqing).setVisibility(View.GONE);
            holder.getView(R.id.tv_qiandan).setVisibility(View.VISIBLE);
            // Types 5 and 7 clear the price and hide the carpool line, since a recycled row may
            // still hold a type 2 bean's values.
            holder.setText(R.id.tv_price, "");
            holder.getView(R.id.ll_huoyun_desc).setVisibility(View.GONE);
            // Unlike type 2, type 5 has no yu_type 3 case: only 1 and 2 set the label and the
            // time.
            if (bean.yu_type == 1) {
                holder.setText(R.id.tv_dingdan_name, "实时订单");
                holder.setText(R.id.tv_time, DateUtil.StringToString(bean.addtime, "MM月dd日 HH:mm"));
            } else if (bean.yu_type == 2) {
                holder.setText(R.id.tv_dingdan_name, "预约订单");
                holder.setText(R.id.tv_time, DateUtil.StringToString(bean.yuyue_time, "MM月dd日 HH:mm"));
            }
        } else if (bean.type == 7) {
            holder.setText(R.id.tv_dingdan_name, "分流订单");
            holder.getView(R.id.iv_xiangqing).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_qiandan).setVisibility(View.GONE);
            holder.setText(R.id.tv_price, "");
            holder.getView(R.id.ll_huoyun_desc).setVisibility(View.GONE);
            // Type 7 replaces the time icon with the warning image.
            holder.setImageDrawable(R.id.iv_home_time, getContext().getResources().getDrawable(R.mipmap.home_jinggao));
            // SpanUtils builds the time text from three appended pieces. setForegroundColor styles
            // the piece appended just before it, so only the formatted yuyue_time and its trailing
            // 前 are red.
            SpanUtils.with(holder.getView(R.id.tv_time))
                    .append("请在")
                    .append(DateUtil.StringToString(bean.yuyue_time, "MM月dd日 HH:mm") + "前")
                    .setForegroundColor(getContext().getResources().getColor(R.color.red1))
                    .append("到达乘客上车地点").create();
        }


        holder.setText(R.id.tv_qiandian, bean.start_address);
        holder.setText(R.id.tv_zhongdian, bean.end_address);
        // Reads the visibility the branches above just set. The else branch clears the listener,
        // so a reused row that now holds a type 7 bean no longer triggers qiangdan.
        if (holder.getView(R.id.tv_qiandan).getVisibility() == View.VISIBLE)
            holder.getView(R.id.ll_qiandan).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, so it stays right after items
                    // above this row are inserted or removed.
                    myOnClickListener.qiangdan(holder.getAdapterPosition());
                }
            });
        else
            holder.getView(R.id.ll_qiandan).setOnClickListener(null);
    }

    /**
     * Set through setMyOnClickListener; it must be set before the grab area is clicked.
     */
    MyOnClickListener myOnClickListener;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public interface MyOnClickListener {
        void qiangdan(int position);
    }
}
