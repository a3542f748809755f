/*
 * Requests the current driver's car list and forwards the resulting ArrayList of MyCarBean to
 * view.model. The only parameter is the driverId read from the BaseApp model when the call is
 * made.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.beans.MyCarBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyCarPresenter extends BasePresenter<EntityView<ArrayList<MyCarBean>>> {
    public void getMyCarList(View v) {
        Map<String, Object> map = new HashMap<>();
        // Only driverId is sent; unlike MyWalletPresenter, no token is added.
        map.put("driverId", BaseApp.getModel().getDriverId());
        HttpUtils.many_car(new SubscriberRes<ArrayList<MyCarBean>>(v) {

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onSuccess(ArrayList<MyCarBean> myCarBeans) {
                // The list is handed to the view as received.
                view.model(myCarBeans);
            }
        }, HttpUtils.getMap(map));
    }
}
