/*
 * Bottom sheet that shows a balance label and lets the user pick one of three payment rows. The
 * constructor stores the balance text, and onCreate binds the views through ButterKnife before
 * writing that text into tvYue. Taps arrive at onViewClicked through PayPopup_ViewBinding. A row
 * tap marks that row's image as selected, reports a code to the listener set by
 * setMyOnClickListener, and closes the sheet.
 */
package com.dalvedor.xing.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvedor.xing.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

public class PayPopup extends BottomPopupView {
    /**
     * Inserted as-is between the fixed prefix and suffix of the tvYue label; string concatenation
     * prints a null here as "null".
     */
    String data;

    public PayPopup(Context context, String data) {
        super(context);
        this.data = data;
    }

    @Override
    protected int getImplLayoutId() {
        // Layout inflated by the popup base class; it must contain every id bound below, because
        // the binding throws when a required id is absent.
        return R.layout.ui_pop_paymentmethod;
    }

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.zf_hyk)
    TextView zfHyk;
    @BindView(R.id.zf_zhekou)
    TextView zfZhekou;
    @BindView(R.id.zf_chongzhi)
    TextView zfChongzhi;
    @BindView(R.id.iv_qianbao)
    ImageView ivQianbao;
    @BindView(R.id.ll_qianbao)
    XUIAlphaLinearLayout llQianbao;
    @BindView(R.id.zf_weixinzf)
    TextView zfWeixinzf;
    @BindView(R.id.zf_wxyh)
    TextView zfWxyh;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.ll_weixin)
    XUIAlphaLinearLayout llWeixin;
    @BindView(R.id.zf_zfb)
    TextView zfZfb;
    @BindView(R.id.zf_zfbyh)
    TextView zfZfbyh;
    @BindView(R.id.iv_zhifubao)
    ImageView ivZhifubao;
    @BindView(R.id.ll_zhifubao)
    XUIAlphaLinearLayout llZhifubao;
    @BindView(R.id.tv_yue)
    TextView tvYue;


    @Override
    protected void onCreate() {
        super.onCreate();
        // Fills the @BindView fields and attaches click handlers; tvYue stays null until this
        // returns, so the setText below depends on this order.
        ButterKnife.bind(this);
        // Example: data "12.50" gives the label 余额：12.50元.
        tvYue.setText("余额：" + data + "元");
    }

    /**
     * The binding class routes clicks on these ids to this method; the switch chooses behaviour by
     * the clicked view's id.
     */
    @OnClick({R.id.ll_qianbao, R.id.ll_weixin, R.id.ll_zhifubao, R.id.iv_close, R.id.zf_chongzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each row case sets its own image to the selected mipmap and the other two to the
            // unselected one, then reports its code: ll_qianbao 1, ll_weixin 2, ll_zhifubao 3.
            case R.id.ll_qianbao:
                ivQianbao.setImageResource(R.mipmap.zhifu_xuanze);
                ivWeixin.setImageResource(R.mipmap.zhifu_weixuanze);
                ivZhifubao.setImageResource(R.mipmap.zhifu_weixuanze);
                // Called without a null check, so setMyOnClickListener must run before the first
                // row tap; the sheet is dismissed after the callback returns.
                MyOnClickListener.select(1);
                dismiss();
                break;
            case R.id.ll_weixin:
                ivQianbao.setImageResource(R.mipmap.zhifu_weixuanze);
                ivWeixin.setImageResource(R.mipmap.zhifu_xuanze);
                ivZhifubao.setImageResource(R.mipmap.zhifu_weixuanze);
                MyOnClickListener.select(2);
                dismiss();
                break;
            case R.id.ll_zhifubao:
                ivQianbao.setImageResource(R.mipmap.zhifu_weixuanze);
                ivWeixin.setImageResource(R.mipmap.zhifu_weixuanze);
                ivZhifubao.setImageResource(R.mipmap.zhifu_xuanze);
                MyOnClickListener.select(3);
                dismiss();
                break;
            // Closing dismisses without calling the listener, so no payment type is reported.
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * The field has the same name as the interface, so inside this class
     * MyOnClickListener.select(...) resolves to this field rather than to the type.
     */
    MyOnClickListener MyOnClickListener;

    public void setMyOnClickListener(PayPopup.MyOnClickListener myOnClickListener) {
        MyOnClickListener = myOnClickListener;
    }

    /**
     * payType receives 1, 2 or 3 as assigned in onViewClicked.
     */
    public interface MyOnClickListener {
        void select(int payType);
    }

}
