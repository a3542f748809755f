/*
 * Supports a price confirmation screen. getSendPrice loads an existing estimate into view.model,
 * sendPrice and sendNewPrice post fare amounts to the same send_price endpoint, and shouChucar
 * sends a listen-car request. The amounts here are doubles, boxed into the map as Double values.
 * Each call is independent and reports through the bound view.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.beans.PriceGusuanBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.view.KuaicheQuerenView;

import java.util.HashMap;
import java.util.Map;

public class DaijiaPriceQuerenPresenter extends BasePresenter<KuaicheQuerenView<PriceGusuanBean>> {

    public void getSendPrice(View contextView, String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // The response is parsed as a PriceGusuanBean and passed whole to the view.
        HttpUtils.get_send_price(new SubscriberRes<PriceGusuanBean>(contextView) {
            @Override
            public void onSuccess(PriceGusuanBean bean) {
                view.model(bean);
            }
            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

    public void shouChucar(View contextView) {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
         // The single value 2 feeds both fr and car_type, so changing type changes both parameters
         // at once.
         int type = 2;
        map.put("fr", type);
        map.put("car_type", type);
        HttpUtils.liseten_car(new SubscriberRes<Object>(contextView) {
            @Override
            public void onSuccess(Object bean) {

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

    /**
     * Sends all four fare parts. For example, jiMoney 30.0, roundMoney 5.0, waitMoney 2.0 and
     * otherMoney 0.0 become four Double entries next to orderId.
     */
    public void sendPrice(View contextView,String orderId, double jiMoney, double roundMoney, double waitMoney, double otherMoney) {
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
    /**
     * Posts to the same endpoint as sendPrice but without a ji_money key, so only the round, wait
     * and other amounts are sent. The view gets the same sendPriceSuccess callback, so it cannot
     * tell which of the two methods succeeded.
     */
    public void sendNewPrice(View contextView, String orderId, double roundMoney, double waitMoney, double otherMoney) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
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
