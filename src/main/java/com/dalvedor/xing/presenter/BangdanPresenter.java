/*
 * Loads ranking data for the current driver and passes it straight to the view.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.beans.PaihangUserBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.view.EntityView;

import java.util.HashMap;
import java.util.Map;

public class BangdanPresenter extends BasePresenter<EntityView<PaihangUserBean>> {
    /**
     * driverId is read from BaseApp.getModel() instead of being passed in; type is sent unchanged,
     * and the PaihangUserBean result reaches view.model without being wrapped.
     */
    public void driver_pai(View rootView, Integer type) {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("type", type);
        HttpUtils.driver_pai(new SubscriberRes<PaihangUserBean>(rootView) {
            @Override
            public void onSuccess(PaihangUserBean s) {
                view.model(s);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }
}
