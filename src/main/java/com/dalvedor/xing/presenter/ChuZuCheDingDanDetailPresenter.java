/*
 * Fetches the details of one order by its ID and passes the resulting bean to the view through
 * model. Only orderId is sent and no driver ID is included, so the result depends on the order
 * alone.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.beans.OrderDetailsBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.view.EntityView;

import java.util.HashMap;
import java.util.Map;

public class ChuZuCheDingDanDetailPresenter extends BasePresenter<EntityView<OrderDetailsBean>> {
    public void orderDetails(View contextView,String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        HttpUtils.orderDetails(new SubscriberRes<OrderDetailsBean>(contextView) {
            @Override
            public void onSuccess(OrderDetailsBean bean) {
                view.model(bean);
            }

            @Override
            public void onCompleted() {
                // Completion is left to the parent subscriber; no extra view call happens here.
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }
}
