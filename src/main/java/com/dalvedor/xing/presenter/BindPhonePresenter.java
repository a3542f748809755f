/*
 * Sends the requests for binding a phone number to an account identified by openid_wx: ask for a
 * code, check it, then bind. Each method reports to a different CodeView callback. Nothing here
 * enforces that order, so the caller has to sequence the calls.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.view.CodeView;

import java.util.HashMap;
import java.util.Map;

public class BindPhonePresenter extends BasePresenter<CodeView> {
    public void bindPhone(View rootView, String phone, String openid_wx) {
        Map<String, Object> map = new HashMap<>();
        map.put("tel", phone);
        map.put("openid_wx", openid_wx);
        // A raw SubscriberRes, so the response arrives as an Object and goes to view.model
        // unchanged.
        HttpUtils.otherLoginBindPhone(new SubscriberRes(rootView) {
            @Override
            public void onSuccess(Object s) {
                view.model(s);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

    public void getCode(View rootView, String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("tel", phone);
        HttpUtils.get_code(new SubscriberRes(rootView) {
            @Override
            public void onSuccess(Object s) {
                // The response body is ignored; only the fact of success reaches the view.
                view.sendSuccess();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

    public void yanzhengCode(View rootView, String phone, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("tel", phone);
        map.put("code", code);
        HttpUtils.yanzheng_code(new SubscriberRes(rootView) {
            @Override
            public void onSuccess(Object s) {
                // As with getCode, only success is signalled; a failed check never reaches
                // yanzhengSuccess.
                view.yanzhengSuccess();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

}
