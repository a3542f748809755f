/*
 * Lets the user type four fee amounts for an order, shows their running total, and then either
 * sends the itemised fees or calls the presenter's shouChucar action. Each EditText has a
 * TextWatcher that parses its own text into one double field and then recomputes the sum of all
 * four fields. That sum is written to tvMoney as a bare number and to tvHejiMoney with the 元
 * suffix. The send button later parses tvMoney back into a number, so the two must stay in step.
 * orderId is read from the launching Intent, and the presenter reports back through
 * shoucheSuccess, sendPriceSuccess and model.
 */
package com.dalvedor.xing.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvedor.xing.R;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.EventBean;
import com.dalvedor.xing.beans.OrderdetailBean;
import com.dalvedor.xing.presenter.ChuzucheXingchengQuerenPresenter;
import com.dalvedor.xing.utils.ClickUtil;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.view.KuaicheQuerenView;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import org.greenrobot.eventbus.EventBus;

public class ChuZuCheXingChengQueRenActivity extends ToolBarActivity<ChuzucheXingchengQuerenPresenter> implements KuaicheQuerenView<OrderdetailBean> {


    /**
     * These view fields are filled by the generated ChuZuCheXingChengQueRenActivity_ViewBinding,
     * which assigns them directly, so they cannot be private.
     */
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_dabiao_money)
    EditText etDabiaoMoney;
    @BindView(R.id.et_luqiao_money)
    EditText etLuqiaoMoney;
    @BindView(R.id.et_denghou_money)
    EditText etDenghouMoney;
    @BindView(R.id.et_qita_money)
    EditText etQitaMoney;
    @BindView(R.id.tv_heji_money)
    TextView tvHejiMoney;
    @BindView(R.id.tv_fasongjiage)
    XUIAlphaTextView tvFasongjiage;
    @BindView(R.id.tv_shouche)
    XUIAlphaTextView tvShouche;

    /**
     * 打表价格
     */
    double dabiaoPrice = 0;

    /**
     * 路桥费
     */
    double luqiaoPrice = 0;

    /**
     * 其他金额
     */
    double otherPrice = 0;

    /**
     * 等候金额
     */
    double denghouPrice = 0;

    /**
     * 订单Id
     */
    String orderId;

    /**
     * Holds the order detail most recently passed in through model(); it starts as null.
     */
    OrderdetailBean orderData;


    @Override
    protected void initAllMembersView() {
        // The parent setup runs first, then the Intent extra is read; orderId stays null if the
        // launcher sent no "orderId" extra, and that null is passed on to sendPrice.
        super.initAllMembersView();
        orderId = getIntent().getStringExtra("orderId");

        // An empty field counts as 0, so clearing one box drops only that part of the total. For
        // example, 打表 "20" and 路桥 "5" with the other boxes empty give 25, which is formatted by
        // getDoubleVlaue.
        etDabiaoMoney.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (StringUtil.isEmpty(s.toString())) {
                    dabiaoPrice = 0;
                } else {
                    dabiaoPrice = ToolsUtils.parseAmount(s.toString());
                }
                // The total is recomputed from all four fields rather than adjusted by a delta, so
                // the order in which boxes are edited does not matter.
                tvMoney.setText(ToolsUtils.getDoubleVlaue(dabiaoPrice + luqiaoPrice + otherPrice + denghouPrice));
                // This is the same sum as tvMoney with 元 appended; tvMoney keeps the plain number
                // because onViewClicked parses it.
                tvHejiMoney.setText(ToolsUtils.getDoubleVlaue(dabiaoPrice + luqiaoPrice + otherPrice + denghouPrice) + "元");
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

        });


        // Same pattern as the 打表 watcher, updating luqiaoPrice and both total views.
        etLuqiaoMoney.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (StringUtil.isEmpty(s.toString())) {
                    luqiaoPrice = 0;
                } else {
                    luqiaoPrice = ToolsUtils.parseAmount(s.toString());
                }
                tvMoney.setText(ToolsUtils.getDoubleVlaue(dabiaoPrice + luqiaoPrice + otherPrice + denghouPrice));
                tvHejiMoney.setText(ToolsUtils.getDoubleVlaue(dabiaoPrice + luqiaoPrice + otherPrice + denghouPrice) + "元");
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

        });

        // Same pattern, updating otherPrice and both total views.
        etQitaMoney.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (StringUtil.isEmpty(s.toString())) {
                    otherPrice = 0;
                } else {
                    otherPrice = ToolsUtils.parseAmount(s.toString());
                }
                tvMoney.setText(ToolsUtils.getDoubleVlaue(dabiaoPrice + luqiaoPrice + otherPrice + denghouPrice));
                tvHejiMoney.setText(ToolsUtils.getDoubleVlaue(dabiaoPrice + luqiaoPrice + otherPrice + denghouPrice) + "元");
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

        });


        // Same pattern, updating denghouPrice and both total views.
        etDenghouMoney.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (StringUtil.isEmpty(s.toString())) {
                    denghouPrice = 0;
                } else {
                    denghouPrice = ToolsUtils.parseAmount(s.toString());
                }
                tvMoney.setText(ToolsUtils.getDoubleVlaue(dabiaoPrice + luqiaoPrice + otherPrice + denghouPrice));
                tvHejiMoney.setText(ToolsUtils.getDoubleVlaue(dabiaoPrice + luqiaoPrice + otherPrice + denghouPrice) + "元");
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

        });


    }

    @Override
    public ChuzucheXingchengQuerenPresenter createPresenter() {
        return new ChuzucheXingchengQuerenPresenter();
    }

    @Override
    public void shoucheSuccess() {
        ToolsUtils.showToastSuccess(getContext(), "收车成功");
        // An EventBean of type 2 is posted on the default EventBus, so subscribers elsewhere learn
        // of the result before this screen closes.
        EventBean bean = new EventBean();
        bean.setType(2);
        EventBus.getDefault().post(bean);
        finishActivity();
    }

    @Override
    public void sendPriceSuccess() {
        ToolsUtils.showToastSuccess(getContext(), "价格已发送");
        // The send button is made unclickable before the screen finishes, so no second send can
        // start while it closes.
        tvFasongjiage.setClickable(false);
        finishActivity();

    }

    @Override
    public void model(OrderdetailBean model) {
        orderData = model;

    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_chuzuche_xingcheng_queren;
    }

    @Override
    protected String provideTitle() {
        return "行程确认";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound only after super.onCreate returns; until then the @BindView fields are
        // null.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_shouche, R.id.tv_fasongjiage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shouche:
                presenter.shouChucar(rootView);
                break;
            case R.id.tv_fasongjiage:
                // ClickUtil.canClick gates repeated taps, so a burst of taps triggers at most one
                // send attempt.
                if (ClickUtil.canClick()) {
                    // The total is read back from tvMoney's text, so it relies on that view
                    // holding the numeric text written by the watchers.
                    double money = Double.valueOf(tvMoney.getText().toString());
                    String daBiaofei = etDabiaoMoney.getText().toString();
                    String luQiaofei = etLuqiaoMoney.getText().toString();
                    String qiTafei = etQitaMoney.getText().toString();
                    String dengHouFei = etDenghouMoney.getText().toString();
                    // A send needs a total above zero; with all boxes empty the total is 0 and a
                    // 请输入费用 toast is shown instead. The raw box texts are passed on, so an empty
                    // box is sent as "".
                    if (money > 0) {
                        presenter.sendPrice(rootView, orderId, daBiaofei, luQiaofei,
                                dengHouFei, qiTafei);

                    } else {
                        ToolsUtils.showToastFailure(getContext(), "请输入费用");
                    }

                }
                break;
        }
    }
}
