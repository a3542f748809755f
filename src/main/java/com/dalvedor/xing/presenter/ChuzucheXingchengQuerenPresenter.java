/*
 * Backs a trip confirmation screen for one order. getOrderDetail loads the order for display,
 * sendPrice submits the fare parts, and shouChucar sends a listen-car request for the driver. Each
 * method builds its own map, converts it with HttpUtils.getMap, and reports success through its
 * own view callback (model, sendPriceSuccess, shoucheSuccess). No state is kept between calls, so
 * each order-based method must be given the order ID again.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.beans.OrderdetailBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.view.KuaicheQuerenView;

import java.util.HashMap;
import java.util.Map;

public class ChuzucheXingchengQuerenPresenter extends BasePresenter<KuaicheQuerenView<OrderdetailBean>> {
    public void getOrderDetail(View contextView,String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // The detail comes from kuaicheOrderDetail and is parsed as OrderdetailBean, a different
        // bean type from OrderDetailsBean.
        HttpUtils.kuaicheOrderDetail(new SubscriberRes<OrderdetailBean>(contextView) {
            @Override
            public void onSuccess(OrderdetailBean bean) {
                view.model(bean);
            }
            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

    /**
     * Sends the listen-car request with fr 2 and car_type 1.
     */
    public void shouChucar(View contextView) {
        Map<String, Object> map = new HashMap<>();
        // The driver ID is read from the app model at call time, and the caller has no way to
        // choose fr or car_type.
        map.put("driverId", BaseApp.getModel().getDriverId());
         int type = 2;
        map.put("fr", type);
        map.put("car_type", 1);
        HttpUtils.liseten_car(new SubscriberRes<Object>(contextView) {
            @Override
            public void onSuccess(Object bean) {
                view.shoucheSuccess();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

    /**
     * The four amounts are strings and are sent unchanged, so any formatting or checking of a
     * value such as "12.50" has to happen before this call.
     */
    public void sendPrice(View contextView,String orderId, String jiMoney, String roundMoney, String waitMoney, String otherMoney) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("ji_money", jiMoney);
        map.put("round_money", roundMoney);
        map.put("wait_money", waitMoney);
        map.put("other_money", otherMoney);
        HttpUtils.send_price(new SubscriberRes<Object>(contextView) {
            @Override
            public void onSuccess(Object bean) {
                view.sendPriceSuccess();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

}
