/*
 * Binds one contact row of the nested passenger list used inside the pickup and drop-off adapters:
 * name, mobile and number. The mobile goes into textView03, the view those parents register for
 * tap-to-dial.
 */
package com.dalvedor.xing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvedor.xing.R;
import com.dalvedor.xing.beans.ChengJiStartPickUpBean;

public class ChengJiStartPickUpLianXiRenAdapter extends BaseQuickAdapter<ChengJiStartPickUpBean.ChengJiLianCheng, BaseViewHolder> {
    public ChengJiStartPickUpLianXiRenAdapter() {
        super(R.layout.item_layout_chengji_lianxiren);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChengJiStartPickUpBean.ChengJiLianCheng chengJiLianCheng) {
        holder.setText(R.id.name, chengJiLianCheng.name);
        holder.setText(R.id.textView03, chengJiLianCheng.mobile);
        holder.setText(R.id.idcarid, chengJiLianCheng.number);
    }
}
