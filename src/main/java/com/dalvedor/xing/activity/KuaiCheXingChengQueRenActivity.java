/*
 * Confirms a trip's fare: it reads orderId from the launching intent, asks the presenter for the
 * price breakdown and shows it when the presenter calls model(). Three edit fields add road,
 * parking and other fees; each watcher stores its own amount and redraws the total as
 * data.total_price plus all three. The send-price button passes the base total and the three fees
 * to the presenter, and the shouche button asks the presenter to shouChucar. The presenter's
 * success callbacks show a toast and finish the screen; shoucheSuccess also posts an EventBean of
 * type 1 on EventBus first.
 */
package com.dalvedor.xing.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvedor.xing.R;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.EventBean;
import com.dalvedor.xing.beans.PriceGusuanBean;
import com.dalvedor.xing.presenter.KuaicheXingchengQuerenPresenter;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.view.KuaicheQuerenView;
import com.google.android.material.appbar.AppBarLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import org.greenrobot.eventbus.EventBus;

public class KuaiCheXingChengQueRenActivity extends ToolBarActivity<KuaicheXingchengQuerenPresenter> implements KuaicheQuerenView<PriceGusuanBean> {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_col)
    ImageView ivCol;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_qibu_money)
    TextView tvQibuMoney;
    @BindView(R.id.tv_licheng_money)
    TextView tvLichengMoney;
    @BindView(R.id.tv_shichang_money)
    TextView tvShichangMoney;
    @BindView(R.id.et_luqiao_money)
    EditText etLuqiaoMoney;
    @BindView(R.id.et_tingche_money)
    EditText etTingcheMoney;
    @BindView(R.id.et_qita_money)
    EditText etQitaMoney;
    @BindView(R.id.tv_heji_money)
    TextView tvHejiMoney;
    @BindView(R.id.tv_shouche)
    XUIAlphaTextView tvShouche;
    @BindView(R.id.tv_fasongjiage)
    XUIAlphaTextView tvFasongjiage;
    /**
     * Null until model() runs; the fee watchers skip redrawing the total while it is null.
     */
    PriceGusuanBean data;
    String orderId;
    /**
     * Fee amounts kept apart so any one watcher can rebuild the sum from the latest value of all
     * three; 0 whenever the matching field is empty.
     */
    double luqiaoPrice = 0.0;
    double tingchePrice = 0.0;
    double otherPrice = 0.0;

    @Override
    protected String provideTitle() {
        return "行程确认";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_kuaiche_xingcheng_queren;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        orderId = getIntent().getStringExtra("orderId");

        // The breakdown comes back through model(), which fills the labels and sets data.
        presenter.getSendPrice(rootView, orderId);

        etLuqiaoMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field resets the fee to 0, so clearing it drops that fee from the sum.
                // Example: total_price 30, road "5", parking "2.5", other empty gives 37.5 passed
                // to getDoubleVlaue.
                if (StringUtil.isEmpty(editable.toString())) {
                    luqiaoPrice = 0;
                } else {
                    luqiaoPrice = ToolsUtils.parseAmount(editable.toString());
                }
                // A fee typed before the price arrives is still stored, and the next edit after
                // data is set includes it in the sum.
                if (data == null) {
                    return;
                }
                tvMoney.setText(ToolsUtils.getDoubleVlaue(data.total_price + luqiaoPrice + tingchePrice + otherPrice));
                // Same sum as the line above; this label gets the "元" suffix and the one above
                // does not.
                tvHejiMoney.setText(ToolsUtils.getDoubleVlaue(data.total_price + luqiaoPrice + tingchePrice + otherPrice) + "元");
            }
        });


        etTingcheMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (StringUtil.isEmpty(editable.toString())) {
                    tingchePrice = 0;
                } else {
                    tingchePrice = ToolsUtils.parseAmount(editable.toString());
                }
                if (data == null) {
                    return;
                }

                tvMoney.setText(ToolsUtils.getDoubleVlaue(data.total_price + luqiaoPrice + tingchePrice + otherPrice));
                tvHejiMoney.setText(ToolsUtils.getDoubleVlaue(data.total_price + luqiaoPrice + tingchePrice + otherPrice) + "元");
            }
        });

        // Same pattern as the two watchers above, here for otherPrice.
        etQitaMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (StringUtil.isEmpty(editable.toString())) {
                    otherPrice = 0;
                } else {
                    otherPrice = ToolsUtils.parseAmount(editable.toString());
                }
                if (data == null) {
                    return;
                }

                tvMoney.setText(ToolsUtils.getDoubleVlaue(data.total_price + luqiaoPrice + tingchePrice + otherPrice));
                tvHejiMoney.setText(ToolsUtils.getDoubleVlaue(data.total_price + luqiaoPrice + tingchePrice + otherPrice) + "元");
            }
        });
    }

    @Override
    public KuaicheXingchengQuerenPresenter createPresenter() {
        return new KuaicheXingchengQuerenPresenter();
    }

    @Override
    public void model(PriceGusuanBean object) {
        // Stores the bean for the watchers and the send-price click; the labels show the raw bean
        // values with "元" and do not include fees already typed.
        data = object;
        tvMoney.setText(object.total_price + "元");
        tvQibuMoney.setText(object.ji_price + "元");
        tvLichengMoney.setText(object.xing_money + "元");
        tvShichangMoney.setText(object.hour_price + "元");
        tvHejiMoney.setText(object.total_price + "元");
    }

    @Override
    public void shoucheSuccess() {
        ToolsUtils.showToastSuccess(getContext(), "收车成功");
        EventBean eventBean = new EventBean();
        eventBean.setType(1);
        // Posted before finishing so subscribers get an EventBean of type 1 once collection
        // succeeds.
        EventBus.getDefault().post(eventBean);
        finishActivity();
    }

    @Override
    public void sendPriceSuccess() {
        ToolsUtils.showToastSuccess(getContext(), "价格已发送");
        finishActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the two click listeners through the generated
        // binding class.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_fasongjiage, R.id.tv_shouche})
    public void onViewClicked(View view) {
        // The two buttons share this handler, so the view id picks the action.
        switch (view.getId()) {
            case R.id.tv_fasongjiage:
                // data.total_price is read here, so a click before model() has run throws; the
                // catch swallows it and the button stays clickable.
                try {
                    presenter.sendPrice(rootView, orderId, data.total_price, luqiaoPrice, tingchePrice, otherPrice);
                    // Runs only if the send did not throw, so the price button works once per
                    // screen instance after a successful send.
                    tvFasongjiage.setClickable(false);
                    stopReport();
                } catch (Exception e) {

                }
                break;
            case R.id.tv_shouche:
                // Needs no order data; the result comes back through shoucheSuccess.
                presenter.shouChucar(rootView);
                break;
        }
    }
}
