/*
 * Binds each vehicle record to a list row showing its picture, plate number, a driver role derived
 * from car_type, and the certification time.
 */
package com.dalvedor.xing.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvedor.xing.R;
import com.dalvedor.xing.beans.MyCarBean;
import com.dalvedor.xing.utils.TextUtil;

public class MyCarAdapter extends BaseQuickAdapter<MyCarBean, BaseViewHolder> {

    public MyCarAdapter() {
        super(R.layout.ui_item_wode_cheliang);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCarBean item) {
        ImageView iv_car = helper.getView(R.id.iv_car);
        TextUtil.getImagePath(getContext(), item.car_img_45, iv_car, 12);

        helper.setText(R.id.tv_car_number, item.carnumber);
        // car_type is a string code from "1" to "7", and each code gives one driver role label,
        // for example "1" for taxi driver and "5" for freight driver. Any other value leaves
        // tv_driver unchanged, and a null car_type throws on equals.
        if (item.car_type.equals("1")) {
            helper.setText(R.id.tv_driver, "出租车司机");
        } else if (item.car_type.equals("2")) {
            helper.setText(R.id.tv_driver, "快车司机");
        } else if (item.car_type.equals("3")) {
            helper.setText(R.id.tv_driver, "城际车司机");
        } else if (item.car_type.equals("4")) {
            helper.setText(R.id.tv_driver, "城乡车司机");
        } else if (item.car_type.equals("5")) {
            helper.setText(R.id.tv_driver, "货运司机");
        } else if (item.car_type.equals("6")) {
            helper.setText(R.id.tv_driver, "代驾司机");
        } else if (item.car_type.equals("7")) {
            helper.setText(R.id.tv_driver, "分流车司机");
        }
        // Appends the certified suffix to add_time as it is, with no date formatting.
        helper.setText(R.id.tv_time,  item.add_time+"认证");

    }
}
