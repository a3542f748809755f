/*
 * Sends the drop-off request for one order within a bancId and reports success through StateView.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.view.StateView;

import java.util.HashMap;
import java.util.Map;

public class ChengJiInServicePresenter extends BasePresenter<StateView> {
    //下车
    public void cityDownCar(View rootView, String bancId, String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", bancId);
        map.put("orderId", orderId);

        HttpUtils.cityDownCar(new SubscriberRes(rootView) {
            @Override
            public void onSuccess(Object s) {
                // ChengJiEndPickUpPresenter's cityDownCar posts the same map to the same endpoint,
                // but this one only signals success() and reloads nothing.
                view.success();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));

    }
}
