/*
 * Drives the in-progress trip screen through three requests: runing fetches the driver's running
 * list for view.model, chegnxiang_confirm_geton confirms boarding for an order, and stopcar ends a
 * shift. Each builds its own parameter map and wraps it with HttpUtils.getMap. Each reports
 * success through its own view callback (model, confirmSuccess, daodaZhongdian). The calls share
 * nothing except the bound view.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.beans.ChengXiangRunningBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.view.ChengXiangInProcessDrivingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChengXiangInProcessDrivingPresenter extends BasePresenter<ChengXiangInProcessDrivingView<ArrayList<ChengXiangRunningBean>>> {
    /**
     * Unlike stopcar, this method takes the driver ID from the caller instead of the app model.
     */
    public void runing(View cotentView,String driverId) {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", driverId);
        HttpUtils.runing(new SubscriberRes<ArrayList<ChengXiangRunningBean>>(cotentView) {
            @Override
            public void onSuccess(ArrayList<ChengXiangRunningBean> bean) {
                view.model(bean);
            }
            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }
    public void chegnxiang_confirm_geton (View cotentView,String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // The subscriber is used as a raw type, so the response arrives as a plain Object and is
        // ignored; only the fact that it succeeded reaches the view.
        HttpUtils.chegnxiang_confirm_geton(new SubscriberRes(cotentView) {
            @Override
            public void onSuccess(Object bean) {
                view.confirmSuccess();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

    public void stopcar (View cotentView,String shiftId) {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        // The shift key is shift_id, with an underscore, while the driver key is driverId; keep
        // the names exactly as sent.
        map.put("shift_id", shiftId);
        HttpUtils.stopcar(new SubscriberRes(cotentView) {
            @Override
            public void onSuccess(Object bean) {
                view.daodaZhongdian();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }
}
