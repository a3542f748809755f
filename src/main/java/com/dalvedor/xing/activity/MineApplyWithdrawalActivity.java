/*
 * Lets the user request a payout of their balance. It loads the driver record through
 * getDriverInfo, shows the withdrawable amount, and checks the typed amount as it changes. On
 * submit it hands the amount, the chosen payout method and that method's account fields to the
 * presenter. The amount rules live in the text watcher, which shows or hides tvTip, and the submit
 * handler treats a visible tvTip as a blocking error, so the two must stay in step. The popup
 * callback sets type together with which account panel is visible, and success() closes the
 * screen.
 */
package com.dalvedor.xing.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.dalvedor.xing.R;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.DriverDetailBean;
import com.dalvedor.xing.presenter.MineApplyWithdrawalPresenter;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.view.StateView;
import com.dalvedor.xing.widget.TixianFangshiPopup;
import com.lxj.xpopup.XPopup;
import com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

/**
 * Gets its presenter from createPresenter(); implementing StateView is what lets success() be
 * called back on this screen.
 */
public class MineApplyWithdrawalActivity extends ToolBarActivity<MineApplyWithdrawalPresenter> implements StateView {


    @BindView(R.id.tv_yue_desc)
    TextView tvYueDesc;
    @BindView(R.id.et_tixian_money)
    EditText etTixianMoney;
    @BindView(R.id.tv_all_tixian)
    TextView tvAllTixian;
    @BindView(R.id.rl_tixian_type)
    XUIAlphaRelativeLayout rlTixianType;
    @BindView(R.id.et_weixin_name)
    EditText etWeixinName;
    @BindView(R.id.et_weixin_account)
    EditText etWeixinAccount;
    @BindView(R.id.ll_weixin_tixian)
    LinearLayout llWeixinTixian;
    @BindView(R.id.et_kahao)
    EditText etKahao;
    @BindView(R.id.et_kaihuhang)
    EditText etKaihuhang;
    @BindView(R.id.et_huzhu_name)
    EditText etHuzhuName;
    @BindView(R.id.ll_yinhangka_tixian)
    LinearLayout llYinhangkaTixian;
    @BindView(R.id.et_zhifubao_name)
    EditText etZhifubaoName;
    @BindView(R.id.et_zhifubao_account)
    EditText etZhifubaoAccount;
    @BindView(R.id.ll_zhifubao_tixian)
    LinearLayout llZhifubaoTixian;
    @BindView(R.id.tv_tijiao)
    XUIAlphaTextView tvTijiao;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_type)
    TextView tvType;

    /**
     * Set only in the getDriverInfo callback and null until it returns, so the fill-all button and
     * the balance check in the watcher do nothing before then.
     */
    DriverDetailBean driverData;

    /**
     * Starts at 1, so submit reads the first method's fields even if the popup is never opened;
     * only the popup callback changes it.
     */
    int  type = 1;//1--微信，2--支付宝，3--银行卡

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Populates the @BindView fields and the @OnClick handler through
        // MineApplyWithdrawalActivity_ViewBinding, whose lookups throw if the content view set by
        // super.onCreate lacks any of the ids.
        ButterKnife.bind(this);
    }


    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // The callback's thread is not assumed, so the balance text is built inside runOnUiThread
        // rather than directly here.
        getDriverInfo(new CallBack() {
            @Override
            public void callBack(DriverDetailBean b) {
                driverData = b;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // setForegroundColor styles the most recent append, so only the balance
                        // number is tinted theme_yellow and the surrounding text keeps the default
                        // colour.
                        SpanUtils.with(tvYueDesc)
                                .append("可提现余额")
                                .append(""+driverData.money)
                                .setForegroundColor(getContext().getResources().getColor(R.color.theme_yellow))
                                .append("元")
                                .create();
                    }
                });


            }
        });

      etTixianMoney.addTextChangedListener(new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {

          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {

          }

          // The checks run in order and the first match wins. An amount below 100 shows the
          // shortfall, so 30 shows 70.0. An amount above 100 that is not a multiple of 100, such
          // as 250 where 250 % 100 = 50, asks for a multiple of 100. Otherwise, once driverData
          // has loaded, an amount over the balance is flagged, and anything else hides the tip.
          // Exactly 100 skips the second check.
          @Override
          public void afterTextChanged(Editable s) {
              String text = s.toString();
              if(!StringUtil.isEmpty(text)){
                  double d = ToolsUtils.parseAmount(text);
                  if(d<100){
                      tvTip.setVisibility(View.VISIBLE);
                          SpanUtils.with(tvTip)
                              .append("提现金额需")
                              .append("满100元")
                              .setForegroundColor(getContext().getResources().getColor(R.color.red1))
                              .append("才能提现，还差")
                              .append((100-d)+"元")
                              .setForegroundColor(getContext().getResources().getColor(R.color.red1))
                              .create();
                  }else if(d> 100&&d%100!=0){
                      tvTip.setVisibility(View.VISIBLE);
                      SpanUtils.with(tvTip)
                              .append("提现金额需为")
                              .append("100的倍数")
                              .setForegroundColor(getContext().getResources().getColor(R.color.theme_color))
                              .create();
                  }else if(driverData != null && d > Double.valueOf(driverData.money)){
                      tvTip.setVisibility(View.VISIBLE);
                      SpanUtils.with(tvTip)
                              .append("可提现金额不足")
                              .create();
                  }else{
                      tvTip.setVisibility(View.GONE);
                  }
              }else {
                 tvTip.setVisibility(View.GONE);
              }
          }
      });
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_person_shenqing_tixian;
    }

    @Override
    protected String provideTitle() {
        return "申请提现";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    /**
     * Single handler for the three views wired in the generated binding, chosen by view id.
     */
    @OnClick({R.id.rl_tixian_type, R.id.tv_tijiao,R.id.tv_all_tixian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_tixian:
                if (driverData != null) {
                    // setText fires the text watcher, so the full balance goes through the same
                    // amount rules as typed input and may show a tip, for example when it is below
                    // 100.
                    etTixianMoney.setText(""+driverData.money);
                }
                break;
            case R.id.rl_tixian_type:
                // The popup reports 1, 2 or 3. Each branch sets type and the label and shows only
                // the matching account panel, and any other id leaves everything unchanged.
                TixianFangshiPopup popup = new TixianFangshiPopup(getContext());
                popup.setMyOnclickListener(new TixianFangshiPopup.MyOnclickListener() {

                    @Override
                    public void checked(int checkedId) {
                        if (checkedId ==1 ) {
                            type = 1;
                            tvType.setText("微信");
                            llWeixinTixian.setVisibility(View.VISIBLE);
                            llZhifubaoTixian.setVisibility(View.GONE);
                            llYinhangkaTixian.setVisibility(View.GONE);
                        }else if (checkedId ==2 ) {
                            type = 2;
                            tvType.setText("支付宝");
                            llWeixinTixian.setVisibility(View.GONE);
                            llZhifubaoTixian.setVisibility(View.VISIBLE);
                            llYinhangkaTixian.setVisibility(View.GONE);
                        }else if (checkedId ==3 ) {
                            type = 3;
                            tvType.setText("银行卡");
                            llWeixinTixian.setVisibility(View.GONE);
                            llZhifubaoTixian.setVisibility(View.GONE);
                            llYinhangkaTixian.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // dismissOnTouchOutside lets the user close the popup without choosing, which
                // keeps the current type and panel.
                new XPopup.Builder(getContext())
                        .dismissOnTouchOutside(true)
                        .asCustom(popup)
                        .show();

                break;
            case R.id.tv_tijiao:
                // A visible tip means the watcher rejected the amount, so its text becomes the
                // failure toast and nothing is sent.
                if (tvTip.getVisibility() == View.VISIBLE) {
                    ToolsUtils.showToastFailure(getContext(),tvTip.getText().toString());
                }else {
                    // In every branch the fields are checked in order and only the first empty one
                    // is reported, so the user fixes one field per tap.
                    if (type == 1) {//微信提现
                                String money = etTixianMoney.getText().toString();
                                String account_name = etWeixinName.getText().toString();
                                String account = etWeixinAccount.getText().toString();
                                if (StringUtil.isEmpty(money)) {
                                    ToolsUtils.showToastFailure(getContext(),"请输入提现金额");
                                }else if (StringUtil.isEmpty(account_name)) {
                                    ToolsUtils.showToastFailure(getContext(),"请输入姓名");
                                }else if (StringUtil.isEmpty(account)) {
                                    ToolsUtils.showToastFailure(getContext(),"请输入账号");
                                }else{
                                    // The first two methods pass null as the last argument, where
                                    // the bank-card branch passes the bank name.
                                    presenter.withDrawal(rootView, money, type,account_name, account,null);
                                }

                    }else if (type == 2) {
                            String account_name = etZhifubaoName.getText().toString();
                            String account = etZhifubaoAccount.getText().toString();
                            String money = etTixianMoney.getText().toString();

                            if (StringUtil.isEmpty(money)) {
                                ToolsUtils.showToastFailure(getContext(),"请输入提现金额");
                            }else if (StringUtil.isEmpty(account_name)) {
                                ToolsUtils.showToastFailure(getContext(),"请输入姓名");
                            }else if (StringUtil.isEmpty(account)) {
                                ToolsUtils.showToastFailure(getContext(),"请输入账号");
                            }else{
                                presenter.withDrawal(rootView, money, type,account_name, account,null);
                            }

                    }else if (type == 3) {
                                String account = etKahao.getText().toString();
                                String bank_name = etKaihuhang.getText().toString();
                                String account_name = etHuzhuName.getText().toString();
                                String money = etTixianMoney.getText().toString();

                                // This branch checks amount, card number, bank name, then holder
                                // name, which differs from the order its arguments take in the
                                // withDrawal call.
                                if (StringUtil.isEmpty(money)) {
                                    ToolsUtils.showToastFailure(getContext(),"请输入提现金额");
                                }else if (StringUtil.isEmpty(account)) {
                                    ToolsUtils.showToastFailure(getContext(),"请输入卡号");
                                }else if (StringUtil.isEmpty(bank_name)) {
                                    ToolsUtils.showToastFailure(getContext(),"请输入名称");
                                }else if (StringUtil.isEmpty(account_name)) {
                                    ToolsUtils.showToastFailure(getContext(),"请输入姓名");
                                }else {
                                    presenter.withDrawal(rootView, money, type, account_name, account,bank_name);
                                }

                    }
                }


                break;
        }
    }

    @Override
    public void success() {
        ToolsUtils.showToastSuccess(getContext(),"申请成功,等待审核!");
        finishActivity();
    }

    @Override
    public MineApplyWithdrawalPresenter createPresenter() {
        return  new MineApplyWithdrawalPresenter();
    }



}
