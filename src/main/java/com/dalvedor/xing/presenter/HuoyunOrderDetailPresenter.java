/*
 * Fetches one order and sends three order actions, each keyed only by orderId. Every call builds a
 * map, passes it through HttpUtils.getMap into an HttpUtils method, and on success calls one
 * matching method on the HuoyunOrderDetailView field. No progress indicator is shown. These
 * requests read nothing from BaseApp's model, so they need only the order id.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.beans.OrderdetailBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.view.HuoyunOrderDetailView;

import java.util.HashMap;
import java.util.Map;

public class HuoyunOrderDetailPresenter extends BasePresenter<HuoyunOrderDetailView<OrderdetailBean>> {

    /**
     * Uses the same kuaicheOrderDetail endpoint as KuaicheOrderDetailPresenter and passes the
     * OrderdetailBean straight to view.model.
     */
    public void getOrderinfo(View v, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        HttpUtils.kuaicheOrderDetail(new SubscriberRes<OrderdetailBean>(v) {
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
    public void cancelOrder(View v, String id, String reason) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        // refund_reason is added only when StringUtil.isEmpty reports text, so a blank reason
        // sends orderId alone.
        if(!StringUtil.isEmpty(reason)){
            map.put("refund_reason", reason);
        }
        HttpUtils.cancel_order_free(new SubscriberRes(v) {
            @Override
            public void onSuccess(Object object) {
                view.cancelOrder();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));

    }
    /**
     * Goes through the same confrim_geton endpoint as KuaicheOrderDetailPresenter.querenShangche,
     * but reports success through view.yiquhuo.
     */
    public void yiquhuo(View v, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        HttpUtils.confrim_geton(new SubscriberRes(v) {
            @Override
            public void onSuccess(Object object) {
                view.yiquhuo();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));

    }
    /**
     * Calls come_end_place and, on success, view.yisongda.
     */
    public void yisongda(View v, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        HttpUtils.come_end_place(new SubscriberRes(v) {
            @Override
            public void onSuccess(Object object) {
                view.yisongda();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));

    }

}
