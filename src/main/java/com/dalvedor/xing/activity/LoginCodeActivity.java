/*
 * Signs a driver in by SMS code or by WeChat, then routes to the next screen. A code request
 * checks the phone field and asks the presenter to send a code, and the 60-second countdown starts
 * once sendSuccess reports the code was sent. A login first verifies the code, then logs in with
 * the phone number and the last located coordinates. The presenter hands back a UserBean through
 * model, tiaozhuan or codetiaozhuan; each copies it into UserUtil and BaseApp's model before
 * choosing a destination. WeChat login chains the authorization code, access token and user info
 * requests, then posts the profile to a Handler that calls otherLogin.
 */
package com.dalvedor.xing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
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
import com.dalvedor.xing.presenter.LoginCodePresenter;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.TextUtil;
import com.dalvedor.xing.utils.TimeCount;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.utils.UserUtil;
import com.dalvedor.xing.view.CodeTwoView;
import com.google.gson.Gson;
import com.tsy.sdk.social.PlatformType;
import com.tsy.sdk.social.SocialApi;
import com.tsy.sdk.social.api.WXApi;
import com.tsy.sdk.social.listener.AuthListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the presenter's view, the WeChat auth listener and the location callback, so results
 * from all three arrive in this one activity and share its fields.
 */
public class LoginCodeActivity extends ToolBarActivity<LoginCodePresenter>
        implements CodeTwoView<UserBean>, AuthListener, LocationCallBack {
    @BindView(R.id.snack_layout)
    LinearLayout snackLayout;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.denglu)
    TextView denglu;
    @BindView(R.id.password_denglu)
    TextView passwordDenglu;
    /**
     * Countdown shown on the get-code button; created in initAllMembersView and started only from
     * sendSuccess.
     */
    TimeCount timeCount;
    /**
     * Set from the phone field on every login tap, before validation; yanzhengSuccess and
     * codetiaozhuan read it later, and it stays null until the first login tap.
     */
    String phone;
    SocialApi mSocialApi;
    /**
     * Latest fix from onCallLocationSuccess; both stay 0.0 until a fix arrives and are sent as
     * they are with code and WeChat logins.
     */
    double lat, lng;
    /**
     * Becomes true when any authentication state from getCarTypeState has code 200, and is never
     * reset to false within this activity.
     */
    boolean isHaveAuthen = false;

    MapLocationHelper locationHelper;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the updates started in initAllMembersView, so fixes stop arriving after the screen
        // is destroyed.
        locationHelper.stopMapLocation();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Prefills the phone field with the number saved in BaseApp's model by the last get-code
        // request.
        if (!StringUtil.isEmpty(BaseApp.getModel().getTempTel())) {
            editPhone.setText(BaseApp.getModel().getTempTel());
        }
        // 60000 ms total with 1000 ms steps gives 60 one-second ticks shown on tvGetCode.
        timeCount = new TimeCount(60000, 1000, tvGetCode);//构造CountDownTimer对象
        //设置定位回调监听
        locationHelper = new MapLocationHelper(this, this);
        // This activity is passed as the LocationCallBack, so each fix lands in
        // onCallLocationSuccess.
        locationHelper.startMapLocation();
    }

    @Override
    public LoginCodePresenter createPresenter() {
        return new LoginCodePresenter();
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_login_code;
    }

    /**
     * One handler for all four clickable views; it dispatches on the view id.
     */
    @OnClick({R.id.tv_get_code, R.id.denglu, R.id.password_denglu, R.id.lin_weixin_login})
    public void onClickButton(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                String tel = editPhone.getText().toString().trim();
                if (StringUtil.isEmpty(tel)) {
                    ToolsUtils.showToastFailure(getContext(), "请输入手机号");
                    return;
                }
                // The number is saved before the request, so it is prefilled on the next visit
                // even if sending fails.
                BaseApp.getModel().setTempTel(tel);
                presenter.getCode(rootView, tel);
                break;
            case R.id.denglu:
                phone = editPhone.getText().toString().trim();
                String code = editCode.getText().toString().trim();
                if (StringUtil.isEmpty(phone)) {
                    ToolsUtils.showToastFailure(getContext(), "请输入手机号");
                    return;
                }
                // The format check runs only on login; a code can be requested for any non-empty
                // text.
                if (!TextUtil.isMobile(phone)) {
                    ToolsUtils.showToastFailure(getContext(), "请输入正确的手机号");
                    return;
                }
                if (StringUtil.isEmpty(code)) {
                    ToolsUtils.showToastFailure(getContext(), "请输入验证码");
                    return;
                }
                // This call only verifies the code; the login request itself is made in
                // yanzhengSuccess.
                presenter.yanzhengCode(rootView, phone, code);
                break;
            case R.id.password_denglu:
                startActivity(LoginActivity.class);//密码登录
                break;
            case R.id.lin_weixin_login:
                // The SDK instance comes from the application context, and its results return to
                // onComplete, onError or onCancel here.
                mSocialApi = SocialApi.get(getApplicationContext());
                mSocialApi.doOauthVerify(LoginCodeActivity.this, PlatformType.WEIXIN, this);
                break;
        }
    }

    /**
     * Handles the full user result: it stores the bean and copies every field, token included,
     * into BaseApp's model, then checks authentication state. The token has to be set before
     * getCarTypeState, which reads driverId and token back from the model.
     */
    @Override
    public void model(UserBean bean) {
        UserUtil.putUser(bean);
        BaseApp.getModel().setDriverId(bean.driverId);
        BaseApp.getModel().setToken(bean.token);
        BaseApp.getModel().setImage_head(bean.image_head);
        BaseApp.getModel().setNickName(bean.nickName);
        BaseApp.getModel().setTel(bean.tel);
        BaseApp.getModel().setLat(bean.lat);
        BaseApp.getModel().setLng(bean.lng);
        BaseApp.getModel().setMoney(bean.money);
        BaseApp.getModel().setCar_type(bean.car_type);
        BaseApp.getModel().setCarnumber(bean.carnumber);
        BaseApp.getModel().setLigntime(bean.ligntime);
        BaseApp.getModel().setType(bean.type);
        BaseApp.getModel().setProvince_id(bean.province_id);
        BaseApp.getModel().setProvince_name(bean.province_name);
        BaseApp.getModel().setDistrict_id(bean.district_id);
        BaseApp.getModel().setDistrict_name(bean.district_name);
        BaseApp.getModel().setTown_id(bean.town_id);
        BaseApp.getModel().setTown_name(bean.town_name);
        BaseApp.getModel().setCity_id(bean.city_id);
        BaseApp.getModel().setCity_name(bean.city_name);
        BaseApp.getModel().setPassword(bean.password);
        BaseApp.getModel().setOpenid_wx(bean.openid_wx);
        BaseApp.getModel().setSex(bean.sex);
        BaseApp.getModel().setCode(bean.code);
        BaseApp.getModel().setRealname_state(bean.realname_state);
        BaseApp.getModel().setCar_state(bean.car_state);
        BaseApp.getModel().setTid(bean.tid);
        getCarTypeState();
    }

    @Override
    public void sendSuccess() {
        ToolsUtils.showToastSuccess(getContext(), "已发送");
        // The countdown starts only after the send is confirmed, not on the tap itself.
        timeCount.start();
    }

    @Override
    public void yanzhengSuccess() {

        // The coordinates become strings by concatenation, so a device with no fix yet sends "0.0"
        // for both.
        presenter.codeLogin(rootView, phone, lat + "", lng + "");
    }

    /**
     * Same copy as model but without the token; it then opens BindPhoneActivity with the WeChat
     * openid and closes this screen.
     */
    @Override
    public void tiaozhuan(UserBean bean) {
        UserUtil.putUser(bean);
        BaseApp.getModel().setDriverId(bean.driverId);
        BaseApp.getModel().setImage_head(bean.image_head);
        BaseApp.getModel().setNickName(bean.nickName);
        BaseApp.getModel().setTel(bean.tel);
        BaseApp.getModel().setLat(bean.lat);
        BaseApp.getModel().setLng(bean.lng);
        BaseApp.getModel().setMoney(bean.money);
        BaseApp.getModel().setCar_type(bean.car_type);
        BaseApp.getModel().setCarnumber(bean.carnumber);
        BaseApp.getModel().setLigntime(bean.ligntime);
        BaseApp.getModel().setType(bean.type);
        BaseApp.getModel().setProvince_id(bean.province_id);
        BaseApp.getModel().setProvince_name(bean.province_name);
        BaseApp.getModel().setDistrict_id(bean.district_id);
        BaseApp.getModel().setDistrict_name(bean.district_name);
        BaseApp.getModel().setTown_id(bean.town_id);
        BaseApp.getModel().setTown_name(bean.town_name);
        BaseApp.getModel().setCity_id(bean.city_id);
        BaseApp.getModel().setCity_name(bean.city_name);
        BaseApp.getModel().setPassword(bean.password);
        BaseApp.getModel().setOpenid_wx(bean.openid_wx);
        BaseApp.getModel().setSex(bean.sex);
        BaseApp.getModel().setCode(bean.code);
        BaseApp.getModel().setRealname_state(bean.realname_state);
        BaseApp.getModel().setCar_state(bean.car_state);
        BaseApp.getModel().setTid(bean.tid);
        startActivity(new Intent(getContext(), BindPhoneActivity.class)
                .putExtra("openid", bean.openid_wx));
        finish();
    }

    /**
     * Same copy as tiaozhuan, then opens LoginSetPasswordActivity with the phone from the last
     * login tap and flag "2"; this screen is not finished, so going back returns here.
     */
    @Override
    public void codetiaozhuan(UserBean bean) {
        UserUtil.putUser(bean);
        BaseApp.getModel().setDriverId(bean.driverId);
        BaseApp.getModel().setImage_head(bean.image_head);
        BaseApp.getModel().setNickName(bean.nickName);
        BaseApp.getModel().setTel(bean.tel);
        BaseApp.getModel().setLat(bean.lat);
        BaseApp.getModel().setLng(bean.lng);
        BaseApp.getModel().setMoney(bean.money);
        BaseApp.getModel().setCar_type(bean.car_type);
        BaseApp.getModel().setCarnumber(bean.carnumber);
        BaseApp.getModel().setLigntime(bean.ligntime);
        BaseApp.getModel().setType(bean.type);
        BaseApp.getModel().setProvince_id(bean.province_id);
        BaseApp.getModel().setProvince_name(bean.province_name);
        BaseApp.getModel().setDistrict_id(bean.district_id);
        BaseApp.getModel().setDistrict_name(bean.district_name);
        BaseApp.getModel().setTown_id(bean.town_id);
        BaseApp.getModel().setTown_name(bean.town_name);
        BaseApp.getModel().setCity_id(bean.city_id);
        BaseApp.getModel().setCity_name(bean.city_name);
        BaseApp.getModel().setPassword(bean.password);
        BaseApp.getModel().setOpenid_wx(bean.openid_wx);
        BaseApp.getModel().setSex(bean.sex);
        BaseApp.getModel().setCode(bean.code);
        BaseApp.getModel().setRealname_state(bean.realname_state);
        BaseApp.getModel().setCar_state(bean.car_state);
        BaseApp.getModel().setTid(bean.tid);
        startActivity(new Intent(getContext(), LoginSetPasswordActivity.class)
                .putExtra("tel", phone)
                .putExtra("flag", "2"));
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler to this activity's layout.
        ButterKnife.bind(this);

    }

    @Override
    public void onCallLocationSuccess(final AMapLocation aMapLocation) {
        //定位成功回调信息，设置相关消息
        ToolsUtils.print("定位","注册定位成功");
        // Each successful fix overwrites lat and lng; later logins read whatever values are
        // current.
        lat = aMapLocation.getLatitude();
        lng = aMapLocation.getLongitude();
    }

    /**
     * Requests authentication states for the stored driverId and token. It opens identity
     * selection if any entry has code 200 and the not-authenticated home otherwise, and finishes
     * either way. Example: codes [400, 200] go to LoginSelectIdentityActivity, and an empty list
     * goes to HomeNotAutenticationActivity.
     */
    public void getCarTypeState() {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());//用户id
        map.put("token", BaseApp.getModel().getToken());//用户token
        SubscriberRes<ArrayList<AuthenticationStateBean>> subscriber = new SubscriberRes<ArrayList<AuthenticationStateBean>>(rootView) {
            @Override
            public void onSuccess(final ArrayList<AuthenticationStateBean> authenticationStateArrayList) {
                // Navigation and finish run on the UI thread regardless of which thread delivers
                // onSuccess.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (AuthenticationStateBean authenticationStateBean : authenticationStateArrayList) {
                            if (authenticationStateBean.code == 200) {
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
        };
        HttpUtils.carTypeState(subscriber, HttpUtils.getMap(map));
    }

    /**
     * Created while the activity is constructed, so it handles messages on that thread's looper;
     * only what == 1 is acted on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Reads the profile under the same keys that onComplete packed it with.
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

                // otherLogin gets the raw doubles, 0.0 each if no fix has arrived yet.
                presenter.otherLogin(rootView, openId, nickName, img, lat, lng);
            }

        }
    };

    /**
     * First step of WeChat login: the SDK's authorization code is exchanged with the app id and
     * secret strings for an access token, which then fetches the user info. The profile is then
     * handed to the handler, and each failure goes to onError on the UI thread.
     */
    @Override
    public void onComplete(PlatformType platform, final Map<String, String> weixinData) {
        ToolsUtils.print("weixinData", new Gson().toJson(weixinData));
        // The SDK reports the authorization code under the key "code".
        String uid = weixinData.get("code");
        String atk = "YOUR_WX_APP_ID";
        String rtk = "YOUR_WX_APP_SECRET";
        WXApi.getAccessToken(atk, rtk, uid, new WXApi.Callback() {
            @Override
            public void onComplete(final Map<String, String> accessData) {
                ToolsUtils.print("weixinAccessData", new Gson().toJson(accessData));
                String rtk = accessData.get("access_token");
                String atk = accessData.get("access_token");
                WXApi.getUserInfo(rtk, atk, new WXApi.Callback() {
                    @Override
                    public void onComplete(final Map<String, String> userData) {
                        ToolsUtils.print("weixinUserData", new Gson().toJson(userData));
                        Message message = new Message();
                        //把多个要传递给Handler的值存放到Bundle中，一起传递过去！
                        Bundle bundle = new Bundle();
                        // Each of openid, nickname, headimgurl and sex must be present, since
                        // toString on a missing entry throws NullPointerException; sex must also
                        // parse as an integer.
                        bundle.putString("openId", userData.get("openid").toString());//微信ID
                        bundle.putString("nickName", userData.get("nickname").toString());//微信昵称
                        bundle.putString("img", userData.get("headimgurl").toString());//微信头像
                        bundle.putInt("sex", Integer.valueOf(userData.get("sex").toString()));//微信性别
                        message.setData(bundle);
                        message.what = 1;
                        // The presenter call then runs in handleMessage on the handler's looper
                        // rather than inside this callback.
                        handler.sendMessage(message);//发送message信息
                    }

                    @Override
                    public void onError(String msg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The qualifier is required because the enclosing WXApi.Callback
                                // declares its own onError, which hides the activity's
                                // two-argument method by name.
                                LoginCodeActivity.this.onError(PlatformType.WEIXIN, msg);
                            }
                        });
                    }
                });
            }

            @Override
            public void onError(String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoginCodeActivity.this.onError(PlatformType.WEIXIN, msg);
                    }
                });
            }
        });

    }

    /**
     * Shows the failure toast on the calling thread and hides the loading indicator on the UI
     * thread. Both the SDK and the two WXApi error callbacks reach it.
     */
    @Override
    public void onError(PlatformType platform, String msg) {
        ToolsUtils.showToastFailure(getContext(), "登录失败");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToolsUtils.hideLoading();
            }
        });

    }

    /**
     * Follows the same pattern as onError, for an authorization the user cancelled.
     */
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
}
