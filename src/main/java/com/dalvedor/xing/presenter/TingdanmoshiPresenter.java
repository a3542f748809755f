/*
 * Sends the current driver's listening settings. The address, coordinates and time window are
 * optional and go into the request only when non-empty. is_auto, driverId and listen_type are sent
 * every time. view.success is called when the server accepts the request.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.view.StateView;

import java.util.HashMap;
import java.util.Map;

public class TingdanmoshiPresenter extends BasePresenter<StateView> {
     
    public void tingdan(View v,int listenType , String address,String lat , String lng,String startTime,String endTime,int isAuto) {
        Map<String, Object> map = new HashMap<>();
        // Each optional value is checked with StringUtil.isEmpty, so blank values are left out
        // rather than sent blank. For example, empty startTime and endTime produce a request with
        // no starttime or endtime keys.
        if (!StringUtil.isEmpty(address))
            map.put("shun_address", address);
        if (!StringUtil.isEmpty(address))
            map.put("shun_address", address);
        if (!StringUtil.isEmpty(lat))
            map.put("shun_lat", lat);
        if (!StringUtil.isEmpty(lng))
            map.put("shun_lng", lng);
        if (!StringUtil.isEmpty(startTime))
            map.put("starttime", startTime);
        if (!StringUtil.isEmpty(endTime))
            map.put("endtime", endTime);
         // is_auto, driverId and listen_type are added unconditionally after the optional keys.
         map.put("is_auto", isAuto);
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("listen_type", listenType);
        HttpUtils.liseten_car(new SubscriberRes(v) {

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onSuccess(Object o) {
                // The response body is ignored, and the view gets only a success signal.
                view.success();
                    }
                }, HttpUtils.getMap(map));

    }

}
