package com.dalvedor.xing.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalvedor.xing.R;
import com.dalvedor.xing.beans.KuaicheIndexOrderListBean;
import com.dalvedor.xing.utils.DateUtil;
import com.dalvedor.xing.utils.QiangdanTimeCount;
import com.dalvedor.xing.utils.StringUtil;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Grab offer of the express, freight and designated-driver homes: type, time, estimated price,
 * car-pool line and addresses, a 30-s countdown on the grab button.
 */
public class QiangdanPopup extends CenterPopupView {
    KuaicheIndexOrderListBean bean;
    MyOnClickListenner myOnClickListenner;
    QiangdanTimeCount qiangdanTimeCount;

    public QiangdanPopup(Context context, KuaicheIndexOrderListBean bean) {
        super(context);
        this.bean = bean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_qiangdan_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvType = findViewById(R.id.tv_dingdan_type);
        TextView tvTime = findViewById(R.id.tv_time_two);
        TextView tvPrice = findViewById(R.id.tv_price);
        TextView tvPin = findViewById(R.id.tv_pin);
        TextView tvQiangdan = findViewById(R.id.tv_qiangdan);
        if (bean.type == 5) {
            tvType.setText("货运订单");
        } else {
            tvType.setText(bean.yu_type == 2 ? "预约订单" : "实时订单");
        }
        if (bean.yu_type == 2) {
            tvTime.setText(DateUtil.StringToString(bean.yuyue_time, "MM月dd日 HH:mm"));
        } else {
            tvTime.setText(DateUtil.StringToString(bean.addtime, "HH:mm"));
        }
        if (!StringUtil.isEmpty(bean.yugu_price)) {
            tvPrice.setText(bean.yugu_price + "元");
        }
        if (bean.is_pin == 1) {
            tvPin.setVisibility(View.VISIBLE);
            tvPin.setText("接受拼车，乘车人数" + bean.people + "人");
        }
        ((TextView) findViewById(R.id.tv_qidian)).setText(bean.start_address);
        ((TextView) findViewById(R.id.tv_zhongdian)).setText(bean.end_address);
        qiangdanTimeCount = new QiangdanTimeCount(30000L, 1000L, tvQiangdan);
        qiangdanTimeCount.setOnFinishListener(new QiangdanTimeCount.OnFinishListener() {
            @Override
            public void finish() {
                dismiss();
            }
        });
        qiangdanTimeCount.start();
        tvQiangdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myOnClickListenner.qiangdan(bean.orderId);
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (qiangdanTimeCount != null) {
            qiangdanTimeCount.cancel();
        }
    }

    public void setMyOnClickListenner(MyOnClickListenner myOnClickListenner) {
        this.myOnClickListenner = myOnClickListenner;
    }

    public interface MyOnClickListenner {
        void qiangdan(int orderId);
    }
}
