/*
 * Binds each balance entry to a row showing its remark, formatted time and amount.
 */
package com.dalvedor.xing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvedor.xing.R;
import com.dalvedor.xing.beans.BalanceListBean;
import com.dalvedor.xing.utils.DateUtil;

public class MyWalletXiaofeiAdapter extends BaseQuickAdapter<BalanceListBean, BaseViewHolder> {
    public MyWalletXiaofeiAdapter() {
        super(R.layout.ui_xiaofei_mingxi_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceListBean item) {
        helper.setText(R.id.tv_title, item.remark);
        helper.setText(R.id.tv_time, DateUtil.StringToString(item.add_time, "yyyy/MM/dd HH:mm:ss"));
        // type_p and price are joined as text with nothing between them; for example, type_p "-"
        // and price "8.00" show "-8.00".
        helper.setText(R.id.tv_money, item.type_p + item.price);
    }
}
