/*
 * Feeds the taxi home screen and reports the driver's position. taxiIndex loads one page of home
 * data into view.model, and chuShouCar sends fr and car_type as strings and shows a toast on
 * success. updateLatlng posts the current latitude, longitude and heading. Except in updateLatlng,
 * the caller supplies every parameter.
 */
package com.dalvedor.xing.presenter;

import android.text.TextUtils;
import android.view.View;

import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.beans.HomeChuZuCheBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.view.EntityView;

import java.util.HashMap;
import java.util.Map;

public class HomeChuZuChePresenter extends BasePresenter<EntityView<HomeChuZuCheBean>> {
    /*
     * 首页
     * Args:
     * driverId 司机ID
     */
    public void taxiIndex(View contextView, String driverId, String car_type, int page, int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", driverId);
        map.put("car_type", car_type);
        map.put("page", page);
        map.put("size", size);
        // Only onSuccess is overridden, so completion follows the parent subscriber's default
        // handling.
        HttpUtils.homeTaxiIndex(new SubscriberRes<HomeChuZuCheBean>(contextView) {
            @Override
            public void onSuccess(HomeChuZuCheBean bean) {
                view.model(bean);
            }
        }, HttpUtils.getMap(map));
    }

    /*
     * 首页 出车或收车
     * Args:
     * driverId 司机ID
     * fr 出车，收车参数
     */
    public void chuShouCar(View contextView, String driverId, final String fr, final String car_type) {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", driverId);
        map.put("fr", fr);
        map.put("car_type", car_type);
        HttpUtils.chuShouCar(new SubscriberRes<Object>(contextView) {
            @Override
            public void onSuccess(Object data) {
                // fr is compared as a string: "1" shows one success toast and "2" shows the other.
                // Any other value, including "0", shows nothing, whereas the int-based presenters
                // use 0 as their second case.
                if ("1".equals(fr)) {
                    ToolsUtils.showToastSuccess(view.getContext(), "出车成功");
                } else if ("2".equals(fr)) {
                    ToolsUtils.showToastSuccess(view.getContext(), "收车成功");
                }

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

    public void updateLatlng(View contextView, double lat, double lng, float carDirection) {
        // TextUtils.isEmpty treats both null and "" as empty, so no position is sent until a
        // driver ID is known.
        if (TextUtils.isEmpty(BaseApp.getModel().getDriverId())) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("lat", lat);
        map.put("lng", lng);
        // carDirection is a float sent as car_direction next to the double coordinates; for
        // example, lat 31.2, lng 121.5 and direction 90.0 become three map entries.
        map.put("car_direction", carDirection);
        HttpUtils.updateLatlng(new SubscriberRes<Object>(contextView) {
            @Override
            public void onSuccess(Object bean) {
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }
}
