/*
 * Loads one page of orders for the logged-in driver, filtered by the car type stored in the app
 * model, and appends the rows to a list view. getList overrides the paging hook of MyListPresenter
 * and ignores its extra argument.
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

public class ChengjiOrderListPresenter extends MyListPresenter<ArrayView<OrderListBean>> {

    @Override
    public void getList(View cotentView,int page,int size,Object extra) {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("car_type", BaseApp.getModel().getCar_type());
        map.put("page", page);
        map.put("size", size);
        // Progress is shown before the request and hidden in both onSuccess and onCompleted, so
        // whichever callback runs clears it; hiding it twice has to be harmless for the view.
        view.showProgress();
        HttpUtils.chengjiOrderList(new SubscriberRes<ArrayList<OrderListBean>>(cotentView) {
            @Override
            public void onSuccess(ArrayList<OrderListBean> data) {
                view.hideProgress();
                // The second argument is the number of rows received; for example, a page of 10
                // orders passes 10.
                view.addNews(data, data.size());
            }

            @Override
            public void onCompleted() {
                view.hideProgress();
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }
}
