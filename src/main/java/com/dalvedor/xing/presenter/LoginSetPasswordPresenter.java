/*
 * Saves a password for a phone number by posting tel, password and a fixed type of 2. It calls
 * view.success once the server accepts the request.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.beans.UserBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.view.StateView;

import java.util.HashMap;
import java.util.Map;

public class LoginSetPasswordPresenter extends BasePresenter<StateView<UserBean>> {
    public void savePassword(View v,String tel, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("tel", tel);
        // Every call from this presenter sends type 2; callers cannot choose another value.
        map.put("type", 2);
        map.put("password", password);
        HttpUtils.savePassword(new SubscriberRes(v) {

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onSuccess(Object o) {
                // The response payload is ignored, and the view gets only a success signal.
                view.success();
            }
        }, HttpUtils.getMap(map));
    }
}
