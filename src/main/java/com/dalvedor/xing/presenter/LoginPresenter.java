/*
 * Sends login requests and hands the returned UserBean to the attached view. pwdLogin posts tel
 * and password; on success it stores the user through UserUtil, copies each returned field into
 * the model reached through BaseApp.getModel(), and only then calls view.model, so the view reads
 * a model that is already filled. otherLogin posts openid_wx, nickName, image_head and the
 * coordinates and passes the user straight to view.model without touching the model. otherLogin
 * also checks the response code of each raw response in onNext.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.beans.UserBean;
import com.dalvedor.xing.network.BaseEntityRes;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.utils.UserUtil;
import com.dalvedor.xing.view.TiaozhuanEntityView;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter  extends BasePresenter<TiaozhuanEntityView<UserBean>> {
    public void pwdLogin(View v,String tel, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("tel", tel);
        map.put("password", password);
        HttpUtils.pwdLogin(new SubscriberRes<UserBean>(v) {

            // The empty body replaces the base onCompleted without calling super, so whatever
            // SubscriberRes does on completion does not run for this request.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(UserBean userBean) {
                // The user is stored first, then every field is copied one by one into the shared
                // model. A field added to UserBean reaches the model only if a setter call for it
                // is added here and in LoginRegisterPresenter.telReg.
                UserUtil.putUser(userBean);
                BaseApp.getModel().setDriverId(userBean.driverId);
                BaseApp.getModel().setImage_head(userBean.image_head);
                BaseApp.getModel().setNickName(userBean.nickName);
                BaseApp.getModel().setToken(userBean.token);
                BaseApp.getModel().setTel(userBean.tel);
                BaseApp.getModel().setLat((userBean.lat));
                BaseApp.getModel().setLng(userBean.lng);
                BaseApp.getModel().setMoney(userBean.money);
                BaseApp.getModel().setCar_type((userBean.car_type));
                BaseApp.getModel().setCarnumber(userBean.carnumber);
                BaseApp.getModel().setLigntime((userBean.ligntime));
                BaseApp.getModel().setType(userBean.type);
                BaseApp.getModel().setProvince_id(userBean.province_id);
                BaseApp.getModel().setProvince_name(userBean.province_name);
                BaseApp.getModel().setDistrict_id((userBean.district_id));
                BaseApp.getModel().setDistrict_name(userBean.district_name);
                BaseApp.getModel().setTown_id((userBean.town_id));
                BaseApp.getModel().setTown_name(userBean.town_name);
                BaseApp.getModel().setCity_id((userBean.city_id));
                BaseApp.getModel().setCity_name(userBean.city_name);
                BaseApp.getModel().setPassword(userBean.password);
                BaseApp.getModel().setOpenid_wx(userBean.openid_wx);
                BaseApp.getModel().setSex((userBean.sex));
                BaseApp.getModel().setCode(userBean.code);
                BaseApp.getModel().setRealname_state(userBean.realname_state);
                BaseApp.getModel().setCar_state((userBean.car_state));
                BaseApp.getModel().setTid(userBean.tid);
                // The view is notified last, after the model is filled.
                view.model(userBean);
            }
        }, HttpUtils.getMap(map));
    }

    public void otherLogin(View v,String openid,String nickName,String imageHead,double lat,double lng) {
        Map<String, Object> map = new HashMap<>();
        map.put("openid_wx", openid);
        map.put("nickName", nickName);
        map.put("image_head", imageHead);
        // lat and lng go into the map as boxed doubles, while telReg sends its coordinates as
        // strings.
        map.put("lat", lat);
        map.put("lng", lng);
        HttpUtils.otherLogin(new SubscriberRes<UserBean>(v) {

            // On success the user goes to the view as is; neither UserUtil nor the shared model is
            // updated on this path.
            @Override
            public void onSuccess(UserBean userBean) {
                view.model(userBean);
            }

            @Override
            public void onNext(BaseEntityRes<UserBean> responseData) {
                // super.onNext runs first, so the base handling of the response is kept. The check
                // below adds to that handling rather than replacing it: a 20001 reply gets the
                // base handling and then view.tiaozhuan.
                super.onNext(responseData);
                // response code 20001 sends the user on via tiaozhuan instead of model
                if (responseData.code==20001){
                    view.tiaozhuan(responseData.data);
                }
            }
        }, HttpUtils.getMap(map));
    }

}
