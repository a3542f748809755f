/*
 * Lets the user type a new password twice and save it for the phone number passed in the intent,
 * then moves on according to the intent's flag. Tapping the reset button checks both entries and,
 * when they match, hands tel and the password to the presenter's savePassword. success, the
 * StateView callback, returns to LoginActivity for flag "1". For flag "2" it checks the driver's
 * car type states to choose between the identity selection screen and the unauthenticated home
 * screen. The two eye buttons toggle each field between hidden and plain text.
 */
package com.dalvedor.xing.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvedor.xing.R;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.AuthenticationStateBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.presenter.LoginSetPasswordPresenter;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.view.StateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LoginSetPasswordActivity extends ToolBarActivity<LoginSetPasswordPresenter> implements StateView {
    @BindView(R.id.edit_password01)
    EditText editPassword01;
    @BindView(R.id.iv_open01)
    ImageView ivOpen01;
    @BindView(R.id.edit_password02)
    EditText editPassword02;
    @BindView(R.id.iv_open02)
    ImageView ivOpen02;
    String password01;
    /**
     * Each flag is true while its field is masked; every tap on that field's eye button flips the
     * flag and the field's transformation together.
     */
    boolean flag01 = true;
    boolean flag02 = true;
    private String tel;
    private String flag;
    /**
     * Becomes true once any state entry has code 200.
     */
    boolean isHaveAuthen = false;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_login_set_password;
    }

    @Override
    public LoginSetPasswordPresenter createPresenter() {
        return new LoginSetPasswordPresenter();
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
    protected void initAllMembersView() {
        super.initAllMembersView();
        // flag picks what success does and tel is the phone number sent with the new password;
        // either is null when the starting intent left it out.
        flag = getIntent().getStringExtra("flag");
        tel = getIntent().getStringExtra("tel");
    }

    @OnClick({R.id.chongzhimima, R.id.lin_open01, R.id.lin_open02})
    public void onClickButton(View v) {
        switch (v.getId()) {
            case R.id.chongzhimima:
                // Trims both entries, so surrounding spaces are dropped before checking and
                // saving, and an entry of only spaces becomes an empty string.
                password01 = editPassword01.getText().toString().trim();
                String password02 = editPassword02.getText().toString().trim();
                if (StringUtil.isEmpty(password01)) {
                    ToolsUtils.showToastFailure(getContext(), "请输入密码");
                    return;
                }
                if (StringUtil.isEmpty(password02)) {
                    ToolsUtils.showToastFailure(getContext(), "请输入确认密码");
                    return;
                }
                // Compares the entries only after both are known to be non-empty; savePassword
                // runs only when the two match exactly.
                if (!password01.equals(password02)) {
                    ToolsUtils.showToastFailure(getContext(), "您2次输入的密码不一致");
                    return;
                }
                presenter.savePassword(rootView, tel, password01);
                break;
            case R.id.lin_open01:
                if (flag01) {
                    flag01 = false;
                    // HideReturnsTransformationMethod shows the text plainly, and the login_kai
                    // icon marks the open state.
                    editPassword01.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivOpen01.setImageResource(R.mipmap.login_kai);
                } else {
                    flag01 = true;
                    editPassword01.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivOpen01.setImageResource(R.mipmap.login_yin);
                }
                break;
            case R.id.lin_open02:
                if (flag02) {
                    flag02 = false;
                    editPassword02.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivOpen02.setImageResource(R.mipmap.login_kai);
                } else {
                    flag02 = true;
                    editPassword02.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivOpen02.setImageResource(R.mipmap.login_yin);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void success() {
        // "1".equals keeps a missing flag from throwing. Any flag other than "1" or "2" leaves the
        // user on this screen with no message.
        if ("1".equals(flag)) {
            ToolsUtils.showToastSuccess(getContext(), "设置密码成功");
            startActivity(LoginActivity.class);
        } else if ("2".equals(flag)) {
            getCarTypeState();
        }

    }

    /**
     * Sends the driver id and token from the shared model. It opens the identity selection screen
     * when at least one returned entry has code 200, or HomeNotAutenticationActivity otherwise,
     * for example on an empty list. The screen finishes either way.
     */
    public void getCarTypeState() {
        Map<String, Object> carTypeState = new HashMap<>();
        carTypeState.put("driverId", BaseApp.getModel().getDriverId());
        carTypeState.put("token", BaseApp.getModel().getToken());
        HttpUtils.carTypeState(new SubscriberRes<ArrayList<AuthenticationStateBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<AuthenticationStateBean> authenticationStateBeans) {
                // Runs the navigation through runOnUiThread so startActivity and finish happen on
                // the main thread, whichever thread delivers onSuccess.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (AuthenticationStateBean aut : authenticationStateBeans) {
                            if (aut.code == 200) {
                                isHaveAuthen = true;
                            }
                        }
                        if (isHaveAuthen) {
                            startActivity(LoginSelectIdentityActivity.class);
                        } else {
                            startActivity(HomeNotAutenticationActivity.class);
                        }
                        finish();
                    }
                });
            }
        }, HttpUtils.getMap(carTypeState));
    }

}
