/*
 * Screen where three amounts are typed into the inputs bound to et_luqiao_money, et_tingche_money
 * and et_qita_money. Their sum is shown live and then sent through a
 * KuaicheXingchengQuerenPresenter. initAllMembersView reads the order id from the intent and
 * attaches one watcher per input, and each watcher rewrites its own price field and redraws the
 * total of all three. One button passes the order id and the three prices to sendNewPrice, and the
 * other calls shouChucar. The view callbacks shoucheSuccess and sendPriceSuccess each show a toast
 * and close the screen; shoucheSuccess also posts an EventBean of type 1.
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

public class KuaiCheFenliuXingChengQueRenActivity extends ToolBarActivity<KuaicheXingchengQuerenPresenter>
    implements KuaicheQuerenView<PriceGusuanBean> {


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
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_luqiao_money)
    EditText etLuqiaoMoney;
    @BindView(R.id.et_tingche_money)
    EditText etTingcheMoney;
    @BindView(R.id.et_qita_money)
    EditText etQitaMoney;
    @BindView(R.id.tv_heji_money)
    TextView tvHejiMoney;
    @BindView(R.id.tv_qibu_money)
    TextView tvQibuMoney;
    @BindView(R.id.tv_shichang_money)
    TextView tvShichangMoney;
    @BindView(R.id.tv_licheng_money)
    TextView tvLichengMoney;
    @BindView(R.id.tv_fasongjiage)
    XUIAlphaTextView tvFasongjiage;
    @BindView(R.id.tv_shouche)
    XUIAlphaTextView tvShouche;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    /**
     * Read from the intent extra "orderId" in initAllMembersView. It is null if the caller did not
     * supply it, and is passed on as is to sendNewPrice.
     */
    String orderId;

    /**
     * Current value of each amount input, updated by the matching watcher. All three start at
     * zero, so an untouched input adds nothing to the total.
     */
    double luqiaoPrice = 0.00;
    double tingchePrice = 0.00;
    double otherPrice = 0.00;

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
        etLuqiaoMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A blank input resets its price to 0 instead of being parsed. For example, 10
                // here, 5 in the second input and the third cleared gives a total of 10 + 5 + 0 =
                // 15.
                if (StringUtil.isEmpty(editable.toString())){
                    luqiaoPrice = 0;
                }else{
                    luqiaoPrice = ToolsUtils.parseAmount(editable.toString());
                }

                // Both total views are recomputed from all three fields, not just the changed one,
                // so the sum stays consistent whichever input was edited. tvHejiMoney shows the
                // same formatted value with 元 appended.
                tvMoney.setText(ToolsUtils.getDoubleVlaue(luqiaoPrice+tingchePrice+otherPrice));
                tvHejiMoney.setText(ToolsUtils.getDoubleVlaue(luqiaoPrice+tingchePrice+otherPrice)+"元");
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
                // Same rule as the first input: empty means 0, otherwise parseAmount decides the
                // value.
                if (StringUtil.isEmpty(editable.toString())){
                    tingchePrice = 0;
                }else{
                    tingchePrice = ToolsUtils.parseAmount(editable.toString());
                }
                tvMoney.setText(ToolsUtils.getDoubleVlaue(luqiaoPrice+tingchePrice+otherPrice));
                tvHejiMoney.setText(ToolsUtils.getDoubleVlaue(luqiaoPrice+tingchePrice+otherPrice)+"元");

            }
        });
        etQitaMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Third input follows the same empty-means-zero rule before the total is redrawn.
                if (StringUtil.isEmpty(editable.toString())){
                    otherPrice = 0;
                }else{
                    otherPrice = ToolsUtils.parseAmount(editable.toString());
                }

                tvMoney.setText(ToolsUtils.getDoubleVlaue(luqiaoPrice+tingchePrice+otherPrice));
                tvHejiMoney.setText(ToolsUtils.getDoubleVlaue(luqiaoPrice+tingchePrice+otherPrice)+"元");
            }
        });
    }



    @Override
    public KuaicheXingchengQuerenPresenter createPresenter() {
        return new KuaicheXingchengQuerenPresenter();
    }


    @Override
    public void model(PriceGusuanBean o) {

    }

    @Override
    public void shoucheSuccess() {
        ToolsUtils.showToastSuccess(getContext(),"收车成功");
        // Any subscriber on the default EventBus receives an EventBean of type 1 before this
        // screen closes.
        EventBean bean = new EventBean();
        bean.setType(1);
        EventBus.getDefault().post(bean);
        finishActivity();
    }

    @Override
    public void sendPriceSuccess() {
        ToolsUtils.showToastSuccess(getContext(),"价格已发送");

        finishActivity();
    }

    @Override
    protected String provideTitle() {
        return "行程确认";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks the @OnClick method to views in this activity's
        // window.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.tv_fasongjiage, R.id.tv_shouche})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Only the two ids listed in @OnClick reach here.
        switch (view.getId()) {
            case R.id.tv_fasongjiage:
                try
                {
                    // Sends the field values the watchers have kept in step with the inputs.
                    // stopReport runs only if sendNewPrice returns without throwing.
                    presenter.sendNewPrice(rootView,orderId,luqiaoPrice,tingchePrice,otherPrice);
                    stopReport();
                }catch (Exception e){

                }
                // Runs even when the send threw, since the catch falls through. Nothing in this
                // class makes the button clickable again afterwards.
                tvFasongjiage.setClickable(false);

                break;
            case R.id.tv_shouche:
                // Only rootView is passed. This request uses neither the order id nor the three
                // prices.
                presenter.shouChucar(rootView);
                break;
        }
    }
}
