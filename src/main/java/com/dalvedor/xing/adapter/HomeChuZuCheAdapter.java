/*
 * Lists order beans in a RecyclerView through the project's BaseAdapter. createVH wraps an item
 * view in a holder, provideItemLayoutId names the row layout, and onBindViewHolder copies the
 * bean's type, times and addresses into the holder's views. Each holder forwards clicks on its
 * whole row to mOnItemClickListener with the row's current adapter position.
 */
package com.dalvedor.xing.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvedor.xing.R;
import com.dalvedor.xing.base.BaseAdapter;
import com.dalvedor.xing.beans.ChuZuCheDataOrderListBean;
import com.dalvedor.xing.utils.TextUtil;

public class HomeChuZuCheAdapter extends BaseAdapter<HomeChuZuCheAdapter.HomeChuZhuCheHolder, ChuZuCheDataOrderListBean> {

    public HomeChuZuCheAdapter(Context context) {
        super(context);
    }

    @Override
    public HomeChuZhuCheHolder createVH(View view) {
        return new HomeChuZhuCheHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeChuZuCheAdapter.HomeChuZhuCheHolder holder, int position) {
        // A null bean at this position leaves the holder showing whatever it was bound to before.
        ChuZuCheDataOrderListBean bean = mData.get(position);
        if (bean == null) {
            return;
        }
        // yu_type is compared as a string. "1" gives the reservation label, and any other value,
        // null included, gives the real-time one; putting the literal first keeps a null from
        // throwing.
        TextUtil.setText(holder.textDingdanleixing, "1".equals(bean.yu_type) ? "预约订单" : "实时订单");
        TextUtil.setText(holder.textTime, bean.addtime);
        TextUtil.setText(holder.textNowTime, bean.yuyue_time);
        TextUtil.setText(holder.textQidian, bean.start_address);
        TextUtil.setText(holder.textZhongdian, bean.end_address);


    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_layout_home_daijia_order;
    }

    public class HomeChuZhuCheHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.text_dingdanleixing)
        TextView textDingdanleixing;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.text_now_time)
        TextView textNowTime;
        @BindView(R.id.text_qidian)
        TextView textQidian;
        @BindView(R.id.text_zhongdian)
        TextView textZhongdian;
        @BindView(R.id.tv_qiangdan)
        TextView tvQiangdan;

        public HomeChuZhuCheHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class, so it must run
            // before any of those fields are read.
            ButterKnife.bind(this, itemView);
            // The holder is its own row listener, so a click on any part of the item reaches
            // onClick below.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION while the row is being removed,
            // and that value is passed on unchanged.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
