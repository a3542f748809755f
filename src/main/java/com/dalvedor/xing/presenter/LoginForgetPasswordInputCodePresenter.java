/*
 * Sends a code to a phone number and then checks the code the user entered, reporting each success
 * to the SendCodeView field. The requests use the same get_code and yanzheng_code endpoints and
 * keys as LoginCodePresenter.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.view.SendCodeView;

import java.util.HashMap;
import java.util.Map;

public class LoginForgetPasswordInputCodePresenter extends BasePresenter<SendCodeView> {
    /**
     * Builds a map holding only tel and calls view.sendSuccess on success.
     */
    public void getCode(View v, String tel) {
        Map<String, Object> map = new HashMap<>();
        map.put("tel",tel);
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
     * Sends tel and code, and calls view.yanzhengSuccess only when the request succeeds.
     */
    public void yanzhengCode(View v, String tel, String s) {
        Map<String, Object> map = new HashMap<>();
        map.put("tel",tel);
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
}
