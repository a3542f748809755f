/*
 * Drives the step where a user enters an SMS code for a phone number passed in by the screen that
 * started this one. On setup it reads the "tel" and "type" extras and asks the presenter for a
 * code straight away. The SendCodeView callbacks report back: sendSuccess starts the resend
 * countdown, and yanzhengSuccess routes onward according to type. The confirm button checks that
 * some code was typed before the presenter checks it against tel.
 */
package com.dalvedor.xing.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.dalvedor.xing.presenter.LoginForgetPasswordInputCodePresenter;
import com.dalvedor.xing.utils.ReadSmsToCodeContent;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.TimeCount;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.view.SendCodeView;
import com.google.android.material.appbar.AppBarLayout;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

public class LoginForgetPasswordInputCodeActivity extends ToolBarActivity<LoginForgetPasswordInputCodePresenter> implements SendCodeView {
    ReadSmsToCodeContent readSmsContent;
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
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    VerifyCodeEditText etCode;
    @BindView(R.id.queren)
    TextView queren;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    TimeCount timeCount;

    String type;


    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_login_forget_password_input_code;
    }


    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // 1*60*1000 is 60,000 ms, a one-minute span in steps of 1,000 ms, handed to TimeCount
        // together with the resend button tvGetCode.
        timeCount = new TimeCount(1*60*1000, 1000, tvGetCode);
        tel = getIntent().getStringExtra("tel");
        type = getIntent().getStringExtra("type");
        // The first code is requested as soon as the screen is set up, so the user need not tap
        // tv_get_code; tel is null if the starting intent carried no "tel" extra.
        presenter.getCode(rootView, tel);
    }

    String tel;
    @Override
    public LoginForgetPasswordInputCodePresenter createPresenter() {
        return new LoginForgetPasswordInputCodePresenter();
    }

    @Override
    public void sendSuccess() {
        ToolsUtils.showToastSuccess(getContext(), "已发送");
        // The countdown starts only after a send succeeds, so a failed request does not start it.
        timeCount.start();
    }

    @Override
    public void yanzhengSuccess() {
        // Type "1" opens LoginSetPasswordActivity with tel and flag "1" and leaves this screen on
        // the back stack. Type "2" opens LoginUpdatePasswordActivity and finishes this one. Any
        // other value, null included, starts nothing, and the constant-first equals keeps a null
        // type from throwing.
        if( "1".equals(type) )
            startActivity(new Intent(getContext(),LoginSetPasswordActivity.class).putExtra("tel",tel).putExtra("flag","1"));
        else if( "2".equals(type) ) {
            startActivity(new Intent(getContext(),LoginUpdatePasswordActivity.class).putExtra("tel",tel));
            finish();
        }
    }

    @OnClick({R.id.tv_get_code, R.id.queren})
    public void onClickButton(View v) {
        // Both buttons share this handler and are told apart by view id; tv_get_code asks again
        // for a code for the same tel.
        switch (v.getId()) {
            case R.id.tv_get_code:
                presenter.getCode(rootView, tel);
                break;
            case R.id.queren:
                String code = etCode.getInputValue();
                // An empty code stops here with a failure toast, so yanzhengCode is only called
                // with some input.
                if (StringUtil.isEmpty(code)) {
                    ToolsUtils.showToastFailure(getContext(), "请输入验证码");
                    return;
                }
                presenter.yanzhengCode(rootView, tel, code);
                break;
            default:
                break;
        }
    }


    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs only after super.onCreate has returned.
        ButterKnife.bind(this);
    }
}
