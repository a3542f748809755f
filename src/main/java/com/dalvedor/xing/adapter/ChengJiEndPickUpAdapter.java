/*
 * Binds each drop-off stop of a ride, with one row per ChengJiStartPickUpBean. Each row shows the
 * end address, a confirm-drop-off button whose label and clickability follow the order state, a
 * nested passenger list with tap-to-dial phone numbers, and a navigate button. Neither button is
 * handled here. Each forwards the row's adapter position to the MyOnClickListener the host sets:
 * click2 to navigate and click3 to confirm the drop-off.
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

public class ChengJiEndPickUpAdapter extends BaseQuickAdapter<ChengJiStartPickUpBean, BaseViewHolder> {

    /**
     * Host-supplied callback for both buttons; it must be set before the user taps, because the
     * click handlers call it without a null check.
     */
    MyOnClickListener myOnClickListener;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public ChengJiEndPickUpAdapter() {
        super(R.layout.item_layout_chengji_end_pick_up);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChengJiStartPickUpBean chengXiangLinesBeans) {
        // belong_kua_zhi must be non-null; on this drop-off row its end address goes into the
        // start_address view.
        holder.setText(R.id.start_address, chengXiangLinesBeans.belong_kua_zhi.end_address);
        // Set before the state below, as setOnClickListener makes the view clickable again.
        holder.getView(R.id.querenshangche).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, so it follows later inserts or moves; it
                // is RecyclerView.NO_POSITION (-1) while the row is being removed.
                myOnClickListener.click3(holder.getAdapterPosition());
            }
        });
        try {
            // Only states 7 and 8 show the dropped-off label. Any other number, including 9, shows
            // the confirm label. A null or non-numeric state also shows the confirm label.
            if (Integer.valueOf(chengXiangLinesBeans.state) >= 7 && Integer.valueOf(chengXiangLinesBeans.state) < 9) {
                holder.getView(R.id.querenshangche).setClickable(false);
                holder.setText(R.id.querenshangche, "已下车");
            } else {
                holder.getView(R.id.querenshangche).setClickable(true);
                holder.setText(R.id.querenshangche, "确认下车");
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            holder.getView(R.id.querenshangche).setClickable(true);
            holder.setText(R.id.querenshangche, "确认下车");
        }

        //联系人
        ChengJiStartPickUpLianXiRenAdapter chengXiangShouYeLuXianAdapter02 = new ChengJiStartPickUpLianXiRenAdapter();
        // A new nested adapter and layout manager are attached on every bind, so a recycled row
        // never keeps the previous item's passenger list.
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
                    // The position is the nested row's, so the number dialed is that passenger's
                    // mobile, taken from the nested adapter's own data.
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

        void click3(int position);//确认下车
    }
}
