/*
 * Loads one page of balance entries for the current driver, using driverId and token from the
 * BaseApp model plus page and size. Progress is shown before the request and hidden on success and
 * on completion. Each page goes to view.addNews with its item count.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.beans.BalanceListBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.view.ArrayView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyWalletPresenter extends MyListPresenter<ArrayView<BalanceListBean>> {
    @Override
    public void getList(View v,int page, int size,Object type) {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("page", page);
        map.put("size",size);
        map.put("token", BaseApp.getModel().getToken());
        // Progress is shown before the request and hidden in both callbacks below, so a successful
        // page hides it twice.
        view.showProgress();
        HttpUtils.balance_list(new SubscriberRes<ArrayList<BalanceListBean>>(v) {


            @Override
            public void onCompleted() {
                view.hideProgress();
                super.onCompleted();
            }

            @Override
            public void onSuccess(ArrayList<BalanceListBean> balanceListBeans) {
                view.hideProgress();
                // For example, a page holding 20 entries passes 20 as the count, and an empty page
                // passes 0.
                view.addNews(balanceListBeans,balanceListBeans.size());
            }
        }, HttpUtils.getMap(map));
    }
}
