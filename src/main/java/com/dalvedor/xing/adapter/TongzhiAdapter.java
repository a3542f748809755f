package com.dalvedor.xing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvedor.xing.R;
import com.dalvedor.xing.beans.SystemNewsBean;

/**
 * A system notice: title, time and text.
 */
public class TongzhiAdapter extends BaseQuickAdapter<SystemNewsBean, BaseViewHolder> {
    public TongzhiAdapter() {
        super(R.layout.ui_item_tongzhi);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemNewsBean item) {
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_time, item.addtime);
        helper.setText(R.id.tv_content, item.content);
    }
}
