/*
 * Submits a feedback entry with text, two integer category codes and optional images, then calls
 * view.success when the request succeeds. The sender is identified by the driver ID from the app
 * model, sent under the memberId key.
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

public class FankuiPresenter extends BasePresenter<StateView> {
    public void submitFankui(View contextView, String content, String imgs, Integer type1, Integer type2) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getDriverId());
        map.put("content", content);
        map.put("type_1", type1);
        map.put("type_2", type2);
        // imgs is added only when StringUtil.isEmpty(imgs) is false, so with no images the key is
        // left out rather than sent blank.
        if (!StringUtil.isEmpty(imgs)) {
            map.put("imgs", imgs);
        }
        HttpUtils.user_yijian_fankui(new SubscriberRes<Object>(contextView) {
            @Override
            public void onSuccess(Object bean) {
                view.success();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }
}
