/*
 * Registers a driver by phone. The user asks for an SMS code, then submits phone, code and a
 * password typed twice. Submitting validates the input and asks the presenter to check the code.
 * On yanzhengSuccess it registers with the stored phone and password plus the latest location fix
 * from MapLocationHelper. The model callback then queries the authentication states for the
 * current driver and opens one of two screens before finishing. The phone given for a code is kept
 * in BaseApp's model so the field is prefilled next time.
 */
package com.dalvedor.xing.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.dalvedor.xing.R;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.AuthenticationStateBean;
import com.dalvedor.xing.beans.UserBean;
import com.dalvedor.xing.gaode.LocationCallBack;
import com.dalvedor.xing.gaode.MapLocationHelper;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.presenter.LoginRegisterPresenter;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.TextUtil;
import com.dalvedor.xing.utils.TimeCount;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.view.CodeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LoginRegisterActivity extends ToolBarActivity<LoginRegisterPresenter> implements CodeView<UserBean>, LocationCallBack {

    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.edit_password01)
    EditText editPassword01;
    @BindView(R.id.edit_password02)
    EditText editPassword02;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.denglu)
    TextView denglu;
    @BindView(R.id.password_denglu)
    LinearLayout passwordDenglu;
    TimeCount timeCount;
    @BindView(R.id. snack_layout)
    LinearLayout snackLayout;
    @BindView(R.id. iv_open01)
    ImageView ivOpen01;
    @BindView(R.id. iv_open02)
    ImageView ivOpen02;
    /**
     * True means the field is masked; each tap on lin_open01 or lin_open02 flips its own flag.
     */
    boolean flag01 = true;
    boolean flag02 = true;
    /**
     * Set to true in getCarTypeState when any returned state has code 200.
     */
    boolean isHaveAuthen = false;
    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_login_register;
    }

    @Override
    public LoginRegisterPresenter createPresenter() {
        return new LoginRegisterPresenter();
    }

    MapLocationHelper locationHelper;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location updates stop when the screen is destroyed; locationHelper is created in
        // initAllMembersView.
        locationHelper.stopMapLocation();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        timeCount = new TimeCount(1*60*1000, 1000, tvGetCode);
        locationHelper = new MapLocationHelper(this, this);
        // Location starts at setup; until onCallLocationSuccess runs, lat and lng keep their
        // default 0.0.
        locationHelper.startMapLocation();
        // Prefills the phone saved by an earlier get-code tap; an empty saved value leaves the
        // field as the layout sets it.
        if(!StringUtil.isEmpty(BaseApp.getModel().getTempTel())){
            editPhone.setText(BaseApp.getModel().getTempTel());
        }
    }

    /**
     * phone and password01 are captured at submit time because yanzhengSuccess runs later and
     * reads these fields, not the text boxes, so edits made after submitting are not sent.
     */
    String phone;
    String password01;
    @OnClick({R.id.denglu, R.id.tv_get_code, R.id.password_denglu,R.id.lin_open01,R.id.lin_open02})
    public void onClickButton(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                String tel = editPhone.getText().toString().trim();
                // Only emptiness is checked before requesting a code; the TextUtil.isMobile format
                // check runs only on submit.
                if (StringUtil.isEmpty(tel)) {
                    ToolsUtils.showToastFailure(getContext(), "请输入手机号");
                    return;
                }
                // The number is saved before the request, so it is kept even if sending fails.
                BaseApp.getModel().setTempTel(tel);
                presenter.getCode(rootView, tel);
                break;
            case R.id.denglu:
                phone = editPhone.getText().toString().trim();
                String code = editCode.getText().toString().trim();
                // Checks run in order: phone empty, phone format, code, password, confirmation,
                // match. The first failure shows its toast and returns, so yanzhengCode runs only
                // when all of them pass.
                if (StringUtil.isEmpty(phone)) {
                    ToolsUtils.showToastFailure(getContext(), "请输入手机号");
                    return;
                }
                if (!TextUtil.isMobile(phone)) {
                    ToolsUtils.showToastFailure(getContext(), "请输入正确的手机号");
                    return;
                }
                if (StringUtil.isEmpty(code)) {
                    ToolsUtils.showToastFailure(getContext(), "请输入验证码");
                    return;
                }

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
                // Both values are trimmed first, so "abc " and "abc" count as equal.
                if (!password01.equals(password02)) {
                    ToolsUtils.showToastFailure(getContext(), "您2次输入的密码不一致");
                    return;
                }
                presenter.yanzhengCode(rootView, phone, code);
                break;
            case R.id.password_denglu:
                startActivity(LoginActivity.class);
                break;
            case R.id. lin_open01:
                // First tap: flag01 is true, so the password shows as plain text with the
                // login_kai icon and the flag becomes false; the next tap masks it again with
                // login_yin.
                if(flag01){
                    flag01 = false;
                    editPassword01.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivOpen01.setImageResource(R.mipmap.login_kai);
                }else{
                    flag01 = true;
                    editPassword01.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivOpen01.setImageResource(R.mipmap.login_yin);
                }
                break; case R.id. lin_open02:
                if(flag02){
                    flag02 = false;
                    editPassword02.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivOpen02.setImageResource(R.mipmap.login_kai);
                }else{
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

    /**
     * The bean itself is not read; receiving it moves on to the authentication-state query.
     */
    @Override
    public void model(UserBean model) {
        getCarTypeState();

    }

    @Override
    public void sendSuccess() {
        ToolsUtils.showToastSuccess(getContext(), "已发送");
        timeCount.start();
    }

    @Override
    public void yanzhengSuccess() {
        // lat + "" turns the double into text, so 31.2 becomes "31.2"; with no fix yet both are
        // sent as "0.0".
        presenter.telReg(rootView, phone, password01, lat + "", lng + "");
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    double lat;
    double lng;
    @Override
    public void onCallLocationSuccess(AMapLocation amapLocation) {
        ToolsUtils.print("定位", "注册定位成功");
        lat = amapLocation.getLatitude();
        lng = amapLocation.getLongitude();
    }

    /**
     * 获取认证类型状态
     */
    public void getCarTypeState() {
        // The query uses the driver id and token already held by BaseApp's model; HttpUtils.getMap
        // turns the map into the request parameters.
        Map<String, Object> maps = new HashMap<>();
        maps.put("driverId", BaseApp.getModel().getDriverId());
        maps.put("token", BaseApp.getModel().getToken());
        SubscriberRes<ArrayList<AuthenticationStateBean>> subscriber = new SubscriberRes<ArrayList<AuthenticationStateBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<AuthenticationStateBean> authenticationStateBeans) {
                // The result is handled on the UI thread because it starts an activity and
                // finishes this one.
                LoginRegisterActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A single entry with code 200 is enough. An empty list leaves the flag
                        // unchanged, which from its start value false leads to
                        // HomeNotAutenticationActivity.
                        for (AuthenticationStateBean stateBean : authenticationStateBeans) {
                            if (stateBean.code == 200) {
                                isHaveAuthen = true;
                            }
                        }

                        if (isHaveAuthen) {
                            LoginRegisterActivity.this.startActivity(LoginSelectIdentityActivity.class);
                        } else {
                            LoginRegisterActivity.this.startActivity(HomeNotAutenticationActivity.class);
                        }
                        // This screen finishes in both branches, so going back does not return to
                        // registration.
                        LoginRegisterActivity.this.finish();
                    }
                });
            }
        };
        HttpUtils.carTypeState(subscriber, HttpUtils.getMap(maps));
    }

}
