/*
 * Handles price steps for an order: it fetches an estimate, sends a driver action, and posts the
 * itemised fees. Each method puts its parameters in a map, passes it through HttpUtils.getMap, and
 * calls one method on the KuaicheQuerenView field when the call succeeds. getSendPrice and
 * shouChucar read car type or driver id from BaseApp.getModel(), while the two price senders use
 * only the order id and amounts.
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

public class KuaicheXingchengQuerenPresenter extends BasePresenter<KuaicheQuerenView<PriceGusuanBean>> {
    /**
     * Sends orderId with the model's car_type, and passes the returned PriceGusuanBean to
     * view.model.
     */
    public void getSendPrice(View v, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        map.put("car_type", BaseApp.getModel().getCar_type());
        HttpUtils.get_send_price(new SubscriberRes<PriceGusuanBean>(v) {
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

    /**
     * Sends fr 2 with car_type 2 to liseten_car rather than chuShouCar.
     */
    public void shouChucar(View v) {
        // Nothing is passed in except the view: driver id comes from the model, and fr and
        // car_type are constants. Success always calls shoucheSuccess, because there is no fr
        // branch.
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("fr", 2);
        map.put("car_type", 2);
        HttpUtils.liseten_car(new SubscriberRes(v) {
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
     * The arguments map by position: a is ji_money, b round_money, c wait_money and d other_money.
     * For example, sendPrice(v, "12", 10.0, 2.5, 0.0, 1.0) sends ji_money=10.0, round_money=2.5,
     * wait_money=0.0 and other_money=1.0.
     */
    public void sendPrice(View v, String id,double a,double b,double c,double d) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        map.put("ji_money", a);
        map.put("round_money", b);
        map.put("wait_money", c);
        map.put("other_money", d);
        HttpUtils.send_price(new SubscriberRes(v) {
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
     * Sends the same map as sendPrice but without ji_money, to the same send_price endpoint.
     * Success calls the same sendPriceSuccess, so the view cannot tell which method was used.
     */
    public void sendNewPrice(View v, String id, double b, double c, double d) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        map.put("round_money", b);
        map.put("wait_money", c);
        map.put("other_money", d);
        HttpUtils.send_price(new SubscriberRes(v) {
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
