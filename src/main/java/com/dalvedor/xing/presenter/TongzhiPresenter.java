/*
 * Fetches the system news list and passes the returned ArrayList of SystemNewsBean to view.model.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.beans.SystemNewsBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

public class TongzhiPresenter extends BasePresenter<EntityView<ArrayList<SystemNewsBean>>> {
    public void getSystemNewList(View v) {
        // The map stays empty, so this request carries no driverId or token from the BaseApp
        // model, unlike the other presenters here.
        HashMap<String, Object> objectMap = new HashMap<>();

        HttpUtils.user_system_news(new SubscriberRes<ArrayList<SystemNewsBean>>(v) {

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onSuccess(ArrayList<SystemNewsBean> objecs) {
                // The list is forwarded as received.
                view.model(objecs);
            }
        }, HttpUtils.getMap(objectMap));
    }
}
