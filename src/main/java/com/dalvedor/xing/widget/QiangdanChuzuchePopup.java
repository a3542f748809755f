/*
 * Centered popup that shows one order from a bean and runs a countdown on the tvQiangdan button.
 * onCreate binds the views, starts the timer, fills the labels from the bean, and wires the
 * button. Tapping the button sends bean.orderId to the listener and leaves the popup open. The
 * timer's finish dismisses the popup, and onDismiss cancels the timer on any close.
 */
package com.dalvedor.xing.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvedor.xing.R;
import com.dalvedor.xing.beans.ChuzucheIndexOrderListBean;
import com.dalvedor.xing.utils.DateUtil;
import com.dalvedor.xing.utils.QiangdanTimeCount;
import com.lxj.xpopup.core.CenterPopupView;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public class QiangdanChuzuchePopup extends CenterPopupView {
    ChuzucheIndexOrderListBean bean;

    public QiangdanChuzuchePopup(Context context, ChuzucheIndexOrderListBean bean) {
        super(context);
        this.bean = bean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_activity_qiangdan_popup;
    }

    @BindView(R.id.tv_dingdan_type)
    TextView tvDingdanType;
    @BindView(R.id.tv_time_one)
    TextView tvTimeOne;
    @BindView(R.id.tv_time_two)
    TextView tvTimeTwo;
    @BindView(R.id.tv_qidian)
    TextView tvQidian;
    @BindView(R.id.tv_zhongdian)
    TextView tvZhongdian;
    @BindView(R.id.tv_qiangdan)
    XUIAlphaTextView tvQiangdan;

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come first: the timer takes tvQiangdan, and the labels below are filled
        // right after.
        ButterKnife.bind(this);
        // 30s countdown on the grab button; the popup closes when it runs out
        qiangdanTimeCount = new QiangdanTimeCount(30000L, 1000L, tvQiangdan);
        qiangdanTimeCount.start();
        qiangdanTimeCount.setOnFinishListener(new QiangdanTimeCount.OnFinishListener() {
            @Override
            public void finish() {
                dismiss();
            }
        });
        // type 1 with yu_type 1 shows addtime as HH:mm, and yu_type 2 shows yuyue_time as MM月dd日
        // HH:mm. Types 5 and 7 set only the label and leave tvTimeTwo unchanged, while any other
        // type also leaves the label unchanged.
        if (bean.type == 1) {
            if (bean.yu_type == 1) {
                tvDingdanType.setText("实时订单");
                tvTimeTwo.setText(DateUtil.StringToString(bean.addtime, "HH:mm"));
            } else if (bean.yu_type == 2) {
                tvDingdanType.setText("预约订单");
                tvTimeTwo.setText(DateUtil.StringToString(bean.yuyue_time, "MM月dd日 HH:mm"));
            }
        } else if (bean.type == 5) {
            tvDingdanType.setText("货运订单");
        } else if (bean.type == 7) {
            tvDingdanType.setText("分流订单");
        }
        // Addresses are set for every order type, whatever branch ran above.
        tvQidian.setText(bean.start_address);
        tvZhongdian.setText(bean.end_address);
        // Each tap reports the order id and keeps the popup open; the listener must already be
        // set, as it is called without a null check.
        tvQiangdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myOnClickListenner.qiangdan(bean.orderId);
            }
        });
    }

    @Override
    protected void onDismiss() {
        // The null check covers a dismiss before onCreate has created the timer; cancelling keeps
        // a pending finish from calling dismiss after the popup has already closed.
        super.onDismiss();
        if (qiangdanTimeCount != null) {
            qiangdanTimeCount.cancel();
        }
    }

    MyOnClickListenner myOnClickListenner;
    /**
     * Created in onCreate and null until then; onDismiss checks for that.
     */
    QiangdanTimeCount qiangdanTimeCount;

    public void setMyOnClickListenner(MyOnClickListenner myOnClickListenner) {
        this.myOnClickListenner = myOnClickListenner;
    }

    public interface MyOnClickListenner {

        void qiangdan(int orderId);
    }
}
