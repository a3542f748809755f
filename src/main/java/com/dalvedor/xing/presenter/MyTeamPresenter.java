/*
 * Loads one page of team members. getList sends memberId, page, size and an integer type, shows
 * progress before the request, and hides it again on success and on completion. Each received page
 * goes to view.addNews together with its size.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.beans.TeamBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.view.ArrayView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public  class MyTeamPresenter extends MyListPresenter<ArrayView<TeamBean>> {
    
@Override
public void getList(View v,int page, int size, Object type) {
        // type must be an Integer. The cast unboxes it, so null throws NullPointerException and
        // any other type throws ClassCastException before a request is sent.
        final  int  typeL= (int) type;
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getDriverId());
        map.put("page", page);
        map.put("size",size);
        map.put("type", typeL);
        view.showProgress();
        HttpUtils.my_team(new SubscriberRes<ArrayList<TeamBean>>(v) {


            @Override
            public void onCompleted() {
                // hideProgress is called here and in onSuccess, so after a successful page the
                // view is hidden twice and must tolerate that.
                view.hideProgress();
                super.onCompleted();
            }

            @Override
            public void onSuccess(ArrayList<TeamBean> list) {
                view.hideProgress();
                // The page size passed to the view is the count actually received: for example, 10
                // items pass 10 and an empty page passes 0.
                view.addNews(list,list.size());
            }
        }, HttpUtils.getMap(map));
}

}
