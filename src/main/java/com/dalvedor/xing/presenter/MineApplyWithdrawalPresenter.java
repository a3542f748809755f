/*
 * Submits a withdrawal request for the current driver. The driverId comes from the BaseApp model;
 * amount, type, realname and number always come from the caller; open_blank is added only when one
 * is given. view.success is called when the server accepts the request.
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

public class MineApplyWithdrawalPresenter extends BasePresenter<StateView> {

     /**
      * amount is passed through as a string with no parsing or range check here.
      */
     public void withDrawal(View v,String amount, int type, String realname, String number, String openBlank) {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("amount", amount);
        map.put("type", type);
        map.put("realname", realname);
        map.put("number", number);
        // When openBlank is empty according to StringUtil.isEmpty, the open_blank key is left out
        // entirely instead of being sent with an empty value.
        if (!StringUtil.isEmpty( openBlank))
            map.put("open_blank", openBlank);
        HttpUtils.driver_tixian(new SubscriberRes(v) {

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onSuccess(Object o) {
               // The response body is not read.
               view.success();
            }
        }, HttpUtils.getMap(map));
    }
}
