/*
 * Runs the first step of driver verification for one of four vehicle kinds, chosen by the intent's
 * "type" extra, which sets both the header text and the car_type code that is sent to the server.
 * The driver fills four image slots: ID card front and back, and driving licence main and
 * secondary page. Each slot can be filled from the picker or from IDCardCamera, and
 * onActivityResult routes the image to a presenter upload chosen by slot. The presenter reports
 * back through model(), which fills the matching fields, records them in the shared bean and
 * pushes the partial data with save_driver_cache. The province, city and area lists are loaded in
 * a callback chain into a CityPopup. initDriverInfo pre-fills fields from the stored driver
 * details, and "next" checks everything before opening AuthenticationShiNeiKuaiChe02Activity with
 * the bean.
 */
package com.dalvedor.xing.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvedor.xing.R;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.AuthenticationPage01Bean;
import com.dalvedor.xing.beans.AuthenticationWuLiaoBean;
import com.dalvedor.xing.beans.CityBean;
import com.dalvedor.xing.beans.DriverDetailBean;
import com.dalvedor.xing.beans.ProvinceBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.presenter.AuthenticationShiNeiKuaiChePresenter;
import com.dalvedor.xing.utils.DateUtil;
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
import com.wildma.idcardcamera.camera.IDCardCamera;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the six-callback view. model receives upload and recognition results, modelOne
 * receives provinces, and modelTwo to modelFive receive the initial and re-loaded city and area
 * lists.
 */
public class AuthenticationShiNeiKuaiCheActivity extends ToolBarActivity<AuthenticationShiNeiKuaiChePresenter> implements EntityThreeView<AuthenticationWuLiaoBean,ArrayList<ProvinceBean>,ArrayList<CityBean>,ArrayList<CityBean>,ArrayList<CityBean>,ArrayList<CityBean>> {


    /**
     * Raw "type" intent extra, "1" to "4". initDriverInfo calls type.equals on it, so the extra
     * must be present. It is also forwarded unchanged to the second page.
     */
    private String type;
    /**
     * Slot currently being filled: 1 is ID front, 2 is ID back, 3 is licence main page, 4 is
     * licence secondary page. onActivityResult accepts a picker result only when the request code
     * equals this value, and model() uses it to decide which slot a result belongs to. Because it
     * is one field, tapping another slot before an upload returns sends that result to the newer
     * slot.
     */
    private int imgType;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_authentication_shineikuaiche;
    }

    @Override
    protected String provideTitle() {
        // The header text is set on tv_head in initAllMembersView rather than through this title.
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Publishes this instance in a static field. onDestroy clears it only if it still points
        // here.
        authenticationShiNeiKuaiCheActivity = this;

        type = getIntent().getStringExtra("type");
        // Fresh accumulator for this screen. The type maps to a car_type code: "1" gives "2", "2"
        // gives "7", "3" gives "5" and "4" gives "1". Any other type leaves car_type unset, but
        // save_driver_cache still puts it in the map unconditionally.
        bean = new AuthenticationPage01Bean();
        if ("1".equals(type)){
            bean.car_type = "2";
        }else if ("2".equals(type)){
            bean.car_type = "7";
        }else if ("3".equals(type)){
            bean.car_type = "5";
        }else if ("4".equals(type)){
            bean.car_type = "1";
        }

        // The same type picks the header text. An unmatched type leaves the header as it is in the
        // layout.
        if (("1").equals(type)){
            TextUtil.setText(tv_head,"市内快车认证");
        }else if (("2").equals(type)){
            TextUtil.setText(tv_head,"分流车认证");
        }else if (("3").equals(type)){
            TextUtil.setText(tv_head,"货运车认证");
        }else if (("4").equals(type)){
            TextUtil.setText(tv_head,"出租车认证");
        }
        // The popup must exist before getProvince, because modelOne and the later callbacks push
        // their lists straight into it.
        cityPopup = new CityPopup(getContext());
        // Starts the location chain: modelOne requests the cities of the first province, modelTwo
        // requests the areas of the first city, and modelFour delivers them.
        presenter.getProvince(rootView);
        initDriverInfo();
    }

    @Override
    public AuthenticationShiNeiKuaiChePresenter createPresenter() {
        return new AuthenticationShiNeiKuaiChePresenter();
    }

    @BindView(R.id.img_shenfenzhengzhengmian)
    ImageView imgShenfenzhengzhengmian;
    @BindView(R.id.img_shenfenzhengfanmian)
    ImageView imgShenfenzhengfanmian;
    @BindView(R.id.img_jiashizhengzhuye)
    ImageView imgJiashizhengzhuye;
    @BindView(R.id.img_jiashizhengfuye)
    ImageView imgJiashizhengfuye;
    @BindView(R.id.text_xingming)
    EditText textXingming;
    @BindView(R.id.text_shenfenzhenghao)
    EditText textShenfenzhenghao;
    @BindView(R.id.text_shenlingriqi)
    EditText textShenlingriqi;
    @BindView(R.id.text_chengshi)
    TextView textChengshi;
    /**
     * All four image slots follow the same pattern: set imgType, show a PicPopup and wait for the
     * chosen option. The city row opens the location picker, and "next" validates and moves on.
     */
    @OnClick({R.id.img_shenfenzhengzhengmian, R.id.img_shenfenzhengfanmian, R.id.img_jiashizhengzhuye, R.id.img_jiashizhengfuye, R.id.lin_suozaichengshi, R.id.next})
    public void onClickButton(View v) {
        switch (v.getId()) {
            case R.id.img_shenfenzhengzhengmian:
                // imgType is set before the popup opens, so the request-code check in
                // onActivityResult and the routing in model() both see this slot.
                imgType = 1;
                PicPopup picPopup = new PicPopup(getContext());
                new XPopup.Builder(getContext()).asCustom(picPopup).show();
                // The callback's parameter named type shadows the activity's type field. Here it
                // is the popup option, not the vehicle kind.
                picPopup.setMyOnClickListener(new PicPopup.MyOnClickListener() {
                    @Override
                    public void onClick(int type) {
                        if (type == 1){
                            // Option 1 passes this activity and the current imgType to
                            // presenter.config.
                            presenter.config(AuthenticationShiNeiKuaiCheActivity.this,imgType);
                        }else if (type == 2){
                            //调用身份证扫描页面
                            IDCardCamera.create(AuthenticationShiNeiKuaiCheActivity.this).openCamera(1);
                        }
                    }
                });
                break;
            case R.id.img_shenfenzhengfanmian:
                imgType = 2;
                PicPopup picPopup2 = new PicPopup(getContext());
                new XPopup.Builder(getContext()).asCustom(picPopup2).show();
                picPopup2.setMyOnClickListener(new PicPopup.MyOnClickListener() {
                    @Override
                    public void onClick(int type) {
                        if (type == 1){
                            // Option 2 in each slot opens IDCardCamera with the slot number as
                            // request code. For example, the ID back slot opens the camera with 2,
                            // which the resultCode 17 branch of onActivityResult routes to
                            // uploadImaToServer.
                            presenter.config(AuthenticationShiNeiKuaiCheActivity.this,imgType);
                        }else if (type == 2){
                            //调用身份证扫描页面
                            IDCardCamera.create(AuthenticationShiNeiKuaiCheActivity.this).openCamera(2);
                        }
                    }
                });
                break;
            case R.id.img_jiashizhengzhuye:
                imgType = 3;
                PicPopup picPopup3 = new PicPopup(getContext());
                new XPopup.Builder(getContext()).asCustom(picPopup3).show();
                picPopup3.setMyOnClickListener(new PicPopup.MyOnClickListener() {
                    @Override
                    public void onClick(int type) {
                        if (type == 1){
                            presenter.config(AuthenticationShiNeiKuaiCheActivity.this,imgType);
                        }else if (type == 2){
                            //拍照
                            IDCardCamera.create(AuthenticationShiNeiKuaiCheActivity.this).openCamera(3);
                        }
                    }
                });
                break;
            case R.id.img_jiashizhengfuye:
                imgType = 4;
                PicPopup picPopup4 = new PicPopup(getContext());
                new XPopup.Builder(getContext()).asCustom(picPopup4).show();
                picPopup4.setMyOnClickListener(new PicPopup.MyOnClickListener() {
                    @Override
                    public void onClick(int type) {
                        if (type == 1){
                            presenter.config(AuthenticationShiNeiKuaiCheActivity.this,imgType);
                        }else if (type == 2){
                            IDCardCamera.create(AuthenticationShiNeiKuaiCheActivity.this).openCamera(4);
                        }
                    }
                });
                break;
            case R.id.lin_suozaichengshi:
                // The same CityPopup is reused on every open. Its listener is replaced each time,
                // so only the latest one is active.
                new XPopup.Builder(getContext()).asCustom(cityPopup).show();
                cityPopup.setMyOnClickListener(new CityPopup.MyOnClickListener() {
                    @Override
                    public void selected(ProvinceBean provinceBean, CityBean cityBean, CityBean areaBean) {
                        ToolsUtils.print("city", new Gson().toJson(cityBean));
                        province_district_id = provinceBean.district_id;
                        province_district = provinceBean.district;
                        city_district_id = cityBean.district_id;
                        city_district = cityBean.district;
                        area_district_id = areaBean.district_id;
                        area_district = areaBean.district;
                        textChengshi.setText(provinceBean.district+cityBean.district+areaBean.district);
                        // The bean's id fields are compared with null in save_driver_cache, so
                        // they are reference types; these int fields are boxed when copied.
                        bean.province_district_id = province_district_id;
                        bean.province_district = province_district;
                        bean.city_district_id = city_district_id;
                        bean.city_district = city_district;
                        bean.area_district_id = area_district_id;
                        bean.area_district = area_district;
                        save_driver_cache(bean);
                    }

                    @Override
                    public void getCity(int id) {
                        // Called when the user changes province inside the popup. The reloaded
                        // lists come back through the model callbacks below, which hand them to
                        // setReCityData and setReAreaData.
                        presenter.getReCity(id,rootView);
                    }

                    @Override
                    public void getArea(int id) {
                        presenter.getReArea(id,rootView);
                    }
                });
                break;
            case R.id.next:

                String strXingming = textXingming.getText().toString().trim();
                String strShenfenzhenghao = textShenfenzhenghao.getText().toString().trim();
                String strShenlingriqi = textShenlingriqi.getText().toString().trim();
                String strChengshi = textChengshi.getText().toString().trim();

                // Checks run in a fixed order: the four image paths first, then name, ID number,
                // licence date and city. The first failure shows a toast and stops. Name and ID
                // number reuse the ID-front prompt, and the date reuses the licence main-page
                // prompt, because model() fills those fields from recognition of those images.
                if (StringUtil.isEmpty(shenfenzhengzhengmianPath)){
                    ToolsUtils.showToastSuccess(getContext(),"请上传身份证正面");
                    return;
                }
                if (StringUtil.isEmpty(shenfenzhengfanmianPath)){
                    ToolsUtils.showToastSuccess(getContext(),"请上传身份证反面");
                    return;
                }
                if (StringUtil.isEmpty(jiashizhengzhuyePath)){
                    ToolsUtils.showToastSuccess(getContext(),"请上传驾驶证主页");
                    return;
                }
                if (StringUtil.isEmpty(jiashizhengfuyePath)){
                    ToolsUtils.showToastSuccess(getContext(),"请上传驾驶证副页");
                    return;
                }
                if (StringUtil.isEmpty(strXingming)){
                    ToolsUtils.showToastSuccess(getContext(),"请上传身份证正面");
                    return;
                }
                if (StringUtil.isEmpty(strShenfenzhenghao)){
                    ToolsUtils.showToastSuccess(getContext(),"请上传身份证正面");
                    return;
                }
                if (StringUtil.isEmpty(strShenlingriqi)){
                    ToolsUtils.showToastSuccess(getContext(),"请上传驾驶证主页");
                    return;
                }
                if (StringUtil.isEmpty(strChengshi)){
                    ToolsUtils.showToastSuccess(getContext(),"请选择所在城市");
                    return;
                }

                // Copies everything, including pre-filled values that only the fields held, into
                // the bean. strXingbie is "" unless ID-front recognition ran.
                bean.shenfenzhengzhengmianPath = shenfenzhengzhengmianPath;
                bean.shenfenzhengfanmianPath = shenfenzhengfanmianPath;
                bean.jiashizhengzhuyePath = jiashizhengzhuyePath;
                bean.jiashizhengfuyePath = jiashizhengfuyePath;
                bean.strXingming = strXingming;
                bean.strShenfenzhenghao = strShenfenzhenghao;
                bean.strShenlingriqi = strShenlingriqi;
                bean.strXingbie = strXingbie;
                bean.strChengshi = strChengshi;
                bean.province_district_id = province_district_id;
                bean.province_district  = province_district;
                bean.city_district_id  = city_district_id;
                bean.city_district  = city_district;
                bean.area_district_id  = area_district_id;
                bean.area_district  = area_district;

                // Opens the second page directly, without calling save_driver_cache or
                // save_driver_cache2.
                AuthenticationShiNeiKuaiChe02Activity.startAuthenticationShiNeiKuaiChe02Activity(getContext(),type,bean);
                break;
        }
    }

    /**
     * The location ids are int fields that stay 0 until a city is selected or initDriverInfo
     * pre-fills them. The names stay null until then.
     */
    private int province_district_id;
    private String province_district;

    private int city_district_id;
    private String city_district;

    private int area_district_id;
    private String area_district;

    /**
     * Hold the most recently loaded lists. cityList is overwritten by both modelTwo and
     * modelThree, and areaList by both modelFour and modelFive.
     */
    List<ProvinceBean> provinceList = new ArrayList<>();
    List<CityBean> cityList = new ArrayList<>();
    List<CityBean> areaList = new ArrayList<>();
    public static AuthenticationShiNeiKuaiCheActivity authenticationShiNeiKuaiCheActivity;

    CityPopup cityPopup;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result for the slot in imgType. Only the first selected item is used, read at
        // index 0 without a size check.
        if (requestCode == imgType && resultCode == Activity.RESULT_OK
                && data != null) {
            //图片、视频、音频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            Log.e("qiniuyun01",selectList.get(0).getPath());
            String strCameraPath = null;
            // content URIs are turned into a file path with ToolsUtils.getRealPathFromUri. Any
            // other path is used as it is.
            if (selectList.get(0).getPath().startsWith("content")){
                Uri uri = Uri.parse(selectList.get(0).getPath());
                strCameraPath = ToolsUtils.getRealPathFromUri(getContext(), uri);
            }else {
                strCameraPath = selectList.get(0).getPath();
            }
            // Slot 1 goes to uploadsFileWord with "1", and model() expects shenFenZhengBean back.
            // Slot 3 goes to uploadsFileWord02 with "2", and model() expects jiaShiZhengBean.
            // Slots 2 and 4 use plain uploadImaToServer, whose url arrives as imgLoad.
            if (imgType == 1){
                presenter.uploadsFileWord(rootView,strCameraPath,"1");
            }else if (imgType == 3){
                presenter.uploadsFileWord02(rootView,strCameraPath,"2");
            }else {
                presenter.uploadImaToServer(rootView,strCameraPath);
            }
        }

        // 证件拍照页面返回的结果码
        if (resultCode == 17 && data!=null) {
            // In this branch the camera's request code picks the upload, not imgType. The routing
            // is the same as the picker's, and an empty image path is ignored.
            String imgPath = IDCardCamera.getImagePath(data);
            if (!StringUtil.isEmpty(imgPath)) {
                if (requestCode == 1) {
                    //身份证正面
                    presenter.uploadsFileWord(rootView,imgPath,"1");
                } else if (requestCode == 2){
                    //身份证反面
                    presenter.uploadImaToServer(rootView,imgPath);
                }else if (requestCode == 3) {
                    //驾驶证正面
                    presenter.uploadsFileWord02(rootView,imgPath,"2");
                }else if (requestCode == 4) {
                    //驾驶证反面
                    presenter.uploadImaToServer(rootView,imgPath);
                }
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The identity check means destroying an older instance cannot clear a newer instance's
        // registration.
        if (authenticationShiNeiKuaiCheActivity == this) {
            authenticationShiNeiKuaiCheActivity = null;
        }
        super.onDestroy();
    }



    /**
     * Server urls of the four images. They start as "" and are set by model() or by
     * initDriverInfo. "next" requires all four to be non-empty.
     */
    private String shenfenzhengzhengmianPath = "";
    private String shenfenzhengfanmianPath = "";
    private String jiashizhengzhuyePath = "";
    private String jiashizhengfuyePath = "";
    @Override
    public void model(AuthenticationWuLiaoBean m) {
        if (m.imgLoad != null){
            if (imgType == 2){
                shenfenzhengfanmianPath = m.imgLoad;
                TextUtil.getImagePath(getContext(),m.imgLoad,imgShenfenzhengfanmian,2);
                bean.shenfenzhengfanmianPath = shenfenzhengfanmianPath;
                save_driver_cache(bean);
            }else if (imgType == 4){
                jiashizhengfuyePath = m.imgLoad;
                TextUtil.getImagePath(getContext(),m.imgLoad,imgJiashizhengfuye,2);
                bean.jiashizhengfuyePath = jiashizhengfuyePath;
                save_driver_cache(bean);
            }
        }
        if (m.shenFenZhengBean != null) {//身份证正面
            if (imgType == 1){
                shenfenzhengzhengmianPath = m.shenFenZhengBean.url;
                TextUtil.getImagePath(getContext(),shenfenzhengzhengmianPath,imgShenfenzhengzhengmian,2);
                // Recognition of the ID front fills name, ID number and sex. Sex is kept only in
                // strXingbie and is neither shown on screen nor sent by save_driver_cache.
                TextUtil.setText(textXingming,m.shenFenZhengBean.word.姓名.words);
                TextUtil.setText(textShenfenzhenghao,m.shenFenZhengBean.word.公民身份号码.words);
                strXingbie = m.shenFenZhengBean.word.性别.words;

                bean.shenfenzhengzhengmianPath = shenfenzhengzhengmianPath;
                bean.strXingming = m.shenFenZhengBean.word.姓名.words;
                bean.strShenfenzhenghao = m.shenFenZhengBean.word.公民身份号码.words;
                save_driver_cache(bean);
            }
        }
        //驾驶证正面
        if (m.jiaShiZhengBean != null && imgType == 3){
            jiashizhengzhuyePath = m.jiaShiZhengBean.url;
            TextUtil.getImagePath(getContext(),jiashizhengzhuyePath,imgJiashizhengzhuye,2);
            // The first-licence date from recognition is shown as returned. Only the pre-fill path
            // reformats a date.
            TextUtil.setText(textShenlingriqi,m.jiaShiZhengBean.word.初次领证日期.words);

            bean.jiashizhengzhuyePath = jiashizhengzhuyePath;
            bean.strShenlingriqi = m.jiaShiZhengBean.word.初次领证日期.words;
            save_driver_cache(bean);
        }
    }

    @Override
    public void modelOne(ArrayList<ProvinceBean> data) {
        provinceList  = data;
        if(provinceList.size() > 0){
            presenter.getCity(provinceList.get(0).district_id,rootView);
        }
        cityPopup.setProvinceData(provinceList);
    }

    @Override
    public void modelTwo(ArrayList<CityBean> data) {
        cityList = data;
        if(cityList.size() > 0){
            presenter.getArea(cityList.get(0).district_id,rootView);
        }
        cityPopup.setCityData(cityList);
    }

    @Override
    public void modelThree(ArrayList<CityBean> data) {
        cityList = data;
        cityPopup.setReCityData(data);
    }

    @Override
    public void modelFour(ArrayList<CityBean> data) {
        areaList = data;
        cityPopup.setAreaData(data);
    }

    @Override
    public void modelFive(ArrayList<CityBean> data) {
        areaList = data;
        cityPopup.setReAreaData(data);
    }

    /**
     * Fire-and-forget save of partial progress. driverId and car_type are always sent, and every
     * other key only when its bean value is non-empty or non-null. The bean accumulates, so
     * uploading the ID front and then the ID back sends shenfenzheng_1, realname, card_number and
     * shenfenzheng_2 on the second call. Values pre-filled by initDriverInfo are not in the bean
     * until "next", so they are not sent here. The success callback posts an empty runnable.
     */
    public void save_driver_cache(AuthenticationPage01Bean page01Data) {//图片提前存入后台
        Map<String,Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("car_type",page01Data.car_type);
        if (!StringUtil.isEmpty(page01Data.shenfenzhengzhengmianPath)){
            map.put("shenfenzheng_1",page01Data.shenfenzhengzhengmianPath);
        }
        if (!StringUtil.isEmpty(page01Data.shenfenzhengfanmianPath)){
            map.put("shenfenzheng_2",page01Data.shenfenzhengfanmianPath);
        }
        if (!StringUtil.isEmpty(page01Data.jiashizhengzhuyePath)){
            map.put("jiashizheng_1",page01Data.jiashizhengzhuyePath);
        }
        if (!StringUtil.isEmpty(page01Data.jiashizhengfuyePath)){
            map.put("jiashizheng_2",page01Data.jiashizhengfuyePath);
        }
        if (!StringUtil.isEmpty(page01Data.strXingming)){
            map.put("realname",page01Data.strXingming);
        }
        if (!StringUtil.isEmpty(page01Data.strShenfenzhenghao)){
            map.put("card_number",page01Data.strShenfenzhenghao);
        }
        if (!StringUtil.isEmpty(page01Data.strShenlingriqi)){
            map.put("jiashizheng_date",page01Data.strShenlingriqi);
        }
        if (!StringUtil.isEmpty(page01Data.province_district)){
            map.put("province_name2",page01Data.province_district);
        }
        if (page01Data.province_district_id != null){
            map.put("province_id2",page01Data.province_district_id);
        }
        if (!StringUtil.isEmpty(page01Data.city_district)){
            map.put("city_name2",page01Data.city_district);
        }
        if (page01Data.city_district_id != null){
            map.put("city_id2",page01Data.city_district_id);
        }
        if (!StringUtil.isEmpty(page01Data.area_district)){
            map.put("district_name2",page01Data.area_district);
        }
        if (page01Data.area_district_id != null){
            map.put("district_id2",page01Data.area_district_id);
        }

        HttpUtils.save_driver_cache(new SubscriberRes(rootView) {
            @Override
            public void onSuccess(Object data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }


    /**
     * Shared page-one accumulator. It is created in initAllMembersView and updated by model(), by
     * city selection and by "next".
     */
    AuthenticationPage01Bean bean;

    /**
     * Builds the same map as save_driver_cache. After a successful save it opens the second page
     * on the UI thread with this type and page01Data.
     */
    public void save_driver_cache2(AuthenticationPage01Bean page01Data) {//图片提前存入后台
        Map<String,Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("car_type",page01Data.car_type);
        if (!StringUtil.isEmpty(page01Data.shenfenzhengzhengmianPath)){
            map.put("shenfenzheng_1",page01Data.shenfenzhengzhengmianPath);
        }
        if (!StringUtil.isEmpty(page01Data.shenfenzhengfanmianPath)){
            map.put("shenfenzheng_2",page01Data.shenfenzhengfanmianPath);
        }
        if (!StringUtil.isEmpty(page01Data.jiashizhengzhuyePath)){
            map.put("jiashizheng_1",page01Data.jiashizhengzhuyePath);
        }
        if (!StringUtil.isEmpty(page01Data.jiashizhengfuyePath)){
            map.put("jiashizheng_2",page01Data.jiashizhengfuyePath);
        }
        if (!StringUtil.isEmpty(page01Data.strXingming)){
            map.put("realname",page01Data.strXingming);
        }
        if (!StringUtil.isEmpty(page01Data.strShenfenzhenghao)){
            map.put("card_number",page01Data.strShenfenzhenghao);
        }
        if (!StringUtil.isEmpty(page01Data.strShenlingriqi)){
            map.put("jiashizheng_date",page01Data.strShenlingriqi);
        }
        if (!StringUtil.isEmpty(page01Data.province_district)){
            map.put("province_name2",page01Data.province_district);
        }
        if (page01Data.province_district_id != null){
            map.put("province_id2",page01Data.province_district_id);
        }
        if (!StringUtil.isEmpty(page01Data.city_district)){
            map.put("city_name2",page01Data.city_district);
        }
        if (page01Data.city_district_id != null){
            map.put("city_id2",page01Data.city_district_id);
        }
        if (!StringUtil.isEmpty(page01Data.area_district)){
            map.put("district_name2",page01Data.area_district);
        }
        if (page01Data.area_district_id != null){
            map.put("district_id2",page01Data.area_district_id);
        }

        HttpUtils.save_driver_cache(new SubscriberRes(rootView) {
            @Override
            public void onSuccess(Object data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AuthenticationShiNeiKuaiChe02Activity.startAuthenticationShiNeiKuaiChe02Activity(AuthenticationShiNeiKuaiCheActivity.this.getContext(),AuthenticationShiNeiKuaiCheActivity.this.type,page01Data);
                    }
                });
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

    /**
     * Sex from ID-front recognition. It reaches the second page only through the bean at "next".
     */
    private String strXingbie = "";

    /**
     * Car id from the stored driver details. It is only stored here.
     */
    String carId;

    public void initDriverInfo(){
        // Same mapping as car_type but as an Integer, defaulting to 2. Type "1" keeps the default
        // through its empty branch, and so does any unknown type.
        Integer driverType = 2;
        if (type.equals("1")){

        }else if (type.equals("2")){
            driverType = 7;
        }else if (type.equals("3")){
            driverType = 5;
        }else if (type.equals("4")){
            driverType = 1;
        }

        getDriverInfo2(new ToolBarActivity.CallBack() {
            @Override
            public void callBack(DriverDetailBean data) {
                // Pre-fill touches only the fields and views, never the bean. Setting the four
                // paths lets "next" pass without uploading again.
                carId = data.carId;
                if (!StringUtil.isEmpty(data.shenfenzheng_1)){
                    TextUtil.getImagePath(getContext(),data.shenfenzheng_1,imgShenfenzhengzhengmian,2);
                    shenfenzhengzhengmianPath = data.shenfenzheng_1;
                }
                if (!StringUtil.isEmpty(data.shenfenzheng_2)){
                    TextUtil.getImagePath(getContext(),data.shenfenzheng_2,imgShenfenzhengfanmian,2);
                    shenfenzhengfanmianPath = data.shenfenzheng_2;
                }
                if (!StringUtil.isEmpty(data.jiashizheng_1)){
                    TextUtil.getImagePath(getContext(),data.jiashizheng_1,imgJiashizhengzhuye,2);
                    jiashizhengzhuyePath = data.jiashizheng_1;
                }
                if (!StringUtil.isEmpty(data.jiashizheng_2)){
                    TextUtil.getImagePath(getContext(),data.jiashizheng_2,imgJiashizhengfuye,2);
                    jiashizhengfuyePath = data.jiashizheng_2;
                }
                if (!StringUtil.isEmpty(data.realname)){
                    TextUtil.setText(textXingming,data.realname);
                }
                if (!StringUtil.isEmpty(data.card_number)){
                    TextUtil.setText(textShenfenzhenghao,data.card_number);
                }
                if (!StringUtil.isEmpty(data.jiashizheng_date)){
                    // The stored date is passed to DateUtil.StringToString with the pattern
                    // "yyyyMMdd" before it is shown.
                    TextUtil.setText(textShenlingriqi, DateUtil.StringToString(data.jiashizheng_date,"yyyyMMdd"));
                }
                // Only the province name is checked. Once it is present, all three ids are
                // converted with Integer.valueOf and all three names are shown joined, in the same
                // form as a manual selection.
                if (!StringUtil.isEmpty(data.province_name2)){
                    province_district = data.province_name2;
                    province_district_id = Integer.valueOf(data.province_id2);
                    city_district_id = Integer.valueOf(data.city_id2);
                    city_district = data.city_name2;
                    area_district_id = Integer.valueOf(data.district_id2);
                    area_district = data.district_name2;
                    textChengshi.setText(province_district+city_district+area_district);
                }
            }
        },driverType);


    }
}
