/*
 * Loads one page of order list entries for the current driver and appends it to an ArrayView. The
 * endpoint returns a plain ArrayList rather than an index bean, so there is no model callback.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.beans.OrderListBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.view.ArrayView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class KuaicheChuzucheOrderListPresenter extends MyListPresenter<ArrayView<OrderListBean>> {

    @Override
    public void getList(View v, int p, int size,Object obj) {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("car_type", BaseApp.getModel().getCar_type());
        map.put("page", p);
        map.put("size", size);
        map.put("token", BaseApp.getModel().getToken());
        view.showProgress();
        HttpUtils.kuaiche_chuzuche_chengji_order_list(new SubscriberRes<ArrayList<OrderListBean>>(v) {
            @Override
            public void onSuccess(ArrayList<OrderListBean> list) {
                view.hideProgress();
                view.addNews(list,list.size());
            }

            @Override
            public void onCompleted() {
                // Progress is hidden in both callbacks, so it clears once the request completes.
                view.hideProgress();
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));

    }

}
