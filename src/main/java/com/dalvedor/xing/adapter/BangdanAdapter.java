package com.dalvedor.xing.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvedor.xing.R;
import com.dalvedor.xing.beans.PaihangBean;
import com.dalvedor.xing.utils.TextUtil;
import com.dalvedor.xing.utils.ToolsUtils;

/**
 * A ranking row: place, avatar, name and income.
 */
public class BangdanAdapter extends BaseQuickAdapter<PaihangBean, BaseViewHolder> {
    public BangdanAdapter() {
        super(R.layout.ui_item_bangdan);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaihangBean item) {
        helper.setText(R.id.tv_rank, String.valueOf(item.rownum));
        ImageView imageView = helper.getView(R.id.iv_head);
        TextUtil.getImagePath(getContext(), item.image_head, imageView, 1);
        helper.setText(R.id.tv_name, item.nickName);
        helper.setText(R.id.tv_money, ToolsUtils.getDoubleVlaue(item.money2) + "元");
    }
}
