/*
 * Loads a paged order list for the current driver and sends two driver actions. Each method puts
 * its parameters in a map, passes it through HttpUtils.getMap to an HttpUtils call, and reports
 * the result through the inherited view field. The driver id comes from BaseApp.getModel(), so
 * that model must hold a logged-in driver before any call.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.beans.KuaicheIndexBean;
import com.dalvedor.xing.beans.KuaicheIndexOrderListBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.view.HomeKuaicheView;

import java.util.HashMap;
import java.util.Map;

public class HomeHuoyunPresenter extends MyListPresenter<HomeKuaicheView<KuaicheIndexOrderListBean,KuaicheIndexBean>> {

    /**
     * Sends driverId, page and size only, with no car_type or token; obj is not read. For example,
     * getList(v, 2, 10, null) sends page=2 and size=10. On success, order_list is passed to
     * addNews together with its size, and then the whole bean goes to view.model.
     */
    @Override
    public void getList(View v, int p, int size,Object obj) {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("page", p);
        map.put("size", size);
        view.showProgress();
        HttpUtils.huo_driver_index(new SubscriberRes<KuaicheIndexBean>(v) {
            @Override
            public void onSuccess(KuaicheIndexBean beans) {
                view.hideProgress();
                view.addNews(beans.order_list,beans.order_list.size());
                view.model(beans);
            }

            @Override
            public void onCompleted() {
                // Progress is also hidden here, not only in onSuccess, so it clears whenever
                // completion is reported.
                view.hideProgress();
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));

    }

    /**
     * car_type is fixed at 5. On success, fr 1 calls view.chuche, fr 0 calls view.shouche, and any
     * other fr value succeeds without calling the view.
     */
    public void shouChucar(View v, final int fr) {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("fr", fr);
        map.put("car_type", 5);
        HttpUtils.chuShouCar(new SubscriberRes(v) {
            @Override
            public void onSuccess(Object bean) {
                if (fr==1) {
                    view.chuche();
                } else if (fr==0) {
                    view.shouche();
                }
            }
            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

    public void qiangdan(View v, int id) {
        Map<String, Object> map = new HashMap<>();
        // This request uses the key driver_id, while the other requests here use driverId; on
        // success only view.success is called.
        map.put("driver_id", BaseApp.getModel().getDriverId());
        map.put("orderId", id);
        HttpUtils.chuzucheQiangdan(new SubscriberRes(v) {
            @Override
            public void onSuccess(Object bean) {
                view.success();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }
}
