/*
 * Drives a vehicle material submission screen: it fetches material data, uploads photos, opens an
 * image picker or the camera, and sends, submits or queries the authentication form. Each network
 * call passes HttpUtils a SubscriberRes bound to the caller's View, and a success reaches the
 * attached view through model(). Apart from getSupplies, which forwards the server bean unchanged,
 * and regState2, which closes screens, each success wraps its result in a new
 * AuthenticationWuLiaoBean with a single field set. The view therefore has to check which field is
 * non-null to know which response arrived. config and configOpenCamera only launch the picker; a
 * chosen image reaches this class only when the caller passes its path to an upload method.
 */
package com.dalvedor.xing.presenter;

import android.app.Activity;
import android.view.View;

import com.dalvedor.xing.activity.AuthenticationShiNeiKuaiCheActivity;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.beans.AuthenticationStateBean;
import com.dalvedor.xing.beans.AuthenticationTijiaoBean;
import com.dalvedor.xing.beans.AuthenticationWuLiaoBean;
import com.dalvedor.xing.beans.XingShiZhengFuYeBean;
import com.dalvedor.xing.beans.XingShiZhengZhuYeBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.view.EntityView;
import com.dalvedor.xing.widget.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 物料提交
 */
public class AuthenticationShiNeiKuaiChe02Presenter extends BasePresenter<EntityView<AuthenticationWuLiaoBean>> {

    /**
     * Sends an empty parameter map through HttpUtils.getMap and hands the returned bean to the
     * view as is; its onCompleted is empty and skips super.onCompleted, unlike the submit methods.
     */
    public void getSupplies(View view) {
        Map<String, Object> map = new HashMap<>();
        HttpUtils.getSupplies(new SubscriberRes<AuthenticationWuLiaoBean>(view) {
            @Override
            public void onSuccess(AuthenticationWuLiaoBean authenticationWuLiaoBean) {
                AuthenticationShiNeiKuaiChe02Presenter.this.view.model(authenticationWuLiaoBean);
            }

            @Override
            public void onCompleted() {

            }
        }, HttpUtils.getMap(map));
    }

    /**
     * 上传行驶证正面
     *
     * @param imgPath
     */
    public void uploadsFileWord03(View view, String imgPath, String type) {
//上传文件
        Map map = new HashMap<>();
        // The type value goes out as its own request body part next to the image, so the server
        // receives it even when no image part is added.
        map.put("type", ToolsUtils.getBody(type));
        // When StringUtil.isEmpty reports the path empty, no image part is added and the request
        // still goes out, carrying only the type part.
        if (!StringUtil.isEmpty(imgPath)) {
            File file = new File(imgPath);
            // The key embeds quotes so that, when it is written inside a quoted multipart part
            // name, the name ends at image and a fileName attribute with the file's own name
            // follows.
            map.put("image\";fileName=\"" + file.getName(), ToolsUtils.getBody(file));
        }
        // The loading dialog is shown before the request and hidden in both onSuccess and
        // onCompleted, so after a success hideLoading runs twice.
        ToolsUtils.showLoading(view.getContext(), "请稍后...");
        HttpUtils.uploadsFileWord03(new SubscriberRes<XingShiZhengZhuYeBean>(view) {
            @Override
            public void onSuccess(XingShiZhengZhuYeBean xingShiZhengZhuYeBean) {
                ToolsUtils.hideLoading();
                // Only xingShiZhengZhuYeBean is filled; every other field of the new bean keeps
                // its default, which is how the view recognises this response.
                AuthenticationWuLiaoBean dataBean = new AuthenticationWuLiaoBean();
                dataBean.xingShiZhengZhuYeBean = xingShiZhengZhuYeBean;
                AuthenticationShiNeiKuaiChe02Presenter.this.view.model(dataBean);
            }

            // Overrides onCompleted without calling super, so the base SubscriberRes completion
            // logic is skipped for this upload.
            @Override
            public void onCompleted() {
                ToolsUtils.hideLoading();
            }
        }, map);
    }
    /**
     * 上传行驶证背面
     *
     * @param imgPath
     */
    public void uploadsFileWord04(View view, String imgPath, String type) {
//上传文件
        Map map = new HashMap<>();
        map.put("type", ToolsUtils.getBody(type));
        // Same path check and part naming as uploadsFileWord03; an empty path again sends only the
        // type part.
        if (!StringUtil.isEmpty(imgPath)) {
            File file = new File(imgPath);
            map.put("image\";fileName=\"" + file.getName(), ToolsUtils.getBody(file));
        }
        ToolsUtils.showLoading(view.getContext(), "请稍后...");
        // Differs from uploadsFileWord03 only in the endpoint and in the response type, which
        // lands in xingShiZhengFuYeBean instead.
        HttpUtils.uploadsFileWord04(new SubscriberRes<XingShiZhengFuYeBean>(view) {
            @Override
            public void onSuccess(XingShiZhengFuYeBean xingShiZhengFuYeBean) {
                ToolsUtils.hideLoading();
                AuthenticationWuLiaoBean dataBean = new AuthenticationWuLiaoBean();
                dataBean.xingShiZhengFuYeBean = xingShiZhengFuYeBean;
                AuthenticationShiNeiKuaiChe02Presenter.this.view.model(dataBean);
            }
            @Override
            public void onCompleted() {
                ToolsUtils.hideLoading();
            }
        }, map);
    }

    /**
     * 上传图片
     *
     * @param imgPath
     */
    public void uploadImaToServer(View view, String imgPath) {
//上传文件
        Map map = new HashMap<>();
        // Unlike the two license uploads there is no type part, so an empty path sends a
        // completely empty map.
        if (!StringUtil.isEmpty(imgPath)) {
            File file = new File(imgPath);
            map.put("image\";fileName=\"" + file.getName(), ToolsUtils.getBody(file));
        }
        ToolsUtils.showLoading(view.getContext(), "请稍后...");
        // The server answers with a plain string rather than a bean.
        HttpUtils.uploadsFile(new SubscriberRes<String>(view) {
            @Override
            public void onSuccess(String imgLoad) {
                ToolsUtils.hideLoading();
                AuthenticationWuLiaoBean dataBean = new AuthenticationWuLiaoBean();
                // The string is stored in imgLoad; the caller can later pass it as one of the
                // image arguments of the submit methods.
                dataBean.imgLoad = imgLoad;
                AuthenticationShiNeiKuaiChe02Presenter.this.view.model(dataBean);
            }
            @Override
            public void onCompleted() {
                ToolsUtils.hideLoading();
            }
        }, map);
    }

    /**
     * Opens the gallery for exactly one image with no preview, no camera tile, no crop and
     * compression on; the aspect ratio and rotation settings only matter for cropping, which is
     * off. The pick is returned to the activity's onActivityResult under requestCode, so distinct
     * codes let one activity tell different photo slots apart.
     */
    public void config(Activity activity, int requestCode) {
//配置选择图片
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .minSelectNum(1)// 最小选择数量 int
                .previewImage(false)// 是否可预览图片 true or false
                .selectionMode(PictureConfig.SINGLE)//单选模式
                .isCamera(false)//是否显示拍照按钮 true or false
                .enableCrop(false)//裁剪
                .compress(true)//是否压缩
                .withAspectRatio(1, 1)//裁剪比例
                .rotateEnabled(false)//裁剪是否可旋转图片
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(requestCode);
    }


    /**
     * Uses the same option chain as config but starts the camera directly instead of the gallery;
     * the shot comes back under requestCode in the same way.
     */
    public void configOpenCamera(Activity activity, int requestCode) {
        //配置拍照
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .minSelectNum(1)// 最小选择数量 int
                .previewImage(false)// 是否可预览图片 true or false
                .selectionMode(PictureConfig.SINGLE)//单选模式
                .isCamera(false)//是否显示拍照按钮 true or false
                .enableCrop(false)//裁剪
                .compress(true)//是否压缩
                .withAspectRatio(1, 1)//裁剪比例
                .rotateEnabled(false)//裁剪是否可旋转图片
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(requestCode);
    }

    /**
     * 手机申请认证
     */
    public void regState(View view, String driverId, String car_type, String sex, String shenfenzheng_1, String shenfenzheng_2,
                         String jiashizheng_1, String jiashizheng_2, String xingshizheng_1, String xingshizheng_2,
                         String realname, String card_number, String jiashizheng_date, String huo_type, String fen_type,
                         String belong_car_name, String VIN, String engine_no, String xingshizheng_date, String car_xian_img,
                         String car_zige_img, String car_yingyun_img, String car_img_45, String car_yunshu_img, String car_color,
                         String price,  String province_name2, int province_id2, int city_id2,String city_name2, String district_name2, int district_id2,
                            String payment , String kuai_car_type,  String kuai_type,String huo_belong_id) {

        // Each argument is stored under a key equal to its parameter name; the three int ids are
        // boxed into the Object map, and null strings are stored as null values.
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
        map.put( "province_name2",province_name2 );
        map.put( "province_id2",province_id2 );
        map.put( "city_id2",city_id2 );
        map.put( "city_name2",city_name2 );
        map.put( "district_name2",district_name2 );
        map.put( "district_id2",district_id2 );
        // payment is sent here and in regState2Pay but not in regState2.
        map.put( "payment",payment );

        map.put( "kuai_car_type",kuai_car_type);
        map.put( "kuai_type",kuai_type);
        map.put( "huo_belong_id",huo_belong_id);
        ToolsUtils.showLoading(view.getContext(), "请稍后...");
        // The response is stored in authenticationTijiaoBean; regState2Pay receives the same type
        // but stores it in authenticationTijiaoXiuGaiBean, which is the only way the view can tell
        // the two replies apart.
        HttpUtils.regState(new SubscriberRes<AuthenticationTijiaoBean>(view) {
            @Override
            public void onSuccess(AuthenticationTijiaoBean authenticationTijiaoBean) {
                ToolsUtils.hideLoading();
                AuthenticationWuLiaoBean dataBean = new AuthenticationWuLiaoBean();
                dataBean.authenticationTijiaoBean = authenticationTijiaoBean;
                AuthenticationShiNeiKuaiChe02Presenter.this.view.model(dataBean);
            }

            @Override
            public void onCompleted() {
                ToolsUtils.hideLoading();
                // super.onCompleted runs after the dialog is hidden, so base completion handling
                // still takes place here.
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

    /**
     * 提交审核
     */
    public void regState2(View view, String carId, String driverId, String car_type, String sex, String shenfenzheng_1, String shenfenzheng_2,
                          String jiashizheng_1, String jiashizheng_2, String xingshizheng_1, String xingshizheng_2,
                          String realname, String card_number, String jiashizheng_date, String huo_type, String fen_type,
                          String belong_car_name, String VIN, String engine_no, String xingshizheng_date, String car_xian_img,
                          String car_zige_img, String car_yingyun_img, String car_img_45, String car_yunshu_img, String car_color,
                          String price,  String province_name2, int province_id2, int city_id2,String city_name2, String district_name2, int district_id2,
                          String kuai_car_type,  String kuai_type,String huo_belong_id) {

        // regState2 takes carId first and sends it as an extra key, and leaves out payment; every
        // other key matches regState.
        Map<String, Object> map = new HashMap<>();
        map.put("carId", carId);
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
        map.put( "province_name2",province_name2 );
        map.put( "province_id2",province_id2 );
        map.put( "city_id2",city_id2 );
        map.put( "city_name2",city_name2 );
        map.put( "district_name2",district_name2 );
        map.put( "district_id2",district_id2 );

        map.put( "kuai_car_type",kuai_car_type);
        map.put( "kuai_type",kuai_type);
        map.put( "huo_belong_id",huo_belong_id);
        ToolsUtils.showLoading(view.getContext(), "请稍后...");
        HttpUtils.regState2(new SubscriberRes<AuthenticationTijiaoBean>(view) {
            // No model() call is made on success: the user gets a toast and two screens are closed
            // instead.
            @Override
            public void onSuccess( AuthenticationTijiaoBean authenticationTijiaoBean) {
                ToolsUtils.hideLoading();
                ToolsUtils.showToastSuccess(AuthenticationShiNeiKuaiChe02Presenter.this.view.getContext(),"提交审核成功，请耐心等待");
                // Reads a static activity reference kept by AuthenticationShiNeiKuaiCheActivity;
                // it must be set by the time this callback runs, or the call throws a
                // NullPointerException.
                AuthenticationShiNeiKuaiCheActivity.authenticationShiNeiKuaiCheActivity.finishActivity();
                // The attached view's own screen is closed after the earlier activity, ending the
                // flow on both screens.
                AuthenticationShiNeiKuaiChe02Presenter.this.view.finishActivity();

            }

            @Override
            public void onCompleted() {
                ToolsUtils.hideLoading();
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }
    /**
     * 查询车辆提交状态 和认证状态
     */
    public void carTypeState(View context, String driverId) {
        // The View parameter is named context but is only used to build the subscriber; no loading
        // dialog is shown for this query.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("driverId", driverId);
        // The token is read from BaseApp.getModel() at call time, so it must already be stored
        // there before this query runs.
        map.put("token", BaseApp.getModel().getToken());
        HttpUtils.carTypeState(new SubscriberRes<ArrayList<AuthenticationStateBean>>(context) {
            @Override
            public void onSuccess(ArrayList<AuthenticationStateBean> authenticationStateBeans) {
                AuthenticationWuLiaoBean dataBean = new AuthenticationWuLiaoBean();
                // The whole state list goes into authenticationStateBeans untouched; an empty list
                // is still passed to the view.
                dataBean.authenticationStateBeans = authenticationStateBeans;
                AuthenticationShiNeiKuaiChe02Presenter.this.view.model(dataBean);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }
    /**
     * 手机申请认证
     */
    public void regState2Pay(View view, String driverId, String car_type, String sex, String shenfenzheng_1, String shenfenzheng_2,
                         String jiashizheng_1, String jiashizheng_2, String xingshizheng_1, String xingshizheng_2,
                         String realname, String card_number, String jiashizheng_date, String huo_type, String fen_type,
                         String belong_car_name, String VIN, String engine_no, String xingshizheng_date, String car_xian_img,
                         String car_zige_img, String car_yingyun_img, String car_img_45, String car_yunshu_img, String car_color,
                         String price,  String province_name2, int province_id2, int city_id2,String city_name2, String district_name2, int district_id2,
                         String payment , String kuai_car_type,  String kuai_type,String huo_belong_id) {

        // Builds the same keys in the same order as regState, payment included; only the endpoint
        // and the result field differ.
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
        map.put( "province_name2",province_name2 );
        map.put( "province_id2",province_id2 );
        map.put( "city_id2",city_id2 );
        map.put( "city_name2",city_name2 );
        map.put( "district_name2",district_name2 );
        map.put( "district_id2",district_id2 );
        map.put( "payment",payment );

        map.put( "kuai_car_type",kuai_car_type);
        map.put( "kuai_type",kuai_type);
        map.put( "huo_belong_id",huo_belong_id);
        ToolsUtils.showLoading(view.getContext(), "请稍后...");
        HttpUtils.regState2Pay(new SubscriberRes<AuthenticationTijiaoBean>(view) {
            @Override
            public void onSuccess(AuthenticationTijiaoBean authenticationTijiaoXiuGaiBean) {
                ToolsUtils.hideLoading();
                AuthenticationWuLiaoBean dataBean = new AuthenticationWuLiaoBean();
                dataBean.authenticationTijiaoXiuGaiBean = authenticationTijiaoXiuGaiBean;
                AuthenticationShiNeiKuaiChe02Presenter.this.view.model(dataBean);
            }
            @Override
            public void onCompleted() {
                // As in regState, the dialog is hidden on completion and super.onCompleted still
                // runs afterwards.
                ToolsUtils.hideLoading();
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

}
