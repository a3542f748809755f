/*
 * Binds one order card with its start address, end address and remark text. It adds no click
 * handling, so any taps must be wired up by the host through BaseQuickAdapter's listeners.
 */
package com.dalvedor.xing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvedor.xing.R;
import com.dalvedor.xing.beans.ChengXiangShouYeBean;

public class ChengXiangShouYeAdapter extends BaseQuickAdapter<ChengXiangShouYeBean.ChengXiangShouYeHuoYun, BaseViewHolder> {
    public ChengXiangShouYeAdapter() {
        super(R.layout.item_layout_home_daijia_order);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChengXiangShouYeBean.ChengXiangShouYeHuoYun chengXiangShouYeHuoYun) {
        baseViewHolder.setText(R.id.text_qidian, chengXiangShouYeHuoYun.start_address);
        baseViewHolder.setText(R.id.text_zhongdian, chengXiangShouYeHuoYun.end_address);
        //备注添加在备注处
        baseViewHolder.setText(R.id.tv_beizhu, chengXiangShouYeHuoYun.remark);
    }
}
