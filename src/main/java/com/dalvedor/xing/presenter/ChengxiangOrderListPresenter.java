/*
 * Loads one page of orders for the logged-in driver from chengxiang_order_list and appends them to
 * the list view through addNews. Only driver ID, page and size are sent; no car type is included.
 * The extra argument of the MyListPresenter hook is unused.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.beans.ChengxiangOrderListBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.view.ArrayView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChengxiangOrderListPresenter extends MyListPresenter<ArrayView<ChengxiangOrderListBean>> {

    @Override
    public void getList(View cotentView, int page, int size,Object extra) {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("page", page);
        map.put("size", size);
        // Each showProgress is matched by hideProgress in both callbacks, so the indicator clears
        // on either path.
        view.showProgress();
        HttpUtils.chengxiang_order_list(new SubscriberRes<ArrayList<ChengxiangOrderListBean>>(cotentView) {
            @Override
            public void onSuccess(ArrayList<ChengxiangOrderListBean> data) {
                view.hideProgress();
                // data.size() is passed along with the rows, so an empty page passes 0.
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
