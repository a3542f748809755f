/*
 * Screen for a driver's designated-driving (代驾) verification. It collects ID card and driving
 * licence photos, the holder's name, ID number, first-licence date and a province/city/district,
 * and submits them through the presenter with car type "6". Tapping an image sets imgType and
 * opens a picker or the ID camera; onActivityResult hands the file to the presenter for upload or
 * text recognition; and model() writes the returned URL and recognised text into the slot chosen
 * by that same imgType. Each successful upload, recognition or city choice is copied into the bean
 * and pushed to the server cache by save_driver_cache, and initDriverInfo reads that cache back on
 * entry. The next button picks a submit method from the review state code05, and an Alipay
 * payment, when started, runs on a worker thread and reports back to mHandler.
 */
package com.dalvedor.xing.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dalvedor.xing.R;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.AuthenticationPage01Bean;
import com.dalvedor.xing.beans.AuthenticationTijiaoBean;
import com.dalvedor.xing.beans.AuthenticationWuLiaoBean;
import com.dalvedor.xing.beans.CityBean;
import com.dalvedor.xing.beans.DriverDetailBean;
import com.dalvedor.xing.beans.ProvinceBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.presenter.AuthenticationShiNeiKuaiChePresenter;
import com.dalvedor.xing.utils.AuthResult;
import com.dalvedor.xing.utils.DateUtil;
import com.dalvedor.xing.utils.PayResult;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.TextUtil;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.view.EntityThreeView;
import com.dalvedor.xing.widget.CityPopup;
import com.dalvedor.xing.widget.PicPopup;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wildma.idcardcamera.camera.IDCardCamera;
import com.xiaosu.lib.permission.OnRequestPermissionsCallBack;
import com.xiaosu.lib.permission.PermissionCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives presenter results through EntityThreeView: model() gets the combined
 * AuthenticationWuLiaoBean (review states, uploads, recognition, submit result), and modelOne to
 * modelFive get the province, city and area lists that feed the city popup.
 */
public class AuthenticationDaiJia02Activity extends ToolBarActivity<AuthenticationShiNeiKuaiChePresenter> implements EntityThreeView<AuthenticationWuLiaoBean, ArrayList<ProvinceBean>, ArrayList<CityBean>, ArrayList<CityBean>, ArrayList<CityBean>, ArrayList<CityBean>> {
    /**
     * Holds the most recently initialised instance so other classes can reach it. It is set in
     * initAllMembersView and cleared when that instance is destroyed.
     */
    public static AuthenticationDaiJia02Activity authenticationDaiJia02Activity;
    /**
     * Which image slot is in progress: 1 ID front, 2 ID back, 3 licence main page, 4 licence side
     * page. It is shared by every picker and camera flow, so a result is always routed to
     * whichever image was tapped last.
     */
    private int imgType;
    @BindView(R.id.img_shenfenzhengzhengmian)
    ImageView imgShenfenzhengzhengmian;
    @BindView(R.id.img_shenfenzhengfanmian)
    ImageView imgShenfenzhengfanmian;
    @BindView(R.id.img_jiashizhengzhuye)
    ImageView imgJiashizhengzhuye;
    @BindView(R.id.img_jiashizhengfuye)
    ImageView imgJiashizhengfuye;
    /**
     * Server URLs of the four uploaded images. They stay empty until an upload or recognition
     * succeeds or initDriverInfo restores them, and each submit method refuses to send while any
     * of them is empty.
     */
    private String shenfenzhengzhengmianPath = "";
    private String shenfenzhengfanmianPath = "";
    private String jiashizhengzhuyePath = "";
    private String jiashizhengfuyePath = "";
    private String type;
    List<ProvinceBean> provinceList = new ArrayList<>();
    List<CityBean> cityList = new ArrayList<>();
    List<CityBean> areaList = new ArrayList<>();
    /**
     * Created once in initAllMembersView before any province request is sent, because modelOne and
     * later list callbacks push their data into it.
     */
    CityPopup cityPopup;
    /**
     * Ids and names of the chosen province, city and district. They are set by the popup's
     * selected callback or restored in initDriverInfo, and are passed unchanged to every submit
     * call.
     */
    private int province_district_id, city_district_id, area_district_id;
    private String province_district, city_district, area_district;
    /**
     * Gender text, filled only from ID front recognition in model(); it is not restored by
     * initDriverInfo.
     */
    private String strXingbie = "";
    private String wu_price = "";
    @BindView(R.id.text_shenlingriqi)
    EditText textShenlingriqi;
    @BindView(R.id.text_xingming)
    EditText textXingming;
    @BindView(R.id.text_shenfenzhenghao)
    EditText textShenfenzhenghao;
    /**
     * Session copy of what the user has filled in, passed whole to save_driver_cache. It only
     * holds values set during this visit (uploads, recognition and city choice); values restored
     * in initDriverInfo go into the activity fields and views, not into this bean.
     */
    AuthenticationPage01Bean bean = new AuthenticationPage01Bean();
    @BindView(R.id.text_chengshi)
    TextView textChengshi;
    /**
     * Set from the cached driver info in initDriverInfo, so it stays null until that callback has
     * run; only the modify-and-pay submit sends it.
     */
    String carId;
    /**
     * code05 is read in model() from the review-state list and decides what the next button does;
     * while it is still 0 the button has no effect.
     */
    private int code00, code01, code02, code03, code04, code05, code06;
    /**
     * Sent as the pay-type argument by regState and regState2Pay; regState2 sends an empty string
     * in this position instead.
     */
    private String payType = "3";
    private String money;

    @Override
    protected String provideTitle() {
        return "代驾认证";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_authentication_daijia;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        authenticationDaiJia02Activity = this;
        cityPopup = new CityPopup(getContext());
        presenter.getProvince(rootView);
        presenter.getSupplies(rootView);
        presenter.carTypeState(rootView, BaseApp.getModel().getDriverId());
        initDriverInfo();

    }

    @Override
    public AuthenticationShiNeiKuaiChePresenter createPresenter() {
        return new AuthenticationShiNeiKuaiChePresenter();
    }

    /**
     * The four image cases share one pattern: set imgType, show a PicPopup, and on its choice ask
     * for a permission first. Choice 1 needs storage and then calls presenter.config with imgType;
     * choice 2 needs the camera and opens IDCardCamera with a request code equal to imgType, which
     * onActivityResult uses to route the photo.
     */
    @OnClick({R.id.lin_suozaichengshi, R.id.img_shenfenzhengzhengmian, R.id.img_shenfenzhengfanmian, R.id.img_jiashizhengzhuye, R.id.img_jiashizhengfuye, R.id.next})
    public void onClickButton(final View v) {
        switch (v.getId()) {
            // ID front (imgType 1): both its picker and camera results go to recognition, whose
            // reply fills name, ID number and gender in model().
            case R.id.img_shenfenzhengzhengmian:
                //身份证正面
                imgType = 1;
                PicPopup popupView = new PicPopup(getContext());
                new XPopup.Builder(getContext()).asCustom(popupView).show();
                popupView.setMyOnClickListener(new PicPopup.MyOnClickListener() {
                    @Override
                    public void onClick(int which) {
                        if (which == 1) {
                            // Storage permission is requested before presenter.config so the
                            // gallery pick can read the file. A denial is ignored here, and
                            // nothing further happens for that tap.
                            PermissionCompat.create(AuthenticationDaiJia02Activity.this).permissions(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .retry(true).callBack(new OnRequestPermissionsCallBack() {
                                @Override
                                public void onGrant() {
                                    presenter.config(AuthenticationDaiJia02Activity.this, imgType);
                                }

                                @Override
                                public void onDenied(String permission, boolean retry) {

                                }
                            }).build().request();
                        } else if (which == 2) {
                            PermissionCompat.create(AuthenticationDaiJia02Activity.this).permissions(
                                    Manifest.permission.CAMERA)
                                    .retry(true).callBack(new OnRequestPermissionsCallBack() {
                                // Unlike the other three camera branches, this one opens the
                                // camera directly without calling presenter.configOpenCamera;
                                // request code 1 leads to the ID-front recognition in
                                // onActivityResult.
                                @Override
                                public void onGrant() {
                                    //开启相机扫码
                                    IDCardCamera.create(AuthenticationDaiJia02Activity.this).openCamera(1);
                                }

                                @Override
                                public void onDenied(String permission, boolean retry) {

                                }
                            }).build().request();
                        }

                    }
                });
                break;
            // ID back (imgType 2): results go through plain upload, and model() picks up the
            // returned URL from imgLoad.
            case R.id.img_shenfenzhengfanmian:
                //身份证反面
                imgType = 2;
                PicPopup popupView01 = new PicPopup(getContext());
                new XPopup.Builder(getContext()).asCustom(popupView01).show();
                popupView01.setMyOnClickListener(new PicPopup.MyOnClickListener() {
                    @Override
                    public void onClick(int which) {
                        if (which == 1) {
                            PermissionCompat.create(AuthenticationDaiJia02Activity.this).permissions(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .retry(true).callBack(new OnRequestPermissionsCallBack() {
                                @Override
                                public void onGrant() {

                                    presenter.config(AuthenticationDaiJia02Activity.this, imgType);
                                }

                                @Override
                                public void onDenied(String permission, boolean retry) {

                                }
                            }).build().request();
                        } else if (which == 2) {
                            PermissionCompat.create(AuthenticationDaiJia02Activity.this).permissions(
                                    Manifest.permission.CAMERA)
                                    .retry(true).callBack(new OnRequestPermissionsCallBack() {
                                // presenter.configOpenCamera runs first with the current imgType,
                                // then the ID camera opens with request code 2, which
                                // onActivityResult sends to plain upload.
                                @Override
                                public void onGrant() {
                                    //开启相机扫码
                                    presenter.configOpenCamera(AuthenticationDaiJia02Activity.this, imgType);
                                    IDCardCamera.create(AuthenticationDaiJia02Activity.this).openCamera(2);
                                }

                                @Override
                                public void onDenied(String permission, boolean retry) {

                                }
                            }).build().request();
                        }
                    }
                });
                break;
            // Licence main page (imgType 3): results go to licence recognition, whose reply fills
            // the first-licence date in model().
            case R.id.img_jiashizhengzhuye:
                //驾驶证主页
                imgType = 3;
                PicPopup popupView02 = new PicPopup(getContext());
                new XPopup.Builder(getContext()).asCustom(popupView02).show();
                popupView02.setMyOnClickListener(new PicPopup.MyOnClickListener() {
                    @Override
                    public void onClick(int which) {
                        if (which == 1) {
                            PermissionCompat.create(AuthenticationDaiJia02Activity.this).permissions(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .retry(true).callBack(new OnRequestPermissionsCallBack() {
                                @Override
                                public void onGrant() {
                                    presenter.config(AuthenticationDaiJia02Activity.this, imgType);
                                }

                                @Override
                                public void onDenied(String permission, boolean retry) {

                                }
                            }).build().request();
                        } else if (which == 2) {
                            PermissionCompat.create(AuthenticationDaiJia02Activity.this).permissions(
                                    Manifest.permission.CAMERA)
                                    .retry(true).callBack(new OnRequestPermissionsCallBack() {
                                @Override
                                public void onGrant() {
                                    //开启相机扫码
                                    presenter.configOpenCamera(AuthenticationDaiJia02Activity.this, imgType);
                                    IDCardCamera.create(AuthenticationDaiJia02Activity.this).openCamera(3);
                                }

                                @Override
                                public void onDenied(String permission, boolean retry) {

                                }
                            }).build().request();
                        }


                    }
                });
                break;
            // Licence side page (imgType 4): results go through plain upload, handled in model()
            // through imgLoad like the ID back.
            case R.id.img_jiashizhengfuye:
                //驾驶证副页
                imgType = 4;
                PicPopup popupView03 = new PicPopup(getContext());
                new XPopup.Builder(getContext()).asCustom(popupView03).show();
                popupView03.setMyOnClickListener(new PicPopup.MyOnClickListener() {
                    @Override
                    public void onClick(int which) {
                        if (which == 1) {
                            PermissionCompat.create(AuthenticationDaiJia02Activity.this).permissions(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .retry(true).callBack(new OnRequestPermissionsCallBack() {
                                @Override
                                public void onGrant() {

                                    presenter.config(AuthenticationDaiJia02Activity.this, imgType);
                                }

                                @Override
                                public void onDenied(String permission, boolean retry) {

                                }
                            }).build().request();
                        } else if (which == 2) {
                            PermissionCompat.create(AuthenticationDaiJia02Activity.this).permissions(
                                    Manifest.permission.CAMERA)
                                    .retry(true).callBack(new OnRequestPermissionsCallBack() {
                                @Override
                                public void onGrant() {
                                    //开启相机扫码
                                    presenter.configOpenCamera(AuthenticationDaiJia02Activity.this, imgType);
                                    IDCardCamera.create(AuthenticationDaiJia02Activity.this).openCamera(4);
                                }

                                @Override
                                public void onDenied(String permission, boolean retry) {

                                }
                            }).build().request();
                        }

                    }
                });
                break;
            // The listener is set again each time the popup opens. The popup asks for cities and
            // areas through getCity and getArea as the user browses, and those replies come back
            // through modelThree and modelFive.
            case R.id.lin_suozaichengshi:
                //选择所在城市
                new XPopup.Builder(getContext()).asCustom(cityPopup).show();
                cityPopup.setMyOnClickListener(new CityPopup.MyOnClickListener() {
                    // Runs once the user confirms all three levels. It copies ids and names into
                    // the activity fields and the bean, shows the joined names and caches them at
                    // once, so a later visit can restore the city.
                    @Override
                    public void selected(ProvinceBean province, CityBean city, CityBean area) {
                        ToolsUtils.print("city", new Gson().toJson(city));
                        province_district_id = province.district_id;
                        province_district = province.district;
                        city_district_id = city.district_id;
                        city_district = city.district;
                        area_district_id = area.district_id;
                        area_district = area.district;
                        // Names are joined with no separator, e.g. 广东省 + 广州市 + 天河区 shows
                        // 广东省广州市天河区; the submit checks later only require this text to be
                        // non-empty.
                        textChengshi.setText(province.district + city.district + area.district);
                        bean.province_district = province_district;
                        bean.province_district_id = province_district_id;
                        bean.city_district = city_district;
                        bean.city_district_id = city_district_id;
                        bean.area_district = area_district;
                        bean.area_district_id = area_district_id;
                        bean.strChengshi = province.district + city.district + area.district;
                        //回调时依次显示省市县一二三级行政区
                        save_driver_cache(bean);
                    }

                    // Re-fetches the cities of the province the user picked; the reply arrives in
                    // modelThree, which hands it to setReCityData.
                    @Override
                    public void getCity(int id) {
                        presenter.getReCity(id, rootView);
                    }

                    @Override
                    public void getArea(int id) {
                        presenter.getReArea(id, rootView);
                    }
                });
                break;
            // Acts on code05 from model(): 4003 only shows a waiting message, 4001 and 4002 submit
            // with modify-and-pay, 4004 submits with regState2, and 200 only shows an
            // already-approved message. Any other value, including 0 before the state has loaded,
            // does nothing.
            case R.id.next:
                if (code05 == 4003) {
                    //审核中不允许修改
                    ToolsUtils.showToastSuccess(getContext(), "已提交审核，请耐心等待审核结果");
                } else if (code05 == 4002) {
                    checkTijiaoDaiJia3XiuGaiPay();
                } else if (code05 == 4001) {
                    checkTijiaoDaiJia3XiuGaiPay();
                } else if (code05 == 4004) {
                    checkTijiaoDaiJia2();
                } else if (code05 == 200) {
                    //认证已通过
                    ToolsUtils.showToastSuccess(getContext(), "您已通过审核，请勿再提交审核");
                }

                break;

        }
    }

    /**
     * Validates the form and submits with regState. The checks run in a fixed order and return at
     * the first failure, so the user sees one message at a time: the four images first, then name,
     * ID number, licence date and city.
     */
    public void checkTijiaoDaiJia() {
        String xingMing = textXingming.getText().toString().trim();
        String shenfenzhenghao = textShenfenzhenghao.getText().toString().trim();
        String shenlingriqi = textShenlingriqi.getText().toString().trim();
        String chengshi = textChengshi.getText().toString().trim();
        if (StringUtil.isEmpty(shenfenzhengzhengmianPath)) {
            ToolsUtils.showToastSuccess(getContext(), "请上传身份证正面");
            return;
        }
        if (StringUtil.isEmpty(shenfenzhengfanmianPath)) {
            ToolsUtils.showToastSuccess(getContext(), "请上传身份证反面");
            return;
        }
        if (StringUtil.isEmpty(jiashizhengzhuyePath)) {
            ToolsUtils.showToastSuccess(getContext(), "请上传驾驶证主页");
            return;
        }
        if (StringUtil.isEmpty(jiashizhengfuyePath)) {
            ToolsUtils.showToastSuccess(getContext(), "请上传驾驶证副页");
            return;
        }
        // Name and ID number are filled by ID-front recognition in model(), so when they are empty
        // the message points the user back to the ID front; an empty licence date points to the
        // licence main page, which fills it.
        if (StringUtil.isEmpty(xingMing)) {
            ToolsUtils.showToastSuccess(getContext(), "请上传身份证正面");
            return;
        }
        if (StringUtil.isEmpty(shenfenzhenghao)) {
            ToolsUtils.showToastSuccess(getContext(), "请上传身份证正面");
            return;
        }
        if (StringUtil.isEmpty(shenlingriqi)) {
            ToolsUtils.showToastSuccess(getContext(), "请上传驾驶证主页");
            return;
        }
        if (StringUtil.isEmpty(chengshi)) {
            ToolsUtils.showToastSuccess(getContext(), "请选择所在城市");
            return;
        }

        // The arguments are positional. "6" is the car type, also sent as car_type by
        // save_driver_cache; the empty strings fill slots this screen does not collect; and
        // payType is passed near the end, followed by three more empty slots.
        presenter.regState(rootView, BaseApp.getModel().getDriverId()
                , "6"
                , strXingbie
                , shenfenzhengzhengmianPath
                , shenfenzhengfanmianPath
                , jiashizhengzhuyePath
                , jiashizhengfuyePath
                , ""
                , ""
                , xingMing
                , shenfenzhenghao
                , shenlingriqi
                , ""
                , ""
                , ""
                , ""
                , ""
                , ""
                , ""
                , ""
                , ""
                , ""
                , ""
                , ""
                , wu_price
                , province_district
                , province_district_id
                , city_district_id
                , city_district
                , area_district
                , area_district_id
                , payType
                , ""
                , ""
                , ""
        );
    }

    /**
     * Same validation as checkTijiaoDaiJia, but it submits with regState2 and passes an empty
     * string where the others pass payType. It is used for review state 4004.
     */
    public void checkTijiaoDaiJia2() {
        String xingMing = textXingming.getText().toString().trim();
        String shenfenzhenghao = textShenfenzhenghao.getText().toString().trim();
        String shenlingriqi = textShenlingriqi.getText().toString().trim();
        String chengshi = textChengshi.getText().toString().trim();
        if (StringUtil.isEmpty(shenfenzhengzhengmianPath)) {
            ToolsUtils.showToastSuccess(getContext(), "请上传身份证正面");
            return;
        }
        if (StringUtil.isEmpty(shenfenzhengfanmianPath)) {
            ToolsUtils.showToastSuccess(getContext(), "请上传身份证反面");
            return;
        }
        if (StringUtil.isEmpty(jiashizhengzhuyePath)) {
            ToolsUtils.showToastSuccess(getContext(), "请上传驾驶证主页");
            return;
        }
        if (StringUtil.isEmpty(jiashizhengfuyePath)) {
            ToolsUtils.showToastSuccess(getContext(), "请上传驾驶证副页");
            return;
        }
        if (StringUtil.isEmpty(xingMing)) {
            ToolsUtils.showToastSuccess(getContext(), "请上传身份证正面");
            return;
        }
        if (StringUtil.isEmpty(shenfenzhenghao)) {
            ToolsUtils.showToastSuccess(getContext(), "请上传身份证正面");
            return;
        }
        if (StringUtil.isEmpty(shenlingriqi)) {
            ToolsUtils.showToastSuccess(getContext(), "请上传驾驶证主页");
            return;
        }
        if (StringUtil.isEmpty(chengshi)) {
            ToolsUtils.showToastSuccess(getContext(), "请选择所在城市");
            return;
        }

        // Argument order matches regState, except that the pay-type position holds "" instead of
        // payType.
        presenter.regState2(rootView, BaseApp.getModel().getDriverId()
                , "6"
                , strXingbie
                , shenfenzhengzhengmianPath
                , shenfenzhengfanmianPath
                , jiashizhengzhuyePath
                , jiashizhengfuyePath
                , ""
                , ""
                , xingMing
                , shenfenzhenghao
                , shenlingriqi
                , ""
                , ""
                , ""
                , ""
                , ""
                , ""
                , ""
                , ""
                , ""
                , ""
                , ""
                , ""
                , wu_price
                , province_district
                , province_district_id
                , city_district_id
                , city_district
                , area_district
                , area_district_id
                , ""
                , ""
                , ""
        );
    }

    //提交修改并支付
    public void checkTijiaoDaiJia3XiuGaiPay() {
        // Shared by review states 4001 and 4002. The validation order is the same as in the other
        // two submit methods, but it ends in regState2Pay, which takes carId ahead of the driver
        // id.
        String xingMing = textXingming.getText().toString().trim();
        String shenfenzhenghao = textShenfenzhenghao.getText().toString().trim();
        String shenlingriqi = textShenlingriqi.getText().toString().trim();
        String chengshi = textChengshi.getText().toString().trim();
        if (StringUtil.isEmpty(shenfenzhengzhengmianPath)) {
            ToolsUtils.showToastSuccess(getContext(), "请上传身份证正面");
            return;
        }
        if (StringUtil.isEmpty(shenfenzhengfanmianPath)) {
            ToolsUtils.showToastSuccess(getContext(), "请上传身份证反面");
            return;
        }
        if (StringUtil.isEmpty(jiashizhengzhuyePath)) {
            ToolsUtils.showToastSuccess(getContext(), "请上传驾驶证主页");
            return;
        }
        if (StringUtil.isEmpty(jiashizhengfuyePath)) {
            ToolsUtils.showToastSuccess(getContext(), "请上传驾驶证副页");
            return;
        }
        if (StringUtil.isEmpty(xingMing)) {
            ToolsUtils.showToastSuccess(getContext(), "请上传身份证正面");
            return;
        }
        if (StringUtil.isEmpty(shenfenzhenghao)) {
            ToolsUtils.showToastSuccess(getContext(), "请上传身份证正面");
            return;
        }
        if (StringUtil.isEmpty(shenlingriqi)) {
            ToolsUtils.showToastSuccess(getContext(), "请上传驾驶证主页");
            return;
        }
        if (StringUtil.isEmpty(chengshi)) {
            ToolsUtils.showToastSuccess(getContext(), "请选择所在城市");
            return;
        }

        // carId comes from initDriverInfo's callback; if that has not returned yet, null is sent
        // in this position.
        presenter.regState2Pay(rootView, carId, BaseApp.getModel().getDriverId()
                , "6"
                , strXingbie
                , shenfenzhengzhengmianPath
                , shenfenzhengfanmianPath
                , jiashizhengzhuyePath
                , jiashizhengfuyePath
                , ""
                , ""
                , xingMing
                , shenfenzhenghao
                , shenlingriqi
                , ""
                , ""
                , ""
                , ""
                , ""
                , ""
                , ""
                , ""
                , ""
                , ""
                , ""
                , ""
                , wu_price
                , province_district
                , province_district_id
                , city_district_id
                , city_district
                , area_district
                , area_district_id
                , payType
                , ""
                , ""
                , ""
        );
    }

    //调用图片选择器返回图片路径
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles two kinds of result. A picker result is accepted only when requestCode equals
        // the current imgType. A camera result is recognised by IDCardCamera.RESULT_CODE and
        // routed by requestCode, which is the 1 to 4 passed to openCamera.
        super.onActivityResult(requestCode, resultCode, data);
        //本地路径处理
        if (requestCode == imgType && resultCode == RESULT_OK && data != null) {
            // Only the first selected item is used, so the picker result must contain at least one
            // entry.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String outputPath;
            if (selectList.get(0).getPath().startsWith("content")) {
                Uri uri = Uri.parse(selectList.get(0).getPath());
                outputPath = ToolsUtils.getRealPathFromUri(getContext(), uri);
            } else {
                outputPath = selectList.get(0).getPath();
            }
            // Slots 1 and 3 are sent for text recognition with kinds "1" and "2"; slots 2 and 4
            // fall to plain upload. model() then handles each reply according to imgType.
            if (imgType == 1) {
                presenter.uploadsFileWord(rootView, outputPath, "1");
                //识别身份证正面
            } else if (imgType == 3) {
                //识别驾驶证
                presenter.uploadsFileWord02(rootView, outputPath, "2");
            } else {
                presenter.uploadImaToServer(rootView, outputPath);
            }
        }
        //拍照返回的路径处理
        if (resultCode == IDCardCamera.RESULT_CODE && data != null) {
            // An empty image path means nothing was captured, so nothing is uploaded.
            String imagePath = IDCardCamera.getImagePath(data);
            if (!StringUtil.isEmpty(imagePath)) {
                // The routing matches the picker branch: 1 and 3 go to recognition, 2 and 4 go to
                // plain upload.
                if (requestCode == 1) {
                    //识别身份证正面
                    presenter.uploadsFileWord(rootView, imagePath, "1");
                } else if (requestCode == 2) {
                    //上传图片
                    presenter.uploadImaToServer(rootView, imagePath);
                } else if (requestCode == 3) {
                    //识别驾驶证
                    presenter.uploadsFileWord02(rootView, imagePath, "2");
                } else if (requestCode == 4) {
                    //上传图片
                    presenter.uploadImaToServer(rootView, imagePath);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views; the click handler,
        // onActivityResult, model() and initDriverInfo all write to these views.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // The field is cleared only if it still points to this instance, so destroying an older
        // screen never wipes the reference to a newer one.
        if (authenticationDaiJia02Activity == this) {
            authenticationDaiJia02Activity = null;
        }
        super.onDestroy();
    }

    /**
     * Sends the filled-in parts of the bean to the server cache that initDriverInfo reads back.
     * Empty strings and null ids are left out of the map, so partial progress can be saved after
     * every single upload or city choice.
     */
    public void save_driver_cache(AuthenticationPage01Bean bean) {
        //缓存已填写的认证信息
        Map<String, Object> params = new HashMap<>();
        // driverId and car_type 6 are always sent; the keys that follow are the same names
        // initDriverInfo reads from DriverDetailBean (shenfenzheng_1, province_id2 and so on).
        params.put("driverId", BaseApp.getModel().getDriverId());
        params.put("car_type", 6);
        if (!StringUtil.isEmpty(bean.shenfenzhengzhengmianPath)) {
            params.put("shenfenzheng_1", bean.shenfenzhengzhengmianPath);
        }
        if (!StringUtil.isEmpty(bean.shenfenzhengfanmianPath)) {
            params.put("shenfenzheng_2", bean.shenfenzhengfanmianPath);
        }
        if (!StringUtil.isEmpty(bean.jiashizhengzhuyePath)) {
            params.put("jiashizheng_1", bean.jiashizhengzhuyePath);
        }
        if (!StringUtil.isEmpty(bean.jiashizhengfuyePath)) {
            params.put("jiashizheng_2", bean.jiashizhengfuyePath);
        }
        if (!StringUtil.isEmpty(bean.strXingming)) {
            params.put("realname", bean.strXingming);
        }
        if (!StringUtil.isEmpty(bean.strShenfenzhenghao)) {
            params.put("card_number", bean.strShenfenzhenghao);
        }
        if (!StringUtil.isEmpty(bean.strShenlingriqi)) {
            params.put("jiashizheng_date", bean.strShenlingriqi);
        }
        if (!StringUtil.isEmpty(bean.province_district)) {
            params.put("province_name2", bean.province_district);
        }
        // The ids are checked for null rather than emptiness, as the bean holds them as objects;
        // they are null until a city has been selected in this visit.
        if (bean.province_district_id != null) {
            params.put("province_id2", bean.province_district_id);
        }
        if (!StringUtil.isEmpty(bean.city_district)) {
            params.put("city_name2", bean.city_district);
        }
        if (bean.city_district_id != null) {
            params.put("city_id2", bean.city_district_id);
        }
        if (!StringUtil.isEmpty(bean.area_district)) {
            params.put("district_name2", bean.area_district);
        }
        if (bean.area_district_id != null) {
            params.put("district_id2", bean.area_district_id);
        }
        // The result is not used: success does nothing, and the form goes on whether or not the
        // cache write succeeded.
        HttpUtils.save_driver_cache(new SubscriberRes<Object>(rootView) {
            @Override
            public void onCompleted() {
                super.onCompleted();

            }

            @Override
            public void onSuccess(Object model) {


            }
        }, HttpUtils.getMap(params));

    }

    @Override
    public void model(AuthenticationWuLiaoBean authenticationWuLiaoBean) {
        // The state list must hold at least five entries before index 3, its fourth entry, is read
        // as code05; e.g. a list of five states whose fourth has code 4004 makes the next button
        // call checkTijiaoDaiJia2. A shorter or null list leaves code05 unchanged.
        if (authenticationWuLiaoBean.authenticationStateBeans != null && authenticationWuLiaoBean.authenticationStateBeans.size() >= 5) {
            code05 = authenticationWuLiaoBean.authenticationStateBeans.get(3).code;
        }
        // A plain upload reply is placed by imgType: 2 becomes the ID back and 4 the licence side
        // page. For any other imgType the URL is dropped.
        if (authenticationWuLiaoBean.imgLoad != null) {
            if (imgType == 2) {
                shenfenzhengfanmianPath = authenticationWuLiaoBean.imgLoad;
                TextUtil.getImagePath(getContext(), authenticationWuLiaoBean.imgLoad, imgShenfenzhengfanmian, 2);
                //身份证反面上传
                bean.shenfenzhengfanmianPath = shenfenzhengfanmianPath;
                //每成功传一张图片记录一次状态，下次进入时加载至缓存路径
                save_driver_cache(bean);

            } else if (imgType == 4) {
                //驾驶证副页上传
                jiashizhengfuyePath = authenticationWuLiaoBean.imgLoad;
                TextUtil.getImagePath(getContext(), authenticationWuLiaoBean.imgLoad, imgJiashizhengfuye, 2);
                //每成功传一张图片记录一次状态，下次进入时加载至缓存路径
                bean.jiashizhengfuyePath = jiashizhengfuyePath;
                save_driver_cache(bean);
            }
        }
        // An ID-front recognition reply: the returned URL becomes the front image, and the
        // recognised name, ID number and gender fill the form and the bean. It is applied only
        // while imgType is still 1.
        if (authenticationWuLiaoBean.shenFenZhengBean != null) {
            if (imgType == 1) {
                shenfenzhengzhengmianPath = authenticationWuLiaoBean.shenFenZhengBean.url;
                TextUtil.getImagePath(getContext(), shenfenzhengzhengmianPath, imgShenfenzhengzhengmian, 2);
                TextUtil.setText(textXingming, authenticationWuLiaoBean.shenFenZhengBean.word.姓名.words);
                TextUtil.setText(textShenfenzhenghao, authenticationWuLiaoBean.shenFenZhengBean.word.公民身份号码.words);
                strXingbie = authenticationWuLiaoBean.shenFenZhengBean.word.性别.words;
                //身份证正面上传
                bean.shenfenzhengzhengmianPath = shenfenzhengzhengmianPath;
                bean.strXingbie = strXingbie;
                bean.strXingming = authenticationWuLiaoBean.shenFenZhengBean.word.姓名.words;
                bean.strShenfenzhenghao = authenticationWuLiaoBean.shenFenZhengBean.word.公民身份号码.words;
                //每成功传一张图片记录一次状态，下次进入时加载至缓存路径
                save_driver_cache(bean);
            }

        }
        // A licence recognition reply: the URL becomes the main-page image, and the recognised
        // first-licence date fills the date field. It is applied only while imgType is 3.
        if (authenticationWuLiaoBean.jiaShiZhengBean != null) {
            if (imgType == 3) {
                //驾驶证主页上传
                jiashizhengzhuyePath = authenticationWuLiaoBean.jiaShiZhengBean.url;
                TextUtil.getImagePath(getContext(), jiashizhengzhuyePath, imgJiashizhengzhuye, 2);
                TextUtil.setText(textShenlingriqi, authenticationWuLiaoBean.jiaShiZhengBean.word.初次领证日期.words);
                bean.jiashizhengzhuyePath = jiashizhengzhuyePath;
                bean.strShenlingriqi = authenticationWuLiaoBean.jiaShiZhengBean.word.初次领证日期.words;
                //每成功传一张图片记录一次状态，下次进入时加载至缓存路径
                save_driver_cache(bean);
            }
        }

        // A submit result closes the screen after the success message; this runs after any image
        // handling in the same call.
        if (authenticationWuLiaoBean.authenticationTijiaoXiuGaiBean != null) {
            ToolsUtils.showToastSuccess(getContext(), "提交成功，请等待审核");
            finish();
        }

    }

    /**
     * Starts WeChat Pay from an order the server has already signed: every PayReq field except
     * appId is copied from the bean, and the request is handed to the WeChat app through sendReq.
     */
    public void weiXinPayMent(AuthenticationTijiaoBean authenticationTijiaoBean) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(getContext(), null);
        // The same app id is registered here and set as request.appId; the two must match for the
        // request to be accepted.
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = authenticationTijiaoBean.partnerid;
        request.prepayId = authenticationTijiaoBean.prepayid;
        request.packageValue = authenticationTijiaoBean.packages;
        request.nonceStr = authenticationTijiaoBean.noncestr;
        request.timeStamp = authenticationTijiaoBean.timestamp;
        request.sign = authenticationTijiaoBean.sign;
        msgApi.sendReq(request);
        // Records "1" as the pay type in app-wide state once the request has been sent.
        BaseApp.getInstance().setPayType("1");
    }

    /**
     * Starts Alipay with the signed order string in returns; an empty string returns at once
     * without paying.
     */
    private void zhiFuBaoPayMent(AuthenticationTijiaoBean authenticationTijiaoBean) {
        if (StringUtil.isEmpty(authenticationTijiaoBean.returns)) {
            return;
        }
        final String orderInfo = authenticationTijiaoBean.returns;
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and the result map
        // is posted to mHandler to be handled on the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(AuthenticationDaiJia02Activity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created when the activity is constructed, on the main thread, so handleMessage runs there
     * and may show toasts and finish the activity.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Status "9000" is treated as paid: the activity finishes and a success toast
                    // is shown; any other status shows a failure toast.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        finishActivity();
                        Toast.makeText(AuthenticationDaiJia02Activity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(AuthenticationDaiJia02Activity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                // An auth result counts as granted only when the status is "9000" and the result
                // code is "200"; both toasts include the auth code.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(AuthenticationDaiJia02Activity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(AuthenticationDaiJia02Activity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Message codes that tell pay results from auth results in mHandler; the pay thread sends
     * SDK_PAY_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Stores the provinces and, if there are any, asks for the cities of the first one, so the
     * popup starts with a filled default column; an empty list only clears the province column.
     */
    @Override
    public void modelOne(ArrayList<ProvinceBean> list) {
        this.provinceList = list;
        if (list.size() > 0) {
            presenter.getCity(list.get(0).district_id, rootView);
        }
        cityPopup.setProvinceData(provinceList);

    }

    /**
     * Same chaining one level down: a non-empty city list asks for the areas of its first city,
     * and the reply arrives in modelFour.
     */
    @Override
    public void modelTwo(ArrayList<CityBean> list) {
        this.cityList = list;
        if (list.size() > 0) {
            presenter.getArea(list.get(0).district_id, rootView);
        }
        cityPopup.setCityData(cityList);
    }

    /**
     * Handles the city list fetched for a province the user picked in the popup; it replaces
     * cityList and does not chain to areas.
     */
    @Override
    public void modelThree(ArrayList<CityBean> list) {
        this.cityList = list;
        cityPopup.setReCityData(list);
    }

    /**
     * Areas for the default first city, from the chain started in modelOne.
     */
    @Override
    public void modelFour(ArrayList<CityBean> list) {
        this.areaList = list;
        cityPopup.setAreaData(list);
    }

    /**
     * Areas for a city the user picked in the popup, forwarded to setReAreaData.
     */
    @Override
    public void modelFive(ArrayList<CityBean> list) {
        this.areaList = list;
        cityPopup.setReAreaData(list);
    }

    //获取缓存中的信息
    public void initDriverInfo() {
        // Car type 6 matches the car_type written by save_driver_cache, so the cache of this
        // verification kind is read.
        Integer carType02 = 6;
        getDriverInfo2(new CallBack() {
            @Override
            public void callBack(DriverDetailBean driverInfoBean) {
                // Each cached value is applied only when non-empty, so fields the user never
                // filled stay blank. Restored values go into the activity fields and views only,
                // not into the bean.
                carId = driverInfoBean.carId;
                //判断是那张图片，加载不同的本地路径
                if (!StringUtil.isEmpty(driverInfoBean.shenfenzheng_1)) {
                    TextUtil.getImagePath(getContext(), driverInfoBean.shenfenzheng_1, imgShenfenzhengzhengmian, 2);
                    shenfenzhengzhengmianPath = driverInfoBean.shenfenzheng_1;
                }
                if (!StringUtil.isEmpty(driverInfoBean.shenfenzheng_2)) {
                    TextUtil.getImagePath(getContext(), driverInfoBean.shenfenzheng_2, imgShenfenzhengfanmian, 2);
                    shenfenzhengfanmianPath = driverInfoBean.shenfenzheng_2;
                }
                if (!StringUtil.isEmpty(driverInfoBean.jiashizheng_1)) {
                    TextUtil.getImagePath(getContext(), driverInfoBean.jiashizheng_1, imgJiashizhengzhuye, 2);
                    jiashizhengzhuyePath = driverInfoBean.jiashizheng_1;
                }
                if (!StringUtil.isEmpty(driverInfoBean.jiashizheng_2)) {
                    TextUtil.getImagePath(getContext(), driverInfoBean.jiashizheng_2, imgJiashizhengfuye, 2);
                    jiashizhengfuyePath = driverInfoBean.jiashizheng_2;
                }
                if (!StringUtil.isEmpty(driverInfoBean.realname)) {
                    TextUtil.setText(textXingming, driverInfoBean.realname);
                }

                if (!StringUtil.isEmpty(driverInfoBean.card_number)) {
                    TextUtil.setText(textShenfenzhenghao, driverInfoBean.card_number);
                }
                if (!StringUtil.isEmpty(driverInfoBean.jiashizheng_date)) {
                    // The cached date is converted with the "yyyyMMdd" pattern through DateUtil
                    // before it is shown.
                    TextUtil.setText(textShenlingriqi, DateUtil.StringToString(driverInfoBean.jiashizheng_date, "yyyyMMdd"));
                }
                //加载城市,加载以前选择的城市
                if (!StringUtil.isEmpty(driverInfoBean.province_name2)) {
                    // The whole city is restored when province_name2 is present. Integer.valueOf
                    // throws if any of the three ids is null or not numeric, so a cached province
                    // name must come with all three ids.
                    province_district = driverInfoBean.province_name2;
                    province_district_id = Integer.valueOf(driverInfoBean.province_id2);
                    city_district_id = Integer.valueOf(driverInfoBean.city_id2);
                    city_district = driverInfoBean.city_name2;
                    area_district_id = Integer.valueOf(driverInfoBean.district_id2);
                    area_district = driverInfoBean.district_name2;
                    textChengshi.setText(province_district + city_district + area_district);
                }
            }
        }, carType02);
    }
}
