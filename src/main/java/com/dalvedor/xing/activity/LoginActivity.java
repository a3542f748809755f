/*
 * Login screen that signs a user in by phone and password or through WeChat authorization, then
 * routes on to the next screen. Password login goes to LoginPresenter. WeChat login runs SocialApi
 * authorization, exchanges the returned code for an access token, fetches the profile and passes
 * it to the handler, which calls the presenter's otherLogin with the last known location. The
 * presenter answers through the TiaozhuanEntityView callbacks: model starts a car-type state
 * request that picks the next screen, and tiaozhuan stores the user and opens phone binding. A
 * location helper started in initAllMembersView keeps lat and lng current until onDestroy stops
 * it.
 */
package com.dalvedor.xing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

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
import com.dalvedor.xing.presenter.LoginPresenter;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.TextUtil;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.utils.UserUtil;
import com.dalvedor.xing.view.TiaozhuanEntityView;
import com.google.gson.Gson;
import com.tsy.sdk.social.PlatformType;
import com.tsy.sdk.social.SocialApi;
import com.tsy.sdk.social.api.WXApi;
import com.tsy.sdk.social.listener.AuthListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends ToolBarActivity<LoginPresenter> implements TiaozhuanEntityView<UserBean>, AuthListener, LocationCallBack {

    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    /**
     * True while the password is masked; the lin_open toggle flips it together with the
     * transformation method and the eye icon.
     */
    boolean flag = true;
    /**
     * Holds the most recently created instance. It is cleared when that instance is destroyed.
     */
    public static LoginActivity mLoginActivity;
    SocialApi mSocialApi;

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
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
    protected int provideContentViewId() {
        return R.layout.ui_activity_login_password;
    }

    /**
     * One handler for six controls, dispatched on the view id. Only the denglu and
     * lin_weixin_login branches start a network or authorization flow; the rest open screens or
     * toggle the password mask.
     */
    @OnClick({R.id.code_deng_lu, R.id.denglu, R.id.forget_password, R.id.lin_open, R.id.lin_weixin_login, R.id.register})
    public void onClickButton(View view) {
        switch (view.getId()) {
            case R.id.code_deng_lu:
                startActivity(LoginCodeActivity.class);
                break;
            case R.id.denglu:
                // The phone is trimmed and must be non-empty and pass TextUtil.isMobile before the
                // password is read. Each failure shows a toast and returns without calling the
                // presenter.
                String phone = editPhone.getText().toString().trim();
                if (StringUtil.isEmpty(phone)) {
                    ToolsUtils.showToastFailure(getContext(), "请输入手机号");
                    return;
                } else if (!TextUtil.isMobile(phone)) {
                    ToolsUtils.showToastFailure(getContext(), "请输入正确的手机号");
                    return;
                }
                String password = editPassword.getText().toString().trim();
                if (StringUtil.isEmpty(password)) {
                    ToolsUtils.showToastFailure(getContext(), "请输入密码");
                    return;
                }
                presenter.pwdLogin(rootView, phone, password);
                break;
            case R.id.forget_password:
                startActivity(LoginForgetPassword01Activity.class);
                break;
            case R.id.lin_open:
                // Example: the first tap, with flag true, switches to
                // HideReturnsTransformationMethod, which shows the password as plain text, and
                // sets the login_kai icon. The next tap restores masking and the login_yin icon.
                if (flag) {
                    flag = false;
                    editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivOpen.setImageResource(R.mipmap.login_kai);
                } else {
                    flag = true;
                    editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivOpen.setImageResource(R.mipmap.login_yin);
                }
                break;
            case R.id.lin_weixin_login:
                // The authorization result comes back through this activity's AuthListener methods
                // onComplete, onError and onCancel.
                mSocialApi = SocialApi.get(getApplicationContext());
                mSocialApi.doOauthVerify(LoginActivity.this, PlatformType.WEIXIN, LoginActivity.this);
                break;
            case R.id.register:
                startActivity(LoginRegisterActivity.class);
                break;
        }
    }

    /**
     * Set when any car-type state entry has code 200. It is only ever assigned true, so once set
     * it stays set for this instance.
     */
    boolean isHaveAuthen = false;

    @Override
    public void tiaozhuan(UserBean entity) {
        UserUtil.putUser(entity);
        BaseApp.getModel().setDriverId(entity.driverId);
        BaseApp.getModel().setImage_head(entity.image_head);
        BaseApp.getModel().setNickName(entity.nickName);
        BaseApp.getModel().setTel(entity.tel);
        BaseApp.getModel().setLat(entity.lat);
        BaseApp.getModel().setLng(entity.lng);
        BaseApp.getModel().setMoney(entity.money);
        BaseApp.getModel().setCar_type(entity.car_type);
        BaseApp.getModel().setCarnumber(entity.carnumber);
        BaseApp.getModel().setLigntime(entity.ligntime);
        BaseApp.getModel().setType(entity.type);
        BaseApp.getModel().setProvince_id(entity.province_id);
        BaseApp.getModel().setProvince_name(entity.province_name);
        BaseApp.getModel().setDistrict_id(entity.district_id);
        BaseApp.getModel().setDistrict_name(entity.district_name);
        BaseApp.getModel().setTown_id(entity.town_id);
        BaseApp.getModel().setTown_name(entity.town_name);
        BaseApp.getModel().setCity_id(entity.city_id);
        BaseApp.getModel().setCity_name(entity.city_name);
        BaseApp.getModel().setPassword(entity.password);
        BaseApp.getModel().setOpenid_wx(entity.openid_wx);
        BaseApp.getModel().setSex(entity.sex);
        BaseApp.getModel().setCode(entity.code);
        BaseApp.getModel().setRealname_state(entity.realname_state);
        BaseApp.getModel().setCar_state(entity.car_state);
        BaseApp.getModel().setTid(entity.tid);
        Intent intent = new Intent(getContext(), BindPhoneActivity.class);
        intent.putExtra("openid", entity.openid_wx);
        startActivity(intent);
        finish();
    }

    @Override
    public void sendSuccess() {
    }

    @Override
    public void yanzhengSuccess() {
    }


    @Override
    public void model(UserBean entity) {
        getCarTypeState();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mLoginActivity = this;
    }

    @Override
    protected void onDestroy() {
        locationHelper.stopMapLocation();
        // Cleared only while it still points at this instance, so destroying an older screen does
        // not drop the reference to a newer one.
        if (mLoginActivity == this) {
            mLoginActivity = null;
        }
        super.onDestroy();
    }

    /**
     * Last reported location, updated by onCallLocationSuccess. Both stay 0.0 until the first fix,
     * and that is what otherLogin receives if WeChat login finishes first.
     */
    double lat;
    double lng;

    MapLocationHelper locationHelper;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        locationHelper = new MapLocationHelper(this, this);
        locationHelper.startMapLocation();
    }

    /*
     * 车型认证状态
     * */
    public void getCarTypeState() {
        // The request carries driverId and token from BaseApp's model, so both must be set before
        // this runs.
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("token", BaseApp.getModel().getToken());
        HttpUtils.carTypeState(new SubscriberRes<ArrayList<AuthenticationStateBean>>(rootView) {
            @Override
            public void onSuccess(final ArrayList<AuthenticationStateBean> authenticationStateBeans) {
                // Success handling moves to the UI thread because it starts activities and
                // finishes this one.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Example: entries with codes 400 and 200 set the flag and route to
                        // LoginSelectIdentityActivity. An empty list leaves the flag unchanged, so
                        // if it was never set the user goes to HomeNotAutenticationActivity.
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
                });
            }

        }, HttpUtils.getMap(map));
    }


    @Override
    public void onComplete(PlatformType platform, Map<String, String> data) {
        // Runs the WeChat chain: the authorization code is exchanged for an access token, the
        // token is used to fetch the profile, and the profile is posted to the handler as a what 1
        // message. A failure at either request goes to onWxRequestError.
        ToolsUtils.print("weixinData", new Gson().toJson(data));
        //获取微信access token
        WXApi.getAccessToken("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET",
                data.get("code"), new WXApi.Callback() {

                    @Override
                    public void onComplete(Map<String, String> data) {
                        // Only the response's key names are logged, not the token values.
                        ToolsUtils.print("weixinAccessData", new Gson().toJson(data.keySet()));
                        //获取微信用户信息
                        WXApi.getUserInfo(data.get("access_token"), data.get("access_token"), new WXApi.Callback() {

                            @Override
                            public void onComplete(Map<String, String> data) {
                                ToolsUtils.print("weixinUserData", new Gson().toJson(data));
                                Message message = new Message();
                                Bundle bundle = new Bundle();
                                // Requires the openid, nickname, headimgurl and sex keys in the
                                // profile, since a missing key makes toString throw. Sex must also
                                // parse as an integer, or Integer.valueOf throws
                                // NumberFormatException.
                                String openId = data.get("openid").toString();
                                bundle.putString("openId", openId);
                                String nickName = data.get("nickname").toString();
                                bundle.putString("nickName", nickName);
                                String img = data.get("headimgurl").toString();
                                bundle.putString("img", img);
                                int sex = Integer.valueOf(data.get("sex").toString());
                                bundle.putInt("sex", sex);
                                message.setData(bundle);
                                message.what = 1;
                                // The values travel in a Bundle and go through the handler, so the
                                // presenter call runs on the handler's thread rather than the
                                // callback's.
                                handler.sendMessage(message);
                            }

                            @Override
                            public void onError(String error) {
                                onWxRequestError();
                            }
                        });
                    }

                    @Override
                    public void onError(String error) {
                        onWxRequestError();
                    }
                });
    }

    private void onWxRequestError() {
        // Wrapped in runOnUiThread so the toast and loading indicator are touched on the UI
        // thread, whichever thread the callback uses.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToolsUtils.showToastFailure(getContext(), "登录失败");
                ToolsUtils.hideLoading();
            }
        });
    }

    @Override
    public void onError(PlatformType platform, String error) {
        ToolsUtils.showToastFailure(getContext(), "登录失败");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToolsUtils.hideLoading();
            }
        });
    }

    @Override
    public void onCancel(PlatformType platform) {
        ToolsUtils.showToastSuccess(getContext(), "取消登录");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToolsUtils.hideLoading();
            }
        });
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * this activity instance. It acts only on what 1 messages from the WeChat profile callback.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Bundle bundle = msg.getData();
                String openId = bundle.getString("openId");
                String nickName = bundle.getString("nickName");
                String img = bundle.getString("img");
                Integer sex = bundle.getInt("sex");
                ToolsUtils.print("openId", openId);
                if (sex == 1) {
                    sex = 1;
                } else if (sex == 2) {
                    sex = 0;
                } else {
                    sex = 2;
                }
                // Sends the openid, nickname and avatar URL, along with the current lat and lng,
                // to the presenter, whose reply comes back through the view callbacks.
                presenter.otherLogin(rootView, openId, nickName, img, lat, lng);
            }
        }
    };

    @Override
    public void onCallLocationSuccess(AMapLocation location) {
        lat = location.getLatitude();
        lng = location.getLongitude();
    }
}
