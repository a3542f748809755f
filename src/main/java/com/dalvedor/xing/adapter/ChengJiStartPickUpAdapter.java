/*
 * Binds each pickup stop of a ride: start address, seat name, a confirm-boarding button whose
 * label and clickability follow the order state, a nested passenger list with tap-to-dial phone
 * numbers, and a navigate button. Both buttons forward the row's adapter position to the host's
 * MyOnClickListener: click2 to navigate and click3 to confirm boarding. The host must set that
 * listener before any tap.
 */
package com.dalvedor.xing.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvedor.xing.R;
import com.dalvedor.xing.beans.ChengJiStartPickUpBean;
import com.dalvedor.xing.utils.StringUtil;

public class ChengJiStartPickUpAdapter extends BaseQuickAdapter<ChengJiStartPickUpBean, BaseViewHolder> {

    MyOnClickListener myOnClickListener;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public ChengJiStartPickUpAdapter() {
        super(R.layout.item_layout_chengji_start_pick_up);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChengJiStartPickUpBean chengXiangLinesBeans) {
        holder.setText(R.id.start_address, chengXiangLinesBeans.belong_kua_zhi.start_address);
        //座位
        if (!StringUtil.isEmpty(chengXiangLinesBeans.seat_name_fen)){
            // With an empty seat name the text is left untouched, so a recycled row can still show
            // the previous item's seat.
            holder.setText(R.id.tv_zuowei, chengXiangLinesBeans.seat_name_fen);
        }
        // Set before the state below, as setOnClickListener makes the view clickable again.
        holder.getView(R.id.querenshangche).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myOnClickListener.click3(holder.getAdapterPosition());
            }
        });
        try {
            // Any state of 3 or more counts as boarded. For example, "2" shows the confirm label
            // and stays clickable, while "5" shows the boarded label and ignores taps.
            if (Integer.valueOf(chengXiangLinesBeans.state) >= 3) {
                holder.getView(R.id.querenshangche).setClickable(false);
                holder.setText(R.id.querenshangche, "已上车");
            } else {
                holder.getView(R.id.querenshangche).setClickable(true);
                holder.setText(R.id.querenshangche, "确认上车");
            }
        }catch (NumberFormatException e){
            // A null or non-numeric state lands here and only logs. The button keeps the label and
            // clickability the recycled view last had, unlike the drop-off adapter, which resets
            // to the confirm state.
            e.printStackTrace();
        }


        //联系人
        ChengJiStartPickUpLianXiRenAdapter chengXiangShouYeLuXianAdapter02 = new ChengJiStartPickUpLianXiRenAdapter();
        // Rebuilt on every bind so that each row shows only its own passengers.
        RecyclerView recyclerView02 = holder.getView(R.id.recycle_view02);
        recyclerView02.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView02.setAdapter(chengXiangShouYeLuXianAdapter02);

        //清除旧数据，重新填充
        chengXiangShouYeLuXianAdapter02.getData().clear();
        chengXiangShouYeLuXianAdapter02.setNewData(chengXiangLinesBeans.cheng);
        chengXiangShouYeLuXianAdapter02.notifyDataSetChanged();

        //点击电话
        chengXiangShouYeLuXianAdapter02.addChildClickViewIds(R.id.textView03);
        chengXiangShouYeLuXianAdapter02.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.textView03) {
                    // Dials the mobile of the tapped passenger, looked up by position in the
                    // nested adapter's data.
                    PhoneUtils.dial(chengXiangShouYeLuXianAdapter02.getData().get(position).mobile);
                }
            }
        });

        holder.getView(R.id.daohang_to_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myOnClickListener.click2(holder.getAdapterPosition());
            }
        });



    }

    public interface MyOnClickListener {
        void click2(int position);//导航到地址

        void click3(int position);//确认上车
    }
}
