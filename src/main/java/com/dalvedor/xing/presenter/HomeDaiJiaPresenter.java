/*
 * Backs a home screen that combines a paged order list with header data, along with the chuShouCar
 * request and order grabbing. getList fetches one KuaicheIndexBean per page from dai_driver_index,
 * passes its order_list to addNews and the whole bean to model. shouChucar uses car_type 6, and
 * qiangdan sends chuzucheQiangdan for one order. Every request reads the driver ID from the app
 * model.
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

public class HomeDaiJiaPresenter extends MyListPresenter<HomeKuaicheView<KuaicheIndexOrderListBean, KuaicheIndexBean>> {
    @Override
    public void getList(View contextView, int page, int size, Object extra) {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("page", page);
        map.put("size", size);
        // Progress is shown before the request and hidden in both onSuccess and onCompleted, so
        // either path clears it.
        view.showProgress();
        HttpUtils.dai_driver_index(new SubscriberRes<KuaicheIndexBean>(contextView) {
            @Override
            public void onSuccess(KuaicheIndexBean bean) {
                view.hideProgress();
                // Rows are appended before the whole bean reaches model, so the list fills first.
                // order_list has to be non-null here because its size is read.
                view.addNews(bean.order_list, bean.order_list.size());
                view.model(bean);
            }

            @Override
            public void onCompleted() {
                view.hideProgress();
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

    /**
     * fr 1 calls chuche and fr 0 calls shouche; any other value sends the request with no
     * callback.
     */
    public void shouChucar(View contextView, final int fr) {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("fr", fr);
        map.put("car_type", 6);
        HttpUtils.chuShouCar(new SubscriberRes<Object>(contextView) {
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

    public void qiangdan(View contextView, int orderId) {
        Map<String, Object> map = new HashMap<>();
        // The driver key here is driver_id, unlike driverId in this class's other requests, and
        // orderId is an int rather than the string IDs used elsewhere.
        map.put("driver_id", BaseApp.getModel().getDriverId());
        map.put("orderId", orderId);
        HttpUtils.chuzucheQiangdan(new SubscriberRes<Object>(contextView) {
            @Override
            public void onSuccess(Object object) {
                // Success only calls view.success, and the response object is ignored.
                view.success();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }
}
