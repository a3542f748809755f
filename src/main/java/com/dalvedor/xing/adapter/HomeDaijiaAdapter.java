/*
 * Binds order beans into the shared order item layout. It fills the type label and time only for
 * type 6, always sets the addresses, and hooks the grab area to a listener registered through
 * setMyOnClickListener, which is handed the row's position when clicked.
 */
package com.dalvedor.xing.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvedor.xing.R;
import com.dalvedor.xing.beans.KuaicheIndexOrderListBean;
import com.dalvedor.xing.utils.DateUtil;

public class HomeDaijiaAdapter extends BaseQuickAdapter<KuaicheIndexOrderListBean, BaseViewHolder> {

    public HomeDaijiaAdapter() {
        super(R.layout.item_activity_kuaiche);
    }

    @Override
    protected void convert(BaseViewHolder holder, KuaicheIndexOrderListBean bean) {

        if (bean.type == 6) {
            holder.getView(R.id.iv_xiangqing).setVisibility(View.GONE);
            holder.getView(R.id.tv_qiandan).setVisibility(View.VISIBLE);

            // yu_type 1 and 3 both give the real-time label with addtime; 2 gives the reservation
            // label with yuyue_time; any other value sets neither.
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
        }


        holder.setText(R.id.tv_qiandian, bean.start_address);
        holder.setText(R.id.tv_zhongdian, bean.end_address);
        // The hook depends on tv_qiandan's current visibility, which only the type 6 branch sets
        // here; for other types it is whatever the layout or an earlier bind left.
        if (holder.getView(R.id.tv_qiandan).getVisibility() == View.VISIBLE)
            holder.getView(R.id.ll_qiandan).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than bind time, so it matches the
                    // row after items above it move. myOnClickListener must be set before the
                    // first click.
                    myOnClickListener.qiangdan(holder.getAdapterPosition());
                }
            });

    }

    /**
     * Set through setMyOnClickListener and null until then.
     */
    MyOnClickListener myOnClickListener;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public interface MyOnClickListener {
        void qiangdan(int position);
    }
}
