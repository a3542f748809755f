/*
 * Wallet screen that shows the driver's balance above a swipe-refresh list of records, built from
 * the adapter, layout manager and presenter supplied to the base activity. The balance is fetched
 * through getDriverInfo during setup and fetched again on each later onResume, so it updates after
 * returning from other screens. The withdraw button opens the withdrawal application screen. A
 * helper sets a ticker view's text and picks its scroll direction from the old and new values.
 */
package com.dalvedor.xing.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvedor.xing.R;
import com.dalvedor.xing.adapter.MyWalletXiaofeiAdapter;
import com.dalvedor.xing.base.MySwipeRefreshActivity;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.BalanceListBean;
import com.dalvedor.xing.beans.DriverDetailBean;
import com.dalvedor.xing.presenter.MyWalletPresenter;
import com.robinhood.ticker.TickerView;

/**
 * Description: 我的钱包
 */
public class MineMyWalletActivity extends MySwipeRefreshActivity<MyWalletPresenter, MyWalletXiaofeiAdapter, BalanceListBean> {
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tixian)
    TextView tixian;
    @BindView(R.id.gold_tv)
    TickerView goldTv;

    /**
     * True until the first onResume; that call only clears the flag, and every later resume
     * fetches the balance again.
     */
    private boolean first = true;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_mine_my_wallet;
    }

    @Override
    protected String provideTitle() {
        return "我的钱包";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();

        // Balance fetch during setup; only the money string from the driver details is shown,
        // written as-is into tvMoney.
        getDriverInfo(new ToolBarActivity.CallBack() {
            @Override
            public void callBack(DriverDetailBean driverDetailBean) {
                // The update is posted to the UI thread because a view's text can only be changed
                // there, and this callback does not say which thread calls it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvMoney.setText(driverDetailBean.money);
                    }
                });

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped on the first resume so the request from initAllMembersView is not sent a second
        // time when the screen opens.
        if (first) {
            first = false;
        } else {
            getDriverInfo(new ToolBarActivity.CallBack() {
                @Override
                public void callBack(DriverDetailBean driverDetailBean) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvMoney.setText(driverDetailBean.money);
                        }
                    });

                }
            });
        }
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected MyWalletXiaofeiAdapter provideAdapter() {
        return new MyWalletXiaofeiAdapter();
    }

    @Override
    public MyWalletPresenter createPresenter() {
        return new MyWalletPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tixian)
    public void onViewClicked() {
        startActivity(MineApplyWithdrawalActivity.class);
    }

    /**
     * Animates the ticker to value: it scrolls up when the value rises and down when it falls, and
     * it does nothing when the value equals the current one.
     */
    private void setTicker(TickerView ticker, double value) {
        double oldVal = 0;
        try {
            if (!TextUtils.isEmpty(ticker.getText())) {
                // Empty or unparseable text counts as 0; for example, text "abc" and value 5.0
                // scroll up to "5.0".
                oldVal = Double.parseDouble(ticker.getText());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: current text "12.5" and value 20 scroll UP and set "20.0"; current text "12.5"
        // and value 12.5 leave the ticker as it is.
        if (value != oldVal) {
            if (value > oldVal) {
                ticker.setPreferredScrollingDirection(TickerView.ScrollingDirection.UP);
            } else {
                ticker.setPreferredScrollingDirection(TickerView.ScrollingDirection.DOWN);
            }
            // Concatenation uses Java's double-to-string form, so whole numbers gain ".0" and
            // large or tiny values may appear in exponent notation.
            ticker.setText(value + "");
        }
    }
}
