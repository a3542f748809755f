/*
 * Shows a trip-confirmation price screen: it reads an order id, start and end coordinates and a
 * time from the launching Intent, requests a price estimate, and fills in the fare breakdown.
 * Three EditTexts take extra amounts; each watcher stores its parsed value in a field and, once an
 * estimate is present, redraws the total labels as base price plus the three extras. The estimate
 * bean kept in data is the shared state: both the watchers and the send button check it for null.
 * Two buttons hand work to the presenter, one calling shouChucar and one sending the base price
 * with the extras, and the success callbacks show a toast and close the screen.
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
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.presenter.KuaicheXingchengQuerenPresenter;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.view.KuaicheQuerenView;
import com.google.android.material.appbar.AppBarLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DaijiaPriceQueRenActivity extends ToolBarActivity<KuaicheXingchengQuerenPresenter> implements KuaicheQuerenView<PriceGusuanBean> {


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
    /**
     * Order id from the Intent extra "orderId"; it is read only when the price is sent.
     */
    String orderId;

    @Override
    public KuaicheXingchengQuerenPresenter createPresenter() {
        return new KuaicheXingchengQuerenPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_daijia_price_queren;
    }

    @Override
    protected String provideTitle() {
        return "行程确认";
    }

    @Override
    protected String provideButton() {
        return null;
    }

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
     * Null until the estimate request succeeds; the watchers skip redrawing and the send button
     * refuses to send while it is null.
     */
    PriceGusuanBean data;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Any extra the caller did not put in the Intent comes back as null and is sent as null in
        // the request map.
        orderId = getIntent().getStringExtra("orderId");
        start_lat = getIntent().getStringExtra("start_lat");
        start_lng = getIntent().getStringExtra("start_lng");
        end_lat = getIntent().getStringExtra("end_lat");
        end_lng = getIntent().getStringExtra("end_lng");
        time = getIntent().getStringExtra("time");


        // The request is started before the watchers are attached, so its answer may arrive before
        // or after the user types an extra amount.
        caculatePrice();
        etLuqiaoMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field counts as zero instead of being passed to parseAmount.
                if (StringUtil.isEmpty(s.toString())) {
                    luqiaoPrice = 0;
                } else {
                    luqiaoPrice = ToolsUtils.parseAmount(s.toString());
                }
                // The parsed amount is stored before this check, so a value typed before the
                // estimate arrives is still used when the price is sent.
                if (data == null) {
                    return;
                }
                // For example, with data.price 50 and the three extras parsed as 10, 0 and 5, the
                // sum handed to getDoubleVlaue is 65.
                tvMoney.setText(ToolsUtils.getDoubleVlaue(data.price + luqiaoPrice + tingchePrice + otherPrice));
                tvHejiMoney.setText(ToolsUtils.getDoubleVlaue(data.price + luqiaoPrice + tingchePrice + otherPrice) + "元");
            }
        });
        etTingcheMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isEmpty(s.toString())) {
                    tingchePrice = 0;
                } else {
                    tingchePrice = ToolsUtils.parseAmount(s.toString());
                }
                if (data == null) {
                    return;
                }
                tvMoney.setText(ToolsUtils.getDoubleVlaue(data.price + luqiaoPrice + tingchePrice + otherPrice));
                tvHejiMoney.setText(ToolsUtils.getDoubleVlaue(data.price + luqiaoPrice + tingchePrice + otherPrice) + "元");
            }
        });
        etQitaMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isEmpty(s.toString())) {
                    otherPrice = 0;
                } else {
                    otherPrice = ToolsUtils.parseAmount(s.toString());
                }
                if (data == null) {
                    return;
                }
                tvMoney.setText(ToolsUtils.getDoubleVlaue(data.price + luqiaoPrice + tingchePrice + otherPrice));
                tvHejiMoney.setText(ToolsUtils.getDoubleVlaue(data.price + luqiaoPrice + tingchePrice + otherPrice) + "元");
            }
        });
    }

    /**
     * The last parsed value of each extra-amount field, 0 while that field is empty; all three are
     * summed with data.price and passed separately to sendPrice.
     */
    double luqiaoPrice = 0;
    double tingchePrice = 0;
    double otherPrice = 0;

    private String start_lat, start_lng, end_lat, end_lng, time;

    /**
     * Builds the request map from the five Intent values and asks for an estimate; the result is
     * stored in data and used by the watchers and the send button.
     */
    private void caculatePrice() {
        Map<String, Object> map = new HashMap<>();
        map.put("start_lat", start_lat);
        map.put("start_lng", start_lng);
        map.put("end_lat", end_lat);
        map.put("end_lng", end_lng);
        map.put("time", time);
        SubscriberRes<PriceGusuanBean> subscriberRes = new SubscriberRes<PriceGusuanBean>(rootView) {
            @Override
            public void onSuccess(final PriceGusuanBean bean) {
                // data is set before the UI update is posted, so a click or an edit that comes
                // before the Runnable runs already sees the estimate.
                data = bean;
                // Posting to the UI thread keeps the view writes on the main thread, whichever
                // thread calls onSuccess.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvMoney.setText(bean.price + "元");
                        tvQibuMoney.setText(bean.start_price + "元");
                        tvLichengMoney.setText(bean.exceed_price + "元");
                        // The duration fee is always shown as a fixed zero amount, not read from
                        // the bean.
                        tvShichangMoney.setText("0元");
                        tvHejiMoney.setText(bean.price + "元");
                    }
                });
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        };
        HttpUtils.dai_car_price(subscriberRes, HttpUtils.getMap(map));
    }

    /**
     * Left empty; on this screen the estimate comes through caculatePrice, not through this
     * callback.
     */
    @Override
    public void model(PriceGusuanBean bean) {

    }

    @Override
    public void shoucheSuccess() {
        ToolsUtils.showToastSuccess(getContext(), "收车成功");
        // An EventBean of type 1 is posted on the default EventBus before the screen closes, so
        // any subscriber registered there receives it.
        EventBean eventBean = new EventBean();
        eventBean.setType(1);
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
        // Fills the @BindView fields and attaches the click handler through
        // DaijiaPriceQueRenActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_shouche, R.id.tv_fasongjiage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shouche:
                presenter.shouChucar(rootView);
                break;
            case R.id.tv_fasongjiage:
                // Without an estimate there is no base price to send, so the click only shows a
                // failure toast and leaves the button clickable.
                if (data == null) {
                    ToolsUtils.showToastFailure(getContext(), "价格估算未完成");
                    break;
                }
                try {
                    // The base price and the three extras go to the presenter as separate values,
                    // not as one total.
                    presenter.sendPrice(rootView,orderId, data.price, luqiaoPrice, tingchePrice, otherPrice);
                    stopReport();
                } catch (Exception e) {

                }
                // The send button is made unclickable even when the call above threw, so the price
                // can be sent once per visit to this screen.
                tvFasongjiage.setClickable(false);
                break;
        }
    }
}
