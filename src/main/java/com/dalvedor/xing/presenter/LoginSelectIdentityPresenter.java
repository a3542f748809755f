/*
 * Fetches the current driver's list of AuthenticationStateBean entries and passes it unchanged to
 * view.model. driverId and token are read from the BaseApp model when the call is made, so the
 * request carries whatever the login or registration step last stored there.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.beans.AuthenticationStateBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LoginSelectIdentityPresenter extends BasePresenter<EntityView<ArrayList<AuthenticationStateBean>>> {


    public void getCarTypeState(View v) {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("token", BaseApp.getModel().getToken());
        HttpUtils.carTypeState(new SubscriberRes<ArrayList<AuthenticationStateBean>>(v) {


            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onSuccess(ArrayList<AuthenticationStateBean> authenticationStateBeans) {
                // The list is forwarded as received, with no filtering or copying.
                view.model(authenticationStateBeans);
            }
        }, HttpUtils.getMap(map));
    }
}
