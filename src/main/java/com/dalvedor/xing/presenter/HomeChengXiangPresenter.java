/*
 * Serves another home screen through three requests. notstart loads a ChengXiangShouYeBean for a
 * driver into view.model, and shouChucar sends the chuShouCar request with car_type 4. startcar
 * sends a shift ID and calls view.starcar on success. Each method is a single request with its own
 * map, and nothing is cached between them.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.beans.ChengXiangShouYeBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.view.HomeChengXiangCheView;

import java.util.HashMap;
import java.util.Map;

public class HomeChengXiangPresenter extends BasePresenter<HomeChengXiangCheView<ChengXiangShouYeBean>> {
    public void notstart(View contextView, String driverId) {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", driverId);
        HttpUtils.notstart(new SubscriberRes<ChengXiangShouYeBean>(contextView) {
            @Override
            public void onSuccess(ChengXiangShouYeBean bean) {
                view.model(bean);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

    /**
     * fr 1 calls chuche and fr 0 calls shouche, while other values get no callback; only the
     * car_type sent differs from the other home presenters.
     */
    public void shouChucar(View context, final int fr) {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("fr", fr);
        map.put("car_type", 4);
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
     * Here the driver ID is a parameter, while shouChucar reads it from the app model, so the
     * caller has to supply the matching driver.
     */
    public void startcar(View contextView, String driverId, String shift_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", driverId);
        // The shift key is shift_id, the same key stopcar sends when a shift ends.
        map.put("shift_id", shift_id);
        HttpUtils.startcar(new SubscriberRes<Object>(contextView) {
            @Override
            public void onSuccess(Object bean) {
                view.starcar();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }
}
