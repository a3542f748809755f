/*
 * Fetches an order's detail and sends cancel and confirm actions for it. Each request carries only
 * orderId, plus an optional reason, built into a map and passed through HttpUtils.getMap. Each
 * success calls a single method on the KuaicheOrderDetailView field. Nothing is read from
 * BaseApp's model, and no progress indicator is shown.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.beans.OrderdetailBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.view.KuaicheOrderDetailView;

import java.util.HashMap;
import java.util.Map;

public class KuaicheOrderDetailPresenter extends BasePresenter<KuaicheOrderDetailView<OrderdetailBean>> {
    /**
     * Hands the decoded OrderdetailBean straight to view.model, with no conversion.
     */
    public void getOrderDetail(View v, String id) {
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
        // The reason is sent as refund_reason only when StringUtil.isEmpty reports it as
        // non-empty; otherwise the cancel request contains just orderId.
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
     * Uses the confrim_geton endpoint, which HuoyunOrderDetailPresenter.yiquhuo also calls, and
     * reports success through view.confirmGeton.
     */
    public void querenShangche(View v, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        HttpUtils.confrim_geton(new SubscriberRes(v) {
            @Override
            public void onSuccess(Object object) {
                view.confirmGeton();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

}
