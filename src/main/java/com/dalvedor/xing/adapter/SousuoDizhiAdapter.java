/*
 * Binds each Didian search result to an item_dizhi row, putting getAdname into the adname view and
 * getAddress into the address view.
 */
package com.dalvedor.xing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvedor.xing.R;
import com.dalvedor.xing.beans.Didian;

public class SousuoDizhiAdapter extends BaseQuickAdapter<Didian, BaseViewHolder> {
    public SousuoDizhiAdapter() {
        super(R.layout.item_dizhi);
    }

    @Override
    protected void convert(BaseViewHolder helper, Didian item) {
        helper.setText(R.id.adname, item.getAdname());
        helper.setText(R.id.address, item.getAddress());
    }
}
