package com.dalvedor.xing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvedor.xing.R;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.DriverDetailBean;

public class AccountSecurityActivity extends ToolBarActivity {


    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.rl_update_password)
    RelativeLayout rlUpdatePassword;

    private String driverTel;

    @Override
    protected String provideTitle() {
        return "账号安全";
    }

    @Override
    protected String provideButton() {
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_account_security;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        getDriverInfo(new CallBack() {
            @Override
            public void callBack(DriverDetailBean bean) {
                // tvTel shows the number only after this callback has run.
                driverTel = bean.tel;
                tvTel.setText(bean.tel);
            }
        });
    }

    @OnClick(R.id.rl_update_password)
    public void onViewClicked() {
        // Uses the number delivered by getDriverInfo's callback. Until it has arrived there is
        // nothing to pass on, so the tap does nothing.
        String tel = driverTel;
        if (tel == null || tel.isEmpty()) {
            return;
        }
        // The next screen gets the number under "tel" and the fixed value "2" under "type". Both
        // keys must match what that screen reads.
        startActivity(new Intent(getContext(), LoginForgetPasswordInputCodeActivity.class).putExtra("tel",tel).putExtra("type","2"));
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen has no presenter, so createPresenter always returns null.
        return null;
    }
}
