/*
 * Loads seat and car details for one record and passes them to the view. selSeatCar builds a
 * request map from the logged-in driver's ID and the given id. It converts the map with
 * HttpUtils.getMap and calls HttpUtils.selSeatCar, and the returned list goes straight to
 * view.model.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.beans.ChengJiSelSeatCarBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChengJiZuoWeiDetailPresenter extends BasePresenter<EntityView<ArrayList<ChengJiSelSeatCarBean>>> {
    public void selSeatCar(View contextView,String id) {
        Map<String, Object> map = new HashMap<>();
        // The driver ID comes from the shared app model, not from a parameter, so the call uses
        // whatever driver is stored there when the request is built.
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("id", id);
        HttpUtils.selSeatCar(new SubscriberRes<ArrayList<ChengJiSelSeatCarBean>>(contextView) {
            @Override
            public void onSuccess(ArrayList<ChengJiSelSeatCarBean> bean) {
                view.model(bean);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }
}
