/*
 * Requests count figures for the current user's team and passes the resulting MyTeamCountBean to
 * view.model. The id is read from the BaseApp model at call time.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.beans.MyTeamCountBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.view.EntityView;

import java.util.HashMap;
import java.util.Map;

public class MyTeamParentPresenter extends BasePresenter<EntityView<MyTeamCountBean>> {
    public void getTeamCount(View v) {
        Map<String, Object> map = new HashMap<>();
        // The driver id is sent under the key memberId, the same key MyTeamPresenter uses for its
        // list request.
        map.put("memberId", BaseApp.getModel().getDriverId());
        HttpUtils.my_team_count(new SubscriberRes<MyTeamCountBean>(v) {


            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onSuccess(MyTeamCountBean myTeamCountBean) {
                // The bean is forwarded without changes.
                view.model(myTeamCountBean);
            }
        }, HttpUtils.getMap(map));
    }
}
