/*
 * Serves a home screen for the logged-in driver through two requests. shouChucar sends the
 * chuShouCar request with car_type 3 and reports the outcome according to fr. driverCityList loads
 * a ChengJiShouYeBean for a given driver and time into view.model.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.beans.ChengJiShouYeBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.view.HomeChengXiangCheView;

import java.util.HashMap;
import java.util.Map;

public class HomeChengJiPresenter extends BasePresenter<HomeChengXiangCheView<ChengJiShouYeBean>> {
    /**
     * fr is final so the success callback can read it. fr 1 triggers view.chuche and fr 0 triggers
     * view.shouche; any other value still sends the request but makes no view call.
     */
    public void shouChucar(View context, final int fr) {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("fr", fr);
        map.put("car_type", 3);
        HttpUtils.chuShouCar(new SubscriberRes<Object>(context) {
            @Override
            public void onSuccess(Object data) {
                if (fr == 1) {
                    view.chuche();
                } else if (fr == 0) {
                    view.shouche();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

    /**
     * Both driverId and time come from the caller and are sent exactly as given, so the caller
     * decides the format of time.
     */
    public void driverCityList(View contextView, String driverId, String time) {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", driverId);
        map.put("time", time);
        HttpUtils.driverCityList(new SubscriberRes<ChengJiShouYeBean>(contextView) {
            @Override
            public void onSuccess(ChengJiShouYeBean bean) {
                view.model(bean);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }
}
