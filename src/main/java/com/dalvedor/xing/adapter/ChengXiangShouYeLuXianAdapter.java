/*
 * Binds each route row as one line of text, with the start site and stop site joined by an arrow;
 * for example, A and B become "A→B". A null site prints as "null" through string concatenation.
 */
package com.dalvedor.xing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvedor.xing.R;
import com.dalvedor.xing.beans.ChengXiangShouYeBean;

public class ChengXiangShouYeLuXianAdapter extends BaseQuickAdapter<ChengXiangShouYeBean.ChengXiangShouYeLines, BaseViewHolder> {
    public ChengXiangShouYeLuXianAdapter() {
        super(R.layout.item_layout_chengxiang_xianlu);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChengXiangShouYeBean.ChengXiangShouYeLines chengXiangShouYeLines) {
        holder.setText(R.id.start_to_end, chengXiangShouYeLines.start_site + "→" + chengXiangShouYeLines.stop_site);
    }
}
