/*
 * Renders each vehicle-type option as a chip whose background and text colour follow the bean's
 * isChecked flag. The chip therefore mirrors the data list, and a change to isChecked shows only
 * once that row is bound again.
 */
package com.dalvedor.xing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvedor.xing.R;
import com.dalvedor.xing.beans.ChexingBean;

public class ChexingAdapter extends BaseQuickAdapter<ChexingBean, BaseViewHolder> {

    public ChexingAdapter() {
        super(R.layout.ui_activity_have_authen_chexing_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChexingBean bean) {
        holder.setText(R.id.tv_chexing, bean.name);
        // Both branches set the background and the colour together, so a recycled row never keeps
        // the other state's look.
        if (bean.isChecked) {
            holder.setBackgroundResource(R.id.ll_bg, R.drawable.bg2_login_set_identity);
            holder.setTextColor(R.id.tv_chexing, getContext().getResources().getColor(R.color.white));
        } else {
            holder.setBackgroundResource(R.id.ll_bg, R.drawable.bg_radius2_grayl);
            holder.setTextColor(R.id.tv_chexing, getContext().getResources().getColor(R.color.theme_black));
        }
    }
}
