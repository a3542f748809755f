/*
 * Handles the pick-up stage for one bancId: it lists its orders, confirms each boarding by orderId
 * and sends cityOnCar for the whole bancId. All three report through the same EntityView model
 * callback.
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

public class ChengJiStartPickUpPresenter extends BasePresenter<EntityView<ArrayList<ChengJiStartPickUpBean>>> {
    //查询粉签订单
    public void cityFenList(View rootView, String bancId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", bancId);
        HttpUtils.cityFenList(new SubscriberRes<ArrayList<ChengJiStartPickUpBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<ChengJiStartPickUpBean> s) {
                // Handles the list from cityFenList here and the reloads triggered by
                // querenShangche.
                view.model(s);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

    public void cityOnCar(View rootView, String bancId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", bancId);
        HttpUtils.cityOnCar(new SubscriberRes(rootView) {
            @Override
            public void onSuccess(Object s) {
                // On success the view gets model(null), so the view's model must treat null as
                // this request's completion signal and not as an order list.
                view.model(null);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

    public void querenShangche(View rootView, String orderId, String ban_ci_id) {
        Map<String, Object> map = new HashMap<>();
        // Only orderId is sent to confrim_geton; ban_ci_id is used solely to reload the list after
        // success.
        map.put("orderId", orderId);
        HttpUtils.confrim_geton(new SubscriberRes(rootView) {
            @Override
            public void onSuccess(Object s) {
                // A successful confirmation refreshes the order list, so the view sees the updated
                // state through model.
                cityFenList(rootView, ban_ci_id);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }
}
