/*
 * Registers a user by phone and handles the code step that goes with it. telReg posts tel,
 * password, lat and lng as strings and on success follows the same path as
 * LoginPresenter.pwdLogin: UserUtil stores the user, each field is copied into the BaseApp model,
 * and view.model runs last. getCode requests a code for a tel and calls view.sendSuccess.
 * yanzhengCode posts the tel with the entered code and calls view.yanzhengSuccess. The presenter
 * keeps no state between calls, so the caller supplies the tel again for every request.
 */
package com.dalvedor.xing.presenter;

import android.view.View;

import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.beans.UserBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.utils.UserUtil;
import com.dalvedor.xing.view.CodeView;

import java.util.HashMap;
import java.util.Map;

public class LoginRegisterPresenter extends BasePresenter<CodeView<UserBean>> {
    public void telReg(View v,String tel, String password, String lat, String lng) {
        Map<String, Object> map = new HashMap<>();
        map.put("tel", tel);
        map.put("password", password);
        map.put("lat", lat);
        map.put("lng", lng);
        HttpUtils.telReg(new SubscriberRes<UserBean>(v) {

            // There is no super call, so the base completion handling is skipped for registration,
            // unlike the other two requests in this class.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(UserBean userBean) {
                // Stores the user, then copies the fields into the shared model before the view is
                // told, so view.model sees the updated model.
                UserUtil.putUser(userBean);
                BaseApp.getModel().setDriverId(userBean.driverId);
                BaseApp.getModel().setToken(userBean.token);
                BaseApp.getModel().setImage_head(userBean.image_head);
                BaseApp.getModel().setNickName(userBean.nickName);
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
                view.model(userBean);
            }
        }, HttpUtils.getMap(map));
    }




    public void getCode(View v,String tel) {
        Map<String, Object> map = new HashMap<>();
        map.put("tel", tel);
        // A raw SubscriberRes makes onSuccess receive a plain Object. The payload is ignored, and
        // only the fact of success reaches the view.
        HttpUtils.get_code(new SubscriberRes(v) {

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onSuccess(Object o) {
                view.sendSuccess();
            }
        }, HttpUtils.getMap(map));
    }



    /**
     * Both tel and code are sent, so the check is made against the number the code was requested
     * for.
     */
    public void yanzhengCode(View v,String tel,String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("tel", tel);
        map.put("code", code);
        HttpUtils.yanzheng_code(new SubscriberRes(v) {

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onSuccess(Object o) {
                // Called only when the server accepts the code. Any other outcome is left to the
                // base subscriber.
                view.yanzhengSuccess();
            }
        }, HttpUtils.getMap(map));

    }
}
