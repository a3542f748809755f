package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvedor.xing.R;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.AuthenticationStateBean;
import com.dalvedor.xing.beans.UserBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.presenter.BindPhonePresenter;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.TextUtil;
import com.dalvedor.xing.utils.TimeCount;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.utils.UserUtil;
import com.dalvedor.xing.view.CodeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * After a WeChat sign-in that has no phone yet (extra "openid"): checks an SMS code for a phone,
 * binds the phone to the WeChat account, stores the signed-in driver and routes like a login.
 */
public class BindPhoneActivity extends ToolBarActivity<BindPhonePresenter> implements CodeView<Object>, View.OnClickListener {
    EditText editPhone;
    EditText editCode;
    TextView tvGetCode;
    TimeCount timeCount;
    String openid;
    String phone;
    boolean isHaveAuthen = false;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_bind_phone;
    }

    @Override
    protected String provideTitle() {
        return "绑定手机号";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public BindPhonePresenter createPresenter() {
        return new BindPhonePresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        openid = getIntent().getStringExtra("openid");
        editPhone = findViewById(R.id.edit_phone);
        editCode = findViewById(R.id.edit_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        timeCount = new TimeCount(60000, 1000, tvGetCode);
        tvGetCode.setOnClickListener(this);
        findViewById(R.id.bangding).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                String tel = editPhone.getText().toString().trim();
                if (StringUtil.isEmpty(tel)) {
                    ToolsUtils.showToastFailure(getContext(), "请输入手机号");
                    return;
                }
                presenter.getCode(rootView, tel);
                break;
            case R.id.bangding:
                phone = editPhone.getText().toString().trim();
                String code = editCode.getText().toString().trim();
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
                presenter.yanzhengCode(rootView, phone, code);
                break;
        }
    }

    @Override
    public void sendSuccess() {
        ToolsUtils.showToastSuccess(getContext(), "已发送");
        timeCount.start();
    }

    @Override
    public void yanzhengSuccess() {
        presenter.bindPhone(rootView, phone, openid);
    }

    @Override
    public void model(Object o) {
        // The reply is untyped (a Gson map); it carries the signed-in driver.
        Gson gson = new Gson();
        UserBean bean = gson.fromJson(gson.toJson(o), UserBean.class);
        UserUtil.putUser(bean);
        BaseApp.getModel().setDriverId(bean.driverId);
        BaseApp.getModel().setToken(bean.token);
        BaseApp.getModel().setTid(bean.tid);
        BaseApp.getModel().setTel(bean.tel);
        BaseApp.getModel().setNickName(bean.nickName);
        BaseApp.getModel().setImage_head(bean.image_head);
        BaseApp.getModel().setSex(bean.sex);
        BaseApp.getModel().setMoney(bean.money);
        BaseApp.getModel().setType(bean.type);
        BaseApp.getModel().setCode(bean.code);
        BaseApp.getModel().setCar_type(bean.car_type);
        BaseApp.getModel().setCarnumber(bean.carnumber);
        BaseApp.getModel().setLigntime(bean.ligntime);
        BaseApp.getModel().setLat(bean.lat);
        BaseApp.getModel().setLng(bean.lng);
        BaseApp.getModel().setOpenid_wx(bean.openid_wx);
        BaseApp.getModel().setRealname_state(bean.realname_state);
        BaseApp.getModel().setCar_state(bean.car_state);
        getCarTypeState();
    }

    public void getCarTypeState() {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("token", BaseApp.getModel().getToken());
        HttpUtils.carTypeState(new SubscriberRes<ArrayList<AuthenticationStateBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<AuthenticationStateBean> authenticationStateBeans) {
                for (AuthenticationStateBean bean : authenticationStateBeans) {
                    if (bean.code == 200) {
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
        }, HttpUtils.getMap(map));
    }
}
