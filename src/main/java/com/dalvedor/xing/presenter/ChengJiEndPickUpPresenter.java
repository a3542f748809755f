/*
 * Lists the orders of one bancId and lets the driver drop a passenger off, fetching the list again
 * after each successful drop-off so the view receives the updated list.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.beans.ChengJiStartPickUpBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChengJiEndPickUpPresenter extends BasePresenter<EntityView<ArrayList<ChengJiStartPickUpBean>>> {

    //查询粉签订单
    public void cityFenList(View rootView, String bancId) {
        Map<String, Object> map = new HashMap<>();
        // bancId is sent under the key id.
        map.put("id", bancId);
        HttpUtils.cityFenList(new SubscriberRes<ArrayList<ChengJiStartPickUpBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<ChengJiStartPickUpBean> s) {
                view.model(s);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

    public void cityDownCar(View rootView, String bancId, String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", bancId);
        map.put("orderId", orderId);
        HttpUtils.cityDownCar(new SubscriberRes(rootView) {
            @Override
            public void onSuccess(Object s) {
                // After a successful drop-off, the list is fetched again with the same bancId, so
                // the view gets a new model call instead of patching its old list.
                cityFenList(rootView, bancId);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

}
