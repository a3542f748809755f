/*
 * Backs a vehicle and driver verification screen: it loads materials, uploads document photos,
 * opens a single-image picker, walks the region lists level by level, submits or resubmits the
 * verification form and reads verification states. Every server result reaches the one
 * EntityThreeView. model receives a fresh AuthenticationWuLiaoBean in which the calling method
 * fills a single field, and each region lookup has its own callback among modelOne to modelFive.
 * getReCity chains into getReArea by itself. Uploads and submissions show a loading dialog before
 * the request and hide it in both onSuccess and onCompleted; the lookups show none.
 */
package com.dalvedor.xing.presenter;

import android.app.Activity;
import android.view.View;

import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.beans.AuthenticationStateBean;
import com.dalvedor.xing.beans.AuthenticationTijiaoBean;
import com.dalvedor.xing.beans.AuthenticationWuLiaoBean;
import com.dalvedor.xing.beans.CityBean;
import com.dalvedor.xing.beans.JiaShiZhengBean;
import com.dalvedor.xing.beans.ProvinceBean;
import com.dalvedor.xing.beans.ShenFenZhengBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.utils.JiamiUtil;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.view.EntityThreeView;
import com.dalvedor.xing.widget.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The six type arguments fix what each view callback accepts, matching the calls below: the
 * material bean for model, the province list for modelOne, and city lists for modelTwo through
 * modelFive.
 */
public class AuthenticationShiNeiKuaiChePresenter extends BasePresenter<EntityThreeView<AuthenticationWuLiaoBean,
        ArrayList<ProvinceBean>, ArrayList<CityBean>, ArrayList<CityBean>, ArrayList<CityBean>, ArrayList<CityBean>>> {
    //获取物料
    public void getSupplies(View rootView) {
        // No parameters are added; the empty map still goes through HttpUtils.getMap before the
        // request.
        HashMap<String, Object> map = new HashMap<>();
        HttpUtils.getSupplies(new SubscriberRes<AuthenticationWuLiaoBean>(rootView) {
            @Override
            public void onSuccess(AuthenticationWuLiaoBean authenticationWuLiaoBean) {
                // The bean is passed on exactly as the server returned it, unlike the upload and
                // submit results, which are wrapped in a new bean.
                view.model(authenticationWuLiaoBean);
            }

            // onCompleted is overridden with an empty body, so SubscriberRes's own onCompleted
            // does not run for this request.
            @Override
            public void onCompleted() {

            }
        }, HttpUtils.getMap(map));
    }

    //上传图片   正反面
    public void uploadsFileWord(View rootView, String imgPath, String type) {
        Map map = new HashMap<>();
        map.put("type", ToolsUtils.getBody(type));
        // When StringUtil.isEmpty reports the path empty, no image entry is added and the request
        // carries only type.
        if (!StringUtil.isEmpty(imgPath)) {
            File file = new File(imgPath);
            // The key splices a quoted fileName after the field name image, so one map entry names
            // both the field and the file; for photo.jpg the key is image";fileName="photo.jpg.
            map.put("image\";fileName=\"" + file.getName(), ToolsUtils.getBody(file));
        }
        // Shown before the request starts; both callbacks below hide it.
        ToolsUtils.showLoading(rootView.getContext(), "请稍后...");
        HttpUtils.uploadsFileWord(new SubscriberRes<ShenFenZhengBean>(rootView) {
            @Override
            public void onSuccess(ShenFenZhengBean returns) {
                ToolsUtils.hideLoading();
                // The result is wrapped in a new bean with only shenFenZhengBean assigned here, so
                // the shared model callback has to tell it apart from other results by that field.
                AuthenticationWuLiaoBean authenticationWuLiaoBean = new AuthenticationWuLiaoBean();
                authenticationWuLiaoBean.shenFenZhengBean = returns;
                view.model(authenticationWuLiaoBean);
            }

            @Override
            public void onCompleted() {
                // onCompleted also hides the dialog, without calling super.
                ToolsUtils.hideLoading();
            }
        }, map);
    }

//上传图片   正反面
    public void uploadsFileWord02(View rootView, String imgPath, String type) {
        // Same request shape as uploadsFileWord, but it is posted to HttpUtils.uploadsFileWord02
        // and parsed as JiaShiZhengBean.
        Map map = new HashMap<>();
        map.put("type", ToolsUtils.getBody(type));
        if (!StringUtil.isEmpty(imgPath)) {
            File file = new File(imgPath);
            map.put("image\";fileName=\"" + file.getName(), ToolsUtils.getBody(file));
        }
        ToolsUtils.showLoading(rootView.getContext(), "请稍后...");
        HttpUtils.uploadsFileWord02(new SubscriberRes<JiaShiZhengBean>(rootView) {
            @Override
            public void onSuccess(JiaShiZhengBean returns) {
                ToolsUtils.hideLoading();
                AuthenticationWuLiaoBean authenticationWuLiaoBean = new AuthenticationWuLiaoBean();
                // Assigned to jiaShiZhengBean so the view can tell this result from the
                // uploadsFileWord one.
                authenticationWuLiaoBean.jiaShiZhengBean = returns;
                view.model(authenticationWuLiaoBean);
            }

            @Override
            public void onCompleted() {
                ToolsUtils.hideLoading();
            }
        }, map);
    }

   //上传图片
    public void uploadImaToServer(View rootView, String filePath) {
        // No type entry here, unlike the two uploadsFileWord methods; only the image is sent.
        Map map = new HashMap<>();
        if (!StringUtil.isEmpty(filePath)) {
            File file = new File(filePath);
            map.put("image\";fileName=\"" + file.getName(), ToolsUtils.getBody(file));
        }
        ToolsUtils.showLoading(rootView.getContext(), "请稍后...");
        HttpUtils.uploadsFile(new SubscriberRes<String>(rootView) {
            @Override
            public void onSuccess(String returns) {
                ToolsUtils.hideLoading();
                AuthenticationWuLiaoBean authenticationWuLiaoBean = new AuthenticationWuLiaoBean();
                // The server replies with a plain String, which is stored in imgLoad for the view
                // to read.
                authenticationWuLiaoBean.imgLoad = returns;
                view.model(authenticationWuLiaoBean);
            }

            @Override
            public void onCompleted() {
                ToolsUtils.hideLoading();
            }
        }, map);
    }

    //配置相册
    public void config(Activity context, int num) {
        // Opens the gallery for one image with no preview, no camera button, no crop and no
        // rotation, and compresses the pick; num is the request code that forResult hands back to
        // the Activity along with the selection.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .minSelectNum(1)// 最小选择数量
                .previewImage(false)// 是否可预览图片 true or false
                .selectionMode(PictureConfig.SINGLE)// 单选
                .isCamera(false)// 是否显示拍照按钮 true or false
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .rotateEnabled(false)// 裁剪是否可旋转图片

                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .forResult(num);
    }

    //配置拍照
    public void configOpenCamera(Activity context, int num) {
        // Same settings as config, but the camera opens directly instead of the gallery, and num
        // again serves as the request code.
        PictureSelector.create(context)
                .openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .minSelectNum(1)// 最小选择数量
                .previewImage(false)// 是否可预览图片 true or false
                .selectionMode(PictureConfig.SINGLE)// 单选
                .isCamera(false)// 是否显示拍照按钮 true or false
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .rotateEnabled(false)// 裁剪是否可旋转图片

                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .forResult(num);
    }

    //城市一级选择
    public void getProvince(View rootView) {
        // The map is empty, unlike the deeper levels, which send the parent id; it goes through
        // JiamiUtil.jiami rather than HttpUtils.getMap.
        HashMap<String, Object> map = new HashMap<>();
        HttpUtils.getCityOne(new SubscriberRes<ArrayList<ProvinceBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<ProvinceBean> provinceBeans) {
                view.modelOne(provinceBeans);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, JiamiUtil.jiami(map));
    }

    //城市二级选择
    public void getCity(int id, View rootView) {
        // id is the parent region's id; the same getCityTwo endpoint serves every level below the
        // first, and only the id and the view callback change.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        HttpUtils.getCityTwo(new SubscriberRes<ArrayList<CityBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<CityBean> cityBeans) {
                view.modelTwo(cityBeans);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, JiamiUtil.jiami(map));
    }

    //户口城市三级选择
    public void getReCity(int id, View rootView) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        HttpUtils.getCityTwo(new SubscriberRes<ArrayList<CityBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<CityBean> cityBeans) {
                view.modelThree(cityBeans);
                //跳转到区
               if(cityBeans.size()>0)
                   getReArea(cityBeans.get(0).district_id, rootView);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, JiamiUtil.jiami(map));
    }

    //城市三级选择
    public void getArea(int id, View rootView) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Same request as getReCity, but the result goes to modelFour and nothing is chained after
        // it.
        HttpUtils.getCityTwo(new SubscriberRes<ArrayList<CityBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<CityBean> cityBeans) {
                view.modelFour(cityBeans);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, JiamiUtil.jiami(map));
    }

   //户口城市四级选择
    public void getReArea(int id, View rootView) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        HttpUtils.getCityTwo(new SubscriberRes<ArrayList<CityBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<CityBean> cityBeans) {
                // Ends the chain started in getReCity by reporting to modelFive.
                view.modelFive(cityBeans);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, JiamiUtil.jiami(map));
    }

//提交审核
    public void regState(View rootView, String driverId, String car_type, String sex, String shenfenzheng_1, String shenfenzheng_2
            , String jiashizheng_1, String jiashizheng_2, String xingshizheng_1, String xingshizheng_2, String realname
            , String card_number, String jiashizheng_date, String huo_type, String fen_type, String belong_car_name, String VIN, String engine_no
            , String xingshizheng_date, String car_xian_img, String car_zige_img, String car_yingyun_img, String car_img_45
            , String car_yunshu_img, String car_color, String price, String province_name2, int province_id2, int city_id2, String city_name2
            , String district_name2, int district_id2, String payment, String kuai_car_type, String kuai_type, String huo_belong_id) {

        // Most parameters are positional Strings, so swapping two of them still compiles but sends
        // each value under the wrong key; keep the parameter order and the put order in step.
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", driverId);
        map.put("car_type", car_type);
        map.put("sex", sex);
        map.put("shenfenzheng_1", shenfenzheng_1);
        map.put("shenfenzheng_2", shenfenzheng_2);
        map.put("jiashizheng_1", jiashizheng_1);
        map.put("jiashizheng_2", jiashizheng_2);
        map.put("xingshizheng_1", xingshizheng_1);
        map.put("xingshizheng_2", xingshizheng_2);
        map.put("realname", realname);
        map.put("card_number", card_number);
        map.put("jiashizheng_date", jiashizheng_date);
        map.put("huo_type", huo_type);
        map.put("fen_type", fen_type);
        map.put("belong_car_name", belong_car_name);
        map.put("VIN", VIN);
        map.put("engine_no", engine_no);
        map.put("xingshizheng_date", xingshizheng_date);
        map.put("car_xian_img", car_xian_img);
        map.put("car_zige_img", car_zige_img);
        map.put("car_yingyun_img", car_yingyun_img);
        map.put("car_img_45", car_img_45);
        map.put("car_yunshu_img", car_yunshu_img);
        map.put("car_color", car_color);
        map.put("price", price);
        map.put("province_name2", province_name2);
        // The region ids arrive as int and are stored boxed as Integer, next to the string fields.
        map.put("province_id2", province_id2);
        map.put("city_id2", city_id2);
        map.put("city_name2", city_name2);
        map.put("district_name2", district_name2);
        map.put("district_id2", district_id2);
        // payment is the key regState sends and regState2 does not.
        map.put("payment", payment);

        map.put("kuai_car_type", kuai_car_type);
        map.put("kuai_type", kuai_type);
        map.put("huo_belong_id", huo_belong_id);
        ToolsUtils.showLoading(rootView.getContext(), "请稍后...");
        HttpUtils.regState(new SubscriberRes<AuthenticationTijiaoBean>(rootView) {
            @Override
            public void onSuccess(AuthenticationTijiaoBean returns) {
                ToolsUtils.hideLoading();
                AuthenticationWuLiaoBean authenticationWuLiaoBean = new AuthenticationWuLiaoBean();
                // Only authenticationTijiaoBean is assigned, which marks this as the submit result
                // for the shared model callback.
                authenticationWuLiaoBean.authenticationTijiaoBean = returns;
                view.model(authenticationWuLiaoBean);
            }

            @Override
            public void onCompleted() {
                // Unlike getSupplies, onCompleted here hides the dialog and then runs
                // SubscriberRes's own onCompleted.
                ToolsUtils.hideLoading();
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

    //提交审核
    public void regState2(View rootView, String driverId, String car_type, String sex, String shenfenzheng_1, String shenfenzheng_2
            , String jiashizheng_1, String jiashizheng_2, String xingshizheng_1, String xingshizheng_2, String realname
            , String card_number, String jiashizheng_date, String huo_type, String fen_type, String belong_car_name, String VIN, String engine_no
            , String xingshizheng_date, String car_xian_img, String car_zige_img, String car_yingyun_img, String car_img_45
            , String car_yunshu_img, String car_color, String price, String province_name2, int province_id2, int city_id2, String city_name2
            , String district_name2, int district_id2, String kuai_car_type, String kuai_type, String huo_belong_id) {

        // Builds the same keys as regState except payment, and posts them to HttpUtils.regState2.
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", driverId);
        map.put("car_type", car_type);
        map.put("sex", sex);
        map.put("shenfenzheng_1", shenfenzheng_1);
        map.put("shenfenzheng_2", shenfenzheng_2);
        map.put("jiashizheng_1", jiashizheng_1);
        map.put("jiashizheng_2", jiashizheng_2);
        map.put("xingshizheng_1", xingshizheng_1);
        map.put("xingshizheng_2", xingshizheng_2);
        map.put("realname", realname);
        map.put("card_number", card_number);
        map.put("jiashizheng_date", jiashizheng_date);
        map.put("huo_type", huo_type);
        map.put("fen_type", fen_type);
        map.put("belong_car_name", belong_car_name);
        map.put("VIN", VIN);
        map.put("engine_no", engine_no);
        map.put("xingshizheng_date", xingshizheng_date);
        map.put("car_xian_img", car_xian_img);
        map.put("car_zige_img", car_zige_img);
        map.put("car_yingyun_img", car_yingyun_img);
        map.put("car_img_45", car_img_45);
        map.put("car_yunshu_img", car_yunshu_img);
        map.put("car_color", car_color);
        map.put("price", price);
        map.put("province_name2", province_name2);
        map.put("province_id2", province_id2);
        map.put("city_id2", city_id2);
        map.put("city_name2", city_name2);
        map.put("district_name2", district_name2);
        map.put("district_id2", district_id2);

        map.put("kuai_car_type", kuai_car_type);
        map.put("kuai_type", kuai_type);
        map.put("huo_belong_id", huo_belong_id);
        ToolsUtils.showLoading(rootView.getContext(), "请稍后...");
        HttpUtils.regState2(new SubscriberRes<AuthenticationTijiaoBean>(rootView) {
            @Override
            public void onSuccess(AuthenticationTijiaoBean s) {
                ToolsUtils.hideLoading();
                // Success is reported by a toast and by closing the screen through
                // view.finishActivity rather than through model; the returned bean is not read.
                ToolsUtils.showToastSuccess(view.getContext(),"提交审核成功，请耐心等待");

                view.finishActivity();
            }

            @Override
            public void onCompleted() {
                ToolsUtils.hideLoading();
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

//重新提交审核
    public void regState2Pay(View rootView, String carType, String driverId, String car_type
            , String sex, String shenfenzheng_1, String shenfenzheng_2
            , String jiashizheng_1, String jiashizheng_2, String xingshizheng_1, String xingshizheng_2
            , String realname, String card_number, String jiashizheng_date, String huo_type, String fen_type
            , String belong_car_name, String VIN, String engine_no, String xingshizheng_date, String car_xian_img
            , String car_zige_img, String car_yingyun_img, String car_img_45, String car_yunshu_img, String car_color
            , String price, String province_name2, int province_id2, int city_id2,
            String city_name2, String district_name2, int district_id2, String payment
            , String kuai_car_type, String kuai_type, String huo_belong_id) {

        Map<String, Object> map = new HashMap<>();
        // The carType argument is sent under the key carId, separate from car_type, which holds
        // the car_type argument; carId is the one key this resubmission adds to regState's set.
        map.put("carId", carType);
        map.put("driverId", driverId);
        map.put("car_type", car_type);
        map.put("sex", sex);
        map.put("shenfenzheng_1", shenfenzheng_1);
        map.put("shenfenzheng_2", shenfenzheng_2);
        map.put("jiashizheng_1", jiashizheng_1);
        map.put("jiashizheng_2", jiashizheng_2);
        map.put("xingshizheng_1", xingshizheng_1);
        map.put("xingshizheng_2", xingshizheng_2);
        map.put("realname", realname);
        map.put("card_number", card_number);
        map.put("jiashizheng_date", jiashizheng_date);
        map.put("huo_type", huo_type);
        map.put("fen_type", fen_type);
        map.put("belong_car_name", belong_car_name);
        map.put("VIN", VIN);
        map.put("engine_no", engine_no);
        map.put("xingshizheng_date", xingshizheng_date);
        map.put("car_xian_img", car_xian_img);
        map.put("car_zige_img", car_zige_img);
        map.put("car_yingyun_img", car_yingyun_img);
        map.put("car_img_45", car_img_45);
        map.put("car_yunshu_img", car_yunshu_img);
        map.put("car_color", car_color);
        map.put("price", price);
        map.put("province_name2", province_name2);
        map.put("province_id2", province_id2);
        map.put("city_id2", city_id2);
        map.put("city_name2", city_name2);
        map.put("district_name2", district_name2);
        map.put("district_id2", district_id2);
        map.put("payment", payment);
        map.put("kuai_car_type", kuai_car_type);
        map.put("kuai_type", kuai_type);
        map.put("huo_belong_id", huo_belong_id);
        ToolsUtils.showLoading(rootView.getContext(), "请稍后...");
        // regState2PayAli answers with a String, which is stored in the returns field of a new
        // AuthenticationTijiaoBean under authenticationTijiaoXiuGaiBean, keeping it apart from
        // regState's result in authenticationTijiaoBean.
        HttpUtils.regState2PayAli(new SubscriberRes<String>(rootView) {
            @Override
            public void onSuccess(String returns) {
                ToolsUtils.hideLoading();
                AuthenticationWuLiaoBean authenticationWuLiaoBean = new AuthenticationWuLiaoBean();
                authenticationWuLiaoBean.authenticationTijiaoXiuGaiBean = new AuthenticationTijiaoBean();
                authenticationWuLiaoBean.authenticationTijiaoXiuGaiBean.returns = returns;
                view.model(authenticationWuLiaoBean);
            }

            @Override
            public void onCompleted() {
                ToolsUtils.hideLoading();
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

    //获取车型认证状态
    public void carTypeState(View rootView, String driverId) {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", driverId);
        // Besides driverId, this request puts the token from BaseApp.getModel() into the map; no
        // other request in this presenter does so.
        map.put("token", BaseApp.getModel().getToken());
        HttpUtils.carTypeState(new SubscriberRes<ArrayList<AuthenticationStateBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<AuthenticationStateBean> returns) {
                AuthenticationWuLiaoBean authenticationWuLiaoBean = new AuthenticationWuLiaoBean();
                // The whole state list goes to the view in authenticationStateBeans.
                authenticationWuLiaoBean.authenticationStateBeans = returns;
                view.model(authenticationWuLiaoBean);

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }
}
