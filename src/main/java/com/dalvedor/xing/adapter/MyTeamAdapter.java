/*
 * Binds each team member record to a row showing the avatar, nickname, masked phone number,
 * referral count and earned amount.
 */
package com.dalvedor.xing.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvedor.xing.R;
import com.dalvedor.xing.beans.TeamBean;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.TextUtil;

public class MyTeamAdapter extends BaseQuickAdapter<TeamBean, BaseViewHolder> {
    public MyTeamAdapter() {
        super(R.layout.ui_activity_person_level_fenxiao_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamBean item) {
        ImageView imageView = helper.getView(R.id.iv_head);
        // Reads item.member for the avatar, name and phone, so each TeamBean needs a non-null
        // member. count fills "推广：N人", so 3 gives "推广：3人", and price gets a leading plus sign.
        TextUtil.getImagePath(getContext(), item.member.image_head, imageView, 1);
        helper.setText(R.id.tv_nicheng, item.member.nickName);
        helper.setText(R.id.tv_mobile, StringUtil.getHidenTel(item.member.tel));
        helper.setText(R.id.tv_tuiguang_num, "推广：" + item.count +"人");
        helper.setText(R.id.tv_money, "+" + item.price);
    }
}
