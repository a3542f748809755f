/*
 * Drives the same list-and-actions flow as the other home presenters, but against taxiIndex with
 * ChuzucheIndexBean results and a HomeChuzucheView. Each method puts its parameters in a map,
 * passes it through HttpUtils.getMap, and calls back into the inherited view field. Driver id, car
 * type and token come from BaseApp.getModel() when each request is built.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.beans.ChuzucheIndexBean;
import com.dalvedor.xing.beans.ChuzucheIndexOrderListBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.view.HomeChuzucheView;

import java.util.HashMap;
import java.util.Map;

public class HomeMyChuzuChePresenter extends MyListPresenter<HomeChuzucheView<ChuzucheIndexOrderListBean,ChuzucheIndexBean>> {
    @Override
    public void getList(View v, int page, int size, Object obj) {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("car_type", BaseApp.getModel().getCar_type());
        map.put("page", page);
        map.put("size", size);
        map.put("token", BaseApp.getModel().getToken());
        view.showProgress();
        HttpUtils.taxiIndex(new SubscriberRes<ChuzucheIndexBean>(v) {
            @Override
            public void onSuccess(ChuzucheIndexBean bean) {
                view.hideProgress();
                view.addNews(bean.order_list,bean.order_list.size());
                view.model(bean);
            }

            @Override
            public void onCompleted() {
                // Repeats hideProgress from onSuccess so that completion alone also clears the
                // indicator.
                view.hideProgress();
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

    /**
     * car_type is fixed at 1. Only fr 1 (view.chuche) and fr 0 (view.shouche) reach the view; any
     * other value is sent but gives no callback.
     */
    public void shouChucar(View v, final int fr) {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("fr", fr);
        map.put("car_type", 1);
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
        // Uses driver_id, not driverId, and shares the chuzucheQiangdan endpoint with the other
        // home presenters.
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
