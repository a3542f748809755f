/*
 * Handles phone-code login, code sending, code checking and login with openid_wx. Each method
 * builds a parameter map, passes it through HttpUtils.getMap to an HttpUtils call, and reports to
 * the CodeTwoView field. The two login methods also override onNext so that a response code of
 * 20001 hands its data to a separate view method. Because of that, one response can both go
 * through the base handling and trigger that method.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.beans.UserBean;
import com.dalvedor.xing.network.BaseEntityRes;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.view.CodeTwoView;

import java.util.HashMap;
import java.util.Map;

public class LoginCodePresenter extends BasePresenter<CodeTwoView<UserBean>> {
    /**
     * Latitude and longitude come in as Strings and are put in the map unchanged; otherLogin sends
     * doubles under the same lat and lng keys. On success, the UserBean goes to view.model.
     */
    public void codeLogin(View v, String mMobile, String latitude, String longitude) {
        Map<String, Object> map = new HashMap<>();
        map.put("tel",mMobile);
        map.put("lat",latitude);
        map.put("lng",longitude);
        HttpUtils.codeLogin(new SubscriberRes<UserBean>(v){
            @Override
            public void onSuccess(UserBean bean) {
                view.model(bean);
            }

            @Override
            public void onNext(BaseEntityRes<UserBean> s) {
                // super.onNext runs before the code check, so the base class handles the response
                // first. view.codetiaozhuan is called afterwards only when code equals 20001.
                super.onNext(s);
                if (s.code==20001) {
                    // 返回 20001 时跳转
                    view.codetiaozhuan(s.data);
                }
            }
        }, HttpUtils.getMap(map));
    }

    /**
     * Sends only tel, and calls view.sendSuccess when the request succeeds.
     */
    public void getCode(View v, String mMobile) {
        Map<String, Object> map = new HashMap<>();
        map.put("tel",mMobile);
        HttpUtils.get_code(new SubscriberRes(v) {
            @Override
            public void onSuccess(Object bean) {
                view.sendSuccess();
            }
            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

    /**
     * Sends tel with the entered code s; view.yanzhengSuccess runs only on success.
     */
    public void yanzhengCode(View v, String mMobile, String s) {
        Map<String, Object> map = new HashMap<>();
        map.put("tel",mMobile);
        map.put("code",s);
        HttpUtils.yanzheng_code(new SubscriberRes(v) {
            @Override
            public void onSuccess(Object bean) {
                view.yanzhengSuccess();
            }
            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

    /**
     * Sends openid_wx, nickName, image_head and the coordinates as doubles. A UserBean result goes
     * to view.model.
     */
    public void otherLogin(View v, String openid, String name, String image, double latitude, double longitude) {
        Map<String, Object> map = new HashMap<>();
        map.put("openid_wx",openid);
        map.put("nickName",name);
        map.put("image_head",image);
        map.put("lat",latitude);
        map.put("lng",longitude);
        HttpUtils.otherLogin(new SubscriberRes<UserBean>(v) {
            @Override
            public void onSuccess(UserBean bean) {
                view.model(bean);
            }

            @Override
            public void onNext(BaseEntityRes<UserBean> s) {
                // As in codeLogin, the base onNext runs first, but a 20001 code here calls
                // view.tiaozhuan rather than codetiaozhuan.
                super.onNext(s);
                if (s.code==20001) {
                    // 返回 20001 时跳转
                    view.tiaozhuan(s.data);
                }
            }
        }, HttpUtils.getMap(map));
    }
}
