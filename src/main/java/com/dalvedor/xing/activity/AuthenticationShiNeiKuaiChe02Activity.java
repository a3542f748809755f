/*
 * Second step of driver certification. It collects the vehicle licence images and their text
 * fields, photos of the other documents, a colour and, for trucks, a vehicle size, then submits
 * these with the page-one data from the intent through the presenter. initAllMembersView reads the
 * intent, prefills the form from the stored driver record through getDriverInfo, and asks the
 * presenter for supplies and per-type review states. Image taps set imgType and open a gallery or
 * camera; onActivityResult uploads the file, and every presenter result comes back through
 * model(), which updates the path fields and the form and pushes the accumulated bean with
 * save_driver_cache. Submit buttons choose one of three presenter calls from the state codes that
 * model() stored.
 */
package com.dalvedor.xing.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dalvedor.xing.R;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.AuthenCatchBean;
import com.dalvedor.xing.beans.AuthenticationPage01Bean;
import com.dalvedor.xing.beans.AuthenticationTijiaoBean;
import com.dalvedor.xing.beans.AuthenticationWuLiaoBean;
import com.dalvedor.xing.beans.CarCorlorBean;
import com.dalvedor.xing.beans.DriverDetailBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.presenter.AuthenticationShiNeiKuaiChe02Presenter;
import com.dalvedor.xing.utils.AuthResult;
import com.dalvedor.xing.utils.DateUtil;
import com.dalvedor.xing.utils.PayResult;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.TextUtil;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.view.EntityView;
import com.dalvedor.xing.widget.CarCorlorPopup;
import com.dalvedor.xing.widget.PicPopup;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wildma.idcardcamera.camera.IDCardCamera;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * As an EntityView, every presenter response arrives as one AuthenticationWuLiaoBean in model().
 * Each non-null part of that bean is handled on its own, so one response can carry several
 * results.
 */
public class AuthenticationShiNeiKuaiChe02Activity extends ToolBarActivity<AuthenticationShiNeiKuaiChe02Presenter> implements EntityView<AuthenticationWuLiaoBean> {

    /**
     * The type extra decides the header and which form section initAllMembersView shows ("1" to
     * "4"). The bean extra must be present, because initAllMembersView reads car_type from it
     * straight away.
     */
    public static void startAuthenticationShiNeiKuaiChe02Activity(Context context, String type, AuthenticationPage01Bean authenticationPage01Bean) {
        context.startActivity(new Intent(context, AuthenticationShiNeiKuaiChe02Activity.class)
                .putExtra("type", type)
                .putExtra("bean", authenticationPage01Bean));
    }

    /**
     * Accumulates the values that save_driver_cache posts. It is created in initAllMembersView
     * holding only car_type. It is then filled by model() and the colour picker, but not by the
     * getDriverInfo prefill. Each cache post therefore carries only fields produced in this
     * session.
     */
    AuthenCatchBean bean;
    @BindView(R.id.img_xingshizhengzhuye)
    ImageView imgXingshizhengzhuye;
    @BindView(R.id.img_xingshizhengfuye)
    ImageView imgXingshizhengfuye;

    @BindView(R.id.text_chepaihao)
    EditText textChepaihao;
    @BindView(R.id.text_cheliangsuoyouren)
    EditText textCheliangsuoyouren;

    @BindView(R.id.text_xingshizhengzhuceriqi)
    EditText textXingshizhengzhuceriqi;
    @BindView(R.id.text_fadongjihao)
    EditText textFadongjihao;
    @BindView(R.id.text_chejiahao)
    EditText textChejiahao;
    @BindView(R.id.img_baoxiandan)
    ImageView imgBaoxiandan;

    @BindView(R.id.img_jiashiyuanzigezheng)
    ImageView imgJiashiyuanzigezheng;

    @BindView(R.id.img_yunyingxukezheng)
    ImageView imgYunyingxukezheng;

    @BindView(R.id.text_cheliangyanse)
    TextView textCheliangyanse;
    /**
     * Built once by initCarCorlor. Its selection listener is replaced each time the colour row is
     * tapped.
     */
    CarCorlorPopup carCorlorPopup;

    @BindView(R.id.img_kuaidaxing)
    ImageView imgKuaidaxing;
    @BindView(R.id.text_kuaidaxing)
    TextView textKuaidaxing;
    @BindView(R.id.img_shushixing)
    ImageView imgShushixing;
    @BindView(R.id.text_shushixing)
    TextView textShushixing;

    @BindView(R.id.text_fukuanfangshi)
    TextView textFukuanfangshi;


    @BindView(R.id.img_cheshenzhao)
    ImageView imgCheshenzhao;
    @BindView(R.id.img_cheliangyunshuzheng)
    ImageView imgCheliangyunshuzheng;

    @BindView(R.id.kuaiche01)
    LinearLayout kuaiche01;
    @BindView(R.id.fenliu03)
    LinearLayout fenliu03;
    @BindView(R.id.huoyun02)
    LinearLayout huoyun02;

    @BindView(R.id.img_kuaichesiji03)
    ImageView imgKuaichesiji03;

    @BindView(R.id.img_huoyunsiji)
    ImageView imgHuoyunsiji;

    @BindView(R.id.text_huoyunchexing02)
    TextView textHuoyunchexing02;
    /**
     * Reuses CarCorlorPopup for the three truck sizes from initCatType. A selection only changes
     * textHuoyunchexing02, which the truck submit reads.
     */
    CarCorlorPopup carTypePopup;

    @BindView(R.id.img_huoyunsiji03)
    ImageView imgHuoyunsiji03;

    @BindView(R.id.img_wuliao01)
    ImageView imgWuliao01;
    @BindView(R.id.img_wuliao02)
    ImageView imgWuliao02;
    @BindView(R.id.img_wuliao03)
    ImageView imgWuliao03;
    @BindView(R.id.text_wuliaojiage)
    TextView textWuliaojiage;

    @BindView(R.id.img_fenliusiji)
    ImageView imgFenliusiji;//分流司机

    /**
     * Slot of the image being picked: 1 and 2 are the two sides of the vehicle licence, 3 to 7 are
     * the other photos. It also serves as the picker request code.
     */
    private int imgType;
    /**
     * Slot of the generic upload in flight, recorded when it starts. The imgLoad response is routed
     * by this value.
     */
    private int uploadImgType;
    /**
     * model() fills code00, code01, code04, code05 and code06 from the review-state list. All
     * start at 0, which matches no branch in onClickButton, so a submit tap before the state
     * response arrives does nothing.
     */
    private int code00;
    private int code01;
    private int code02;
    private int code03;
    private int code04;
    private int code05;
    private int code06;


    /**
     * An empty string means no upload yet for that document. checkData only tests the two licence
     * paths; these others are sent as they stand. They may also be overwritten by the
     * getDriverInfo prefill.
     */
    private String baoxiandanPath = "";
    private String jiashiyuanzigezhengPath = "";
    private String yunyingxukezhengPath = "";
    private String cheshenzhaoPath = "";
    private String cheliangyunshuzhengPath = "";
    private String type;
    /**
     * This private field is only assigned here, so model() takes the "3" branch after a submit.
     * Under the "3" branch model() finishes both screens without starting a payment. The "1" and
     * "2" branches route to Alipay and WeChat payment respectively.
     */
    private String payType = "3";

    private String xingShiZhengZhuYePath = "";
    private String xingShiZhengFuYePath = "";
    /**
     * Sent unchanged as the price argument with every submit.
     */
    private String wu_price = "";
    /**
     * Set to "1" by lin_kuaidaxing and "2" by lin_shushixing; sent with every submit.
     */
    private String kuaiCheType = "1";
    /**
     * The four accept flags hold "1" or "0". isAcceptHuoYun and isAcceptFenLiu feed the express
     * and taxi submit. The two "03" flags feed the fenliu submit.
     */
    private String isAcceptFenLiu = "0";//分流单    1接  0 不接
    private String isAcceptHuoYun = "0";//货运单   1接  0 不接
    private String isAcceptKuaiChe03 = "0";
    private String isAcceptHuoYun03 = "0";

    private AuthenticationPage01Bean authenticationPage01Bean;//第一个页面的内容
    /**
     * Filled asynchronously by the getDriverInfo callback. Only tijiaoKuaiCheOrChuZuChe2 sends it;
     * a submit before the callback runs passes null.
     */
    String carId;
    /**
     * Message codes for mHandler. Only SDK_PAY_FLAG is posted in this class, by zhiFuBaoPayMent.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_authentication_shineikuaiche02;
    }

    @Override
    protected String provideTitle() {
        // No fixed title is given; initAllMembersView writes the header from the type extra
        // instead.
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public AuthenticationShiNeiKuaiChe02Presenter createPresenter() {
        return new AuthenticationShiNeiKuaiChe02Presenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only while it still points here. A newer instance that
        // registered itself is then not wiped when an older one is destroyed later.
        if (authenticationShiNeiKuaiChe02Activity == this) {
            authenticationShiNeiKuaiChe02Activity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Registers this instance in the static field that onDestroy clears.
        authenticationShiNeiKuaiChe02Activity = this;
        type = getIntent().getStringExtra("type");
        this.bean = new AuthenCatchBean();
        // A missing extra makes this null, and the next line then throws.
        authenticationPage01Bean = (AuthenticationPage01Bean) getIntent().getSerializableExtra("bean");
        this.bean.car_type = authenticationPage01Bean.car_type;
        // Integer.valueOf throws NumberFormatException if car_type is not numeric. The call starts
        // an asynchronous fetch whose callback prefills the form.
        getDriverInfo(Integer.valueOf(this.bean.car_type));

        // Types "1" and "4" share the kuaiche01 section and differ only in header. "2" shows
        // fenliu03 and "3" shows huoyun02. Any other value sets no header and leaves the layout's
        // default visibility.
        if ("1".equals(type)) {
            TextUtil.setText(tv_head, "市内快车认证");
            kuaiche01.setVisibility(View.VISIBLE);
            huoyun02.setVisibility(View.GONE);
            fenliu03.setVisibility(View.GONE);
        } else if ("2".equals(type)) {
            TextUtil.setText(tv_head, "分流车认证");
            kuaiche01.setVisibility(View.GONE);
            huoyun02.setVisibility(View.GONE);
            fenliu03.setVisibility(View.VISIBLE);
        } else if ("3".equals(type)) {
            TextUtil.setText(tv_head, "货运车认证");
            kuaiche01.setVisibility(View.GONE);
            huoyun02.setVisibility(View.VISIBLE);
            fenliu03.setVisibility(View.GONE);
        } else if ("4".equals(type)) {
            TextUtil.setText(tv_head, "出租车认证");
            kuaiche01.setVisibility(View.VISIBLE);
            huoyun02.setVisibility(View.GONE);
            fenliu03.setVisibility(View.GONE);

        }

        // Both requests answer through model(). The state response fills the code fields that the
        // submit branches test.
        presenter.getSupplies(rootView);
        presenter.carTypeState(rootView, BaseApp.getModel().getDriverId());
        initCarCorlor();
        initCatType();
    }


    /**
     * CarCorlorBean serves as a generic option here: carCorlor holds the truck size label. The
     * three options appear in the order they are added.
     */
    private void initCatType() {
        carTypePopup = new CarCorlorPopup(getContext());
        List<CarCorlorBean> carCorlorBeans = new ArrayList<>();
        CarCorlorBean carCorlorBean;

        carCorlorBean = new CarCorlorBean();
        carCorlorBean.carCorlor = "小型货车";
        carCorlorBeans.add(carCorlorBean);

        carCorlorBean = new CarCorlorBean();
        carCorlorBean.carCorlor = "中型货车";
        carCorlorBeans.add(carCorlorBean);

        carCorlorBean = new CarCorlorBean();
        carCorlorBean.carCorlor = "大型货车";
        carCorlorBeans.add(carCorlorBean);


        carTypePopup.setCarCorlorData(carCorlorBeans);
    }


    /**
     * Six colour options, in the order they are added. The chosen label is both shown and cached
     * as car_color.
     */
    private void initCarCorlor() {
        carCorlorPopup = new CarCorlorPopup(getContext());
        List<CarCorlorBean> carCorlorBeans = new ArrayList<>();
        CarCorlorBean carCorlorBean;

        carCorlorBean = new CarCorlorBean();
        carCorlorBean.carCorlor = "黑色";
        carCorlorBeans.add(carCorlorBean);

        carCorlorBean = new CarCorlorBean();
        carCorlorBean.carCorlor = "白色";
        carCorlorBeans.add(carCorlorBean);


        carCorlorBean = new CarCorlorBean();
        carCorlorBean.carCorlor = "灰色";
        carCorlorBeans.add(carCorlorBean);

        carCorlorBean = new CarCorlorBean();
        carCorlorBean.carCorlor = "红色";
        carCorlorBeans.add(carCorlorBean);


        carCorlorBean = new CarCorlorBean();
        carCorlorBean.carCorlor = "蓝色";
        carCorlorBeans.add(carCorlorBean);


        carCorlorBean = new CarCorlorBean();
        carCorlorBean.carCorlor = "黄色";
        carCorlorBeans.add(carCorlorBean);

        carCorlorPopup.setCarCorlorData(carCorlorBeans);
    }

    /**
     * The annotation lists the view ids as raw integers, while the switch below compares v.getId()
     * with R.id constants. A listed id with no matching case does nothing.
     */
    @OnClick({2131296776, 2131296775, 2131296755, 2131296763, 2131296777, 2131296757, 2131296756, 2131297026,
            2131297039, 2131297045, 2131297031, 2131297036, 2131297038, 2131297037, 2131297535, 2131296728, 2131296649,
            2131297035, 2131297032})
    public void onClickButton(View v) {
        switch (v.getId()) {
            // The truck submit is driven by code04, which is state index 2. 4002 goes to the
            // XiuGaiPay submit, 4001 to the first submit and 4004 to the "2" submit. 200 and 4003
            // only toast and close the screen, and any other code does nothing. Every call passes
            // empty accept flags plus the chosen truck size.
            case R.id.huoyun_tijiaoshenhe02:
                String huoyunchexing = textHuoyunchexing02.getText().toString().trim();
                if (code04 == 4002) {
                    tijiaoKuaiCheOrChuZuCheXiuGaiPay("", "", "", huoyunchexing);
                } else if (code04 == 4001) {
                    tijiaoKuaiCheOrChuZuChe("", "", "", huoyunchexing);
                } else if (code04 == 4004) {
                    tijiaoKuaiCheOrChuZuChe2("", "", "", huoyunchexing);
                } else if (code04 == 200) {
                    ToolsUtils.showToastSuccess(getContext(), "您已通过审核，请勿再提交审核");
                    finish();
                } else if (code04 == 4003) {
                    ToolsUtils.showToastSuccess(getContext(), "已提交审核，请耐心等待审核结果");
                    finish();
                }
                break;
            // Type "1" tests code01 (state index 1) and type "4" tests code00 (index 0). 4001,
            // 4002 and 4004 all reach tijiaoKuaiCheOrChuZuChe2 with "0" for the express flag. 200
            // and 4003 only toast and, unlike the truck branch, keep the screen open. Types "2"
            // and "3" do nothing on this button.
            case R.id.tijiaoshenhe:
                if ("1".equals(type)) {
                    if (code01 == 4002) {
                        tijiaoKuaiCheOrChuZuChe2("0", isAcceptHuoYun, isAcceptFenLiu, "");
                    } else if (code01 == 4001) {
                        tijiaoKuaiCheOrChuZuChe2("0", isAcceptHuoYun, isAcceptFenLiu, "");
                    } else if (code01 == 4004) {
                        tijiaoKuaiCheOrChuZuChe2("0", isAcceptHuoYun, isAcceptFenLiu, "");
                    } else if (code01 == 200) {
                        ToolsUtils.showToastSuccess(getContext(), "您已通过审核，请勿再提交审核");
                    } else if (code01 == 4003) {
                        ToolsUtils.showToastSuccess(getContext(), "已提交审核，请耐心等待审核结果");
                    }
                } else if ("4".equals(type)) {
                    if (code00 == 4002) {
                        tijiaoKuaiCheOrChuZuChe2("0", isAcceptHuoYun, isAcceptFenLiu, "");
                    } else if (code00 == 4001) {
                        tijiaoKuaiCheOrChuZuChe2("0", isAcceptHuoYun, isAcceptFenLiu, "");
                    } else if (code00 == 4004) {
                        tijiaoKuaiCheOrChuZuChe2("0", isAcceptHuoYun, isAcceptFenLiu, "");
                    } else if (code00 == 200) {
                        ToolsUtils.showToastSuccess(getContext(), "您已通过审核，请勿再提交审核");
                    } else if (code00 == 4003) {
                        ToolsUtils.showToastSuccess(getContext(), "已提交审核，请耐心等待审核结果");
                    }
                }
                break;
            // The fenliu submit tests code06 (state index 4). It sends its own two "03" flags and
            // "0" for the fenliu flag.
            case R.id.fenliu_tijiaoshenhe03:
                if (code06 == 4002) {
                    tijiaoKuaiCheOrChuZuChe2(isAcceptKuaiChe03, isAcceptHuoYun03, "0", "");
                } else if (code06 == 4001) {
                    tijiaoKuaiCheOrChuZuChe2(isAcceptKuaiChe03, isAcceptHuoYun03, "0", "");
                } else if (code06 == 4004) {
                    tijiaoKuaiCheOrChuZuChe2(isAcceptKuaiChe03, isAcceptHuoYun03, "0", "");
                } else if (code06 == 200) {
                    ToolsUtils.showToastSuccess(getContext(), "您已通过审核，请勿再提交审核");
                } else if (code06 == 4003) {
                    ToolsUtils.showToastSuccess(getContext(), "已提交审核，请耐心等待审核结果");
                }
                break;
            // Slot 1 is the licence front. The gallery path goes through presenter.config with
            // imgType as request code. The camera path uses IDCardCamera with request code 5,
            // which onActivityResult handles in its second block.
            case R.id.img_xingshizhengzhuye://行驶证主页
                imgType = 1;
                PicPopup picPopup1 = new PicPopup(getContext());
                new XPopup.Builder(getContext()).asCustom(picPopup1).show();
                picPopup1.setMyOnClickListener(new PicPopup.MyOnClickListener() {
                    @Override
                    public void onClick(int position) {
                        if (position == 1) {
                            presenter.config(AuthenticationShiNeiKuaiChe02Activity.this, imgType);
                        } else if (position == 2) {
                            IDCardCamera.create(AuthenticationShiNeiKuaiChe02Activity.this).openCamera(5);

                        }
                    }
                });

                break;
            // Slot 2 is the licence back; its camera capture uses request code 6.
            case R.id.img_xingshizhengfuye://行驶证副页
                imgType = 2;
                PicPopup picPopup2 = new PicPopup(getContext());
                new XPopup.Builder(getContext()).asCustom(picPopup2).show();
                picPopup2.setMyOnClickListener(new PicPopup.MyOnClickListener() {
                    @Override
                    public void onClick(int position) {
                        if (position == 1) {
                            presenter.config(AuthenticationShiNeiKuaiChe02Activity.this, imgType);
                        } else if (position == 2) {
                            IDCardCamera.create(AuthenticationShiNeiKuaiChe02Activity.this).openCamera(6);
                        }
                    }
                });

                break;

            // Slots 3 to 7 open both gallery and camera through the presenter with imgType as
            // request code. Their results land in the first block of onActivityResult and go
            // through uploadImaToServer.
            case R.id.img_baoxiandan://车险保单
                imgType = 3;
                PicPopup picPopup5 = new PicPopup(getContext());
                new XPopup.Builder(getContext()).asCustom(picPopup5).show();
                picPopup5.setMyOnClickListener(new PicPopup.MyOnClickListener() {
                    @Override
                    public void onClick(int position) {
                        if (position == 1) {
                            presenter.config(AuthenticationShiNeiKuaiChe02Activity.this, imgType);
                        } else if (position == 2) {
                            presenter.configOpenCamera(AuthenticationShiNeiKuaiChe02Activity.this, imgType);
                        }
                    }
                });
                break;
            case R.id.img_jiashiyuanzigezheng://驾驶员资格证
                imgType = 4;
                PicPopup picPopup8 = new PicPopup(getContext());
                new XPopup.Builder(getContext()).asCustom(picPopup8).show();
                picPopup8.setMyOnClickListener(new PicPopup.MyOnClickListener() {
                    @Override
                    public void onClick(int position) {
                        if (position == 1) {
                            presenter.config(AuthenticationShiNeiKuaiChe02Activity.this, imgType);
                        } else if (position == 2) {
                            presenter.configOpenCamera(AuthenticationShiNeiKuaiChe02Activity.this, imgType);
                        }
                    }
                });
                break;
            case R.id.img_yunyingxukezheng://运营许可证
                imgType = 5;
                PicPopup picPopup9 = new PicPopup(getContext());
                new XPopup.Builder(getContext()).asCustom(picPopup9).show();
                picPopup9.setMyOnClickListener(new PicPopup.MyOnClickListener() {
                    @Override
                    public void onClick(int position) {
                        if (position == 1) {
                            presenter.config(AuthenticationShiNeiKuaiChe02Activity.this, imgType);
                        } else if (position == 2) {
                            presenter.configOpenCamera(AuthenticationShiNeiKuaiChe02Activity.this, imgType);
                        }
                    }
                });
                break;
            case R.id.img_cheshenzhao://车身照
                imgType = 6;
                PicPopup picPopup11 = new PicPopup(getContext());
                new XPopup.Builder(getContext()).asCustom(picPopup11).show();
                picPopup11.setMyOnClickListener(new PicPopup.MyOnClickListener() {
                    @Override
                    public void onClick(int position) {
                        if (position == 1) {
                            presenter.config(AuthenticationShiNeiKuaiChe02Activity.this, imgType);
                        } else if (position == 2) {
                            presenter.configOpenCamera(AuthenticationShiNeiKuaiChe02Activity.this, imgType);
                        }
                    }
                });
                break;
            // Slot 7 ends up in bean.car_yunshu_img once model() gets the upload URL.
            case R.id.img_cheliangyunshuzheng://车辆运输证
                imgType = 7;
                PicPopup picPopup12 = new PicPopup(getContext());
                new XPopup.Builder(getContext()).asCustom(picPopup12).show();
                picPopup12.setMyOnClickListener(new PicPopup.MyOnClickListener() {
                    @Override
                    public void onClick(int position) {
                        if (position == 1) {
                            presenter.config(AuthenticationShiNeiKuaiChe02Activity.this, imgType);
                        } else if (position == 2) {
                            presenter.configOpenCamera(AuthenticationShiNeiKuaiChe02Activity.this, imgType);
                        }
                    }
                });
                break;
            // A chosen colour updates the label and bean.carColor, and is posted to the driver
            // cache immediately.
            case R.id.lin_cheliangyanse://车辆颜色
                new XPopup.Builder(getContext()).asCustom(carCorlorPopup).show();
                carCorlorPopup.setMyOnClickListener(new CarCorlorPopup.MyOnClickListener() {
                    @Override
                    public void selected(CarCorlorBean carCorlorBean) {
                        ToolsUtils.print("carCorlor", new Gson().toJson(carCorlorBean));
                        textCheliangyanse.setText(carCorlorBean.carCorlor);
                        bean.carColor = carCorlorBean.carCorlor;
                        save_driver_cache(bean);
                    }
                });
                break;
            // lin_kuaidaxing and lin_shushixing act as a radio pair: each sets kuaiCheType and
            // swaps the ren_dui and ren_cuo icons and text colours on both rows. The choice is not
            // written to the cache.
            case R.id.lin_kuaidaxing:
                kuaiCheType = "1";
                imgKuaidaxing.setBackground(getContext().getResources().getDrawable(R.mipmap.ren_dui));
                textKuaidaxing.setTextColor(getContext().getResources().getColor(R.color.text13));

                imgShushixing.setBackground(getContext().getResources().getDrawable(R.mipmap.ren_cuo));
                textShushixing.setTextColor(getContext().getResources().getColor(R.color.text14));

                break;
            case R.id.lin_shushixing:
                kuaiCheType = "2";
                imgKuaidaxing.setBackground(getContext().getResources().getDrawable(R.mipmap.ren_cuo));
                textKuaidaxing.setTextColor(getContext().getResources().getColor(R.color.text14));

                imgShushixing.setBackground(getContext().getResources().getDrawable(R.mipmap.ren_dui));
                textShushixing.setTextColor(getContext().getResources().getColor(R.color.text13));

                break;
            // Each of the four accept rows flips its flag: "1" becomes "0", and any other value
            // becomes "1". The ren_kai icon marks on and ren_bi marks off.
            case R.id.lin_kuaichesiji03:
                if ("1".equals(isAcceptKuaiChe03)) {
                    isAcceptKuaiChe03 = "0";
                    imgKuaichesiji03.setBackground(getContext().getResources().getDrawable(R.mipmap.ren_bi));
                } else {
                    isAcceptKuaiChe03 = "1";
                    imgKuaichesiji03.setBackground(getContext().getResources().getDrawable(R.mipmap.ren_kai));
                }
                break;
            // isAcceptHuoYun is the flag passed by the express and taxi submits.
            case R.id.lin_huoyunsiji:
                if ("1".equals(isAcceptHuoYun)) {
                    isAcceptHuoYun = "0";
                    imgHuoyunsiji.setBackground(getContext().getResources().getDrawable(R.mipmap.ren_bi));
                } else {
                    isAcceptHuoYun = "1";
                    imgHuoyunsiji.setBackground(getContext().getResources().getDrawable(R.mipmap.ren_kai));
                }
                break;
            case R.id.lin_huoyunsiji03:
                if ("1".equals(isAcceptHuoYun03)) {
                    isAcceptHuoYun03 = "0";
                    imgHuoyunsiji03.setBackground(getContext().getResources().getDrawable(R.mipmap.ren_bi));
                } else {
                    isAcceptHuoYun03 = "1";
                    imgHuoyunsiji03.setBackground(getContext().getResources().getDrawable(R.mipmap.ren_kai));
                }
                break;
            case R.id.lin_fenliusiji:
                if ("1".equals(isAcceptFenLiu)) {
                    isAcceptFenLiu = "0";
                    imgFenliusiji.setBackground(getContext().getResources().getDrawable(R.mipmap.ren_bi));
                } else {
                    isAcceptFenLiu = "1";
                    imgFenliusiji.setBackground(getContext().getResources().getDrawable(R.mipmap.ren_kai));
                }
                break;

            // Only the label changes here; the truck submit reads the label text as the size
            // value.
            case R.id.lin_huoyunchexing02:
                new XPopup.Builder(getContext()).asCustom(carTypePopup).show();
                carTypePopup.setMyOnClickListener(new CarCorlorPopup.MyOnClickListener() {
                    @Override
                    public void selected(CarCorlorBean carCorlorBean1) {
                        ToolsUtils.print("carType", new Gson().toJson(carCorlorBean1));
                        textHuoyunchexing02.setText(carCorlorBean1.carCorlor);
                    }
                });
                break;

        }
    }

    /**
     * Reads the six form fields, stops if checkData fails, then calls presenter.regState with the
     * page-one data, the upload paths and the flags. The accept flags for trucks and fenliu come
     * before the vehicle fields, while payType, kuaiCheType, the express flag and the truck size
     * come last. Unlike tijiaoKuaiCheOrChuZuChe2, this sends payType and no carId.
     */
    public void tijiaoKuaiCheOrChuZuChe(String isacceptkuaiche, String isacepthuoyun, String isaccefenliu, String huoyunchexingStr) {

        String Chepaihao = textChepaihao.getText().toString().trim();
        String Cheliangsuoyouren = textCheliangsuoyouren.getText().toString().trim();
        String ShenqingdengjiDate = textXingshizhengzhuceriqi.getText().toString().trim();
        String FadongjihaoStr = textFadongjihao.getText().toString().trim();
        String ChejiahaoStr = textChejiahao.getText().toString().trim();
        String Cheliangyanse = textCheliangyanse.getText().toString().trim();

        // The colour is read but not validated, so it may be sent empty.
        if (!checkData(Chepaihao, Cheliangsuoyouren, ShenqingdengjiDate, FadongjihaoStr, ChejiahaoStr)) return;
        presenter.regState(rootView,
                BaseApp.getModel().getDriverId(),
                authenticationPage01Bean.car_type,
                authenticationPage01Bean.strXingbie,
                authenticationPage01Bean.shenfenzhengzhengmianPath,
                authenticationPage01Bean.shenfenzhengfanmianPath,
                authenticationPage01Bean.jiashizhengzhuyePath,
                authenticationPage01Bean.jiashizhengfuyePath,
                xingShiZhengZhuYePath,
                xingShiZhengFuYePath,
                authenticationPage01Bean.strXingming,
                authenticationPage01Bean.strShenfenzhenghao,
                authenticationPage01Bean.strShenlingriqi,
                isacepthuoyun,
                isaccefenliu,
                Cheliangsuoyouren,
                ChejiahaoStr,
                FadongjihaoStr,
                ShenqingdengjiDate,
                baoxiandanPath,
                jiashiyuanzigezhengPath,
                yunyingxukezhengPath,
                cheshenzhaoPath,
                cheliangyunshuzhengPath,
                Cheliangyanse,
                wu_price,
                authenticationPage01Bean.province_district,
                authenticationPage01Bean.province_district_id,
                authenticationPage01Bean.city_district_id,
                authenticationPage01Bean.city_district,
                authenticationPage01Bean.area_district,
                authenticationPage01Bean.area_district_id,
                payType,
                kuaiCheType,
                isacceptkuaiche,
                huoyunchexingStr);
    }


    /**
     * Checks run in order and stop at the first failure, which shows a toast and returns false.
     * For example, with both licence paths set but an empty plate field, the result is the "info
     * not recognised, upload the front page" toast. The five text checks share that one message.
     */
    public boolean checkData(String chepaihao, String cheliangsuoyouren, String shenqingdengjiDate, String fadongjihao, String chejiahao) {
        if (StringUtil.isEmpty(xingShiZhengZhuYePath)) {
            ToolsUtils.showToastSuccess(getContext(), "请上传行驶证主页");
        } else if (StringUtil.isEmpty(xingShiZhengFuYePath)) {
            ToolsUtils.showToastSuccess(getContext(), "请上传行驶证副页");
        } else if (StringUtil.isEmpty(chepaihao)) {
            ToolsUtils.showToastSuccess(getContext(), "信息未识别，请上传行驶证主页");
        } else if (StringUtil.isEmpty(cheliangsuoyouren)) {
            ToolsUtils.showToastSuccess(getContext(), "信息未识别，请上传行驶证主页");
        } else if (StringUtil.isEmpty(shenqingdengjiDate)) {
            ToolsUtils.showToastSuccess(getContext(), "信息未识别，请上传行驶证主页");
        } else if (StringUtil.isEmpty(fadongjihao)) {
            ToolsUtils.showToastSuccess(getContext(), "信息未识别，请上传行驶证主页");
        } else if (StringUtil.isEmpty(chejiahao)) {
            ToolsUtils.showToastSuccess(getContext(), "信息未识别，请上传行驶证主页");
        } else {
            return true;
        }
        return false;
    }

    /**
     * Same reading and validation as tijiaoKuaiCheOrChuZuChe, with the same argument list, but it
     * calls presenter.regState2Pay. The truck submit uses it for state 4002.
     */
    public void tijiaoKuaiCheOrChuZuCheXiuGaiPay(String isacceptkuaiche, String isacepthuoyun, String isaccefenliu, String huoyunchexingStr) {

        String Chepaihao = textChepaihao.getText().toString().trim();
        String Cheliangsuoyouren = textCheliangsuoyouren.getText().toString().trim();
        String ShenqingdengjiDate = textXingshizhengzhuceriqi.getText().toString().trim();
        String FadongjihaoStr = textFadongjihao.getText().toString().trim();
        String ChejiahaoStr = textChejiahao.getText().toString().trim();
        String Cheliangyanse = textCheliangyanse.getText().toString().trim();

        if (!checkData(Chepaihao, Cheliangsuoyouren, ShenqingdengjiDate, FadongjihaoStr, ChejiahaoStr)) return;

        presenter.regState2Pay(rootView,
                BaseApp.getModel().getDriverId(),
                authenticationPage01Bean.car_type,
                authenticationPage01Bean.strXingbie,
                authenticationPage01Bean.shenfenzhengzhengmianPath,
                authenticationPage01Bean.shenfenzhengfanmianPath,
                authenticationPage01Bean.jiashizhengzhuyePath,
                authenticationPage01Bean.jiashizhengfuyePath,
                xingShiZhengZhuYePath,
                xingShiZhengFuYePath,
                authenticationPage01Bean.strXingming,
                authenticationPage01Bean.strShenfenzhenghao,
                authenticationPage01Bean.strShenlingriqi,
                isacepthuoyun,
                isaccefenliu,
                Cheliangsuoyouren,
                ChejiahaoStr,
                FadongjihaoStr,
                ShenqingdengjiDate,
                baoxiandanPath,
                jiashiyuanzigezhengPath,
                yunyingxukezhengPath,
                cheshenzhaoPath,
                cheliangyunshuzhengPath,
                Cheliangyanse,
                wu_price,
                authenticationPage01Bean.province_district,
                authenticationPage01Bean.province_district_id,
                authenticationPage01Bean.city_district_id,
                authenticationPage01Bean.city_district,
                authenticationPage01Bean.area_district,
                authenticationPage01Bean.area_district_id,
                payType,
                kuaiCheType,
                isacceptkuaiche,
                huoyunchexingStr);
    }


    /**
     * Validates with checkData2, then calls presenter.regState2 with carId as the first argument
     * and no payType. carId comes from the getDriverInfo callback and may still be null.
     */
    public void tijiaoKuaiCheOrChuZuChe2(String isacceptkuaiche, String isacepthuoyun, String isaccefenliu, String huoyunchexingStr) {

        String Chepaihao = textChepaihao.getText().toString().trim();
        String Cheliangsuoyouren = textCheliangsuoyouren.getText().toString().trim();
        String ShenqingdengjiDate = textXingshizhengzhuceriqi.getText().toString().trim();
        String FadongjihaoStr = textFadongjihao.getText().toString().trim();
        String ChejiahaoStr = textChejiahao.getText().toString().trim();
        String Cheliangyanse = textCheliangyanse.getText().toString().trim();
        if (!checkData2(Chepaihao, Cheliangsuoyouren, ShenqingdengjiDate, FadongjihaoStr, ChejiahaoStr)) return;
        //入网1、快车  2分流   3 货运   4出租
        presenter.regState2(rootView,
                carId,
                BaseApp.getModel().getDriverId(),
                authenticationPage01Bean.car_type,
                authenticationPage01Bean.strXingbie,
                authenticationPage01Bean.shenfenzhengzhengmianPath,
                authenticationPage01Bean.shenfenzhengfanmianPath,
                authenticationPage01Bean.jiashizhengzhuyePath,
                authenticationPage01Bean.jiashizhengfuyePath,
                xingShiZhengZhuYePath,
                xingShiZhengFuYePath,
                authenticationPage01Bean.strXingming,
                authenticationPage01Bean.strShenfenzhenghao,
                authenticationPage01Bean.strShenlingriqi,
                isacepthuoyun,
                isaccefenliu,
                Cheliangsuoyouren,
                ChejiahaoStr,
                FadongjihaoStr,
                ShenqingdengjiDate,
                baoxiandanPath,
                jiashiyuanzigezhengPath,
                yunyingxukezhengPath,
                cheshenzhaoPath,
                cheliangyunshuzhengPath,
                Cheliangyanse,
                wu_price,
                authenticationPage01Bean.province_district,
                authenticationPage01Bean.province_district_id,
                authenticationPage01Bean.city_district_id,
                authenticationPage01Bean.city_district,
                authenticationPage01Bean.area_district,
                authenticationPage01Bean.area_district_id,
                kuaiCheType,
                isacceptkuaiche,
                huoyunchexingStr);
    }

    /**
     * Applies the same five-field checks, in the same order and with the same messages, as
     * checkData.
     */
    public boolean checkData2(String chepaihao, String cheliangsuoyouren, String shenqingdengjiDate, String fadongjihao, String chejiahao) {
        if (StringUtil.isEmpty(xingShiZhengZhuYePath)) {
            ToolsUtils.showToastSuccess(getContext(), "请上传行驶证主页");
        } else if (StringUtil.isEmpty(xingShiZhengFuYePath)) {
            ToolsUtils.showToastSuccess(getContext(), "请上传行驶证副页");
        } else if (StringUtil.isEmpty(chepaihao)) {
            ToolsUtils.showToastSuccess(getContext(), "信息未识别，请上传行驶证主页");
        } else if (StringUtil.isEmpty(cheliangsuoyouren)) {
            ToolsUtils.showToastSuccess(getContext(), "信息未识别，请上传行驶证主页");
        } else if (StringUtil.isEmpty(shenqingdengjiDate)) {
            ToolsUtils.showToastSuccess(getContext(), "信息未识别，请上传行驶证主页");
        } else if (StringUtil.isEmpty(fadongjihao)) {
            ToolsUtils.showToastSuccess(getContext(), "信息未识别，请上传行驶证主页");
        } else if (StringUtil.isEmpty(chejiahao)) {
            ToolsUtils.showToastSuccess(getContext(), "信息未识别，请上传行驶证主页");
        } else {
            return true;
        }
        return false;
    }

    /**
     * Two independent blocks run here. The first matches requestCode against imgType, since
     * gallery and camera requests from the presenter use imgType as request code. The second
     * handles IDCardCamera captures by fixed request codes. For example, a front-side camera
     * capture starts with imgType 1 and request code 5. It returns result code 17, so only the
     * second block runs and uploads through uploadsFileWord03.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == imgType) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // Only the first selected item is used, so at least one item is expected.
                    List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
                    String path = "";
                    // content URIs are resolved to a file path through
                    // ToolsUtils.getRealPathFromUri. Any other string is used as a path directly.
                    if (resultList.get(0).getPath().startsWith("content")) {
                        Uri uri = Uri.parse(resultList.get(0).getPath());
                        path = ToolsUtils.getRealPathFromUri(getContext(), uri);
                    } else {
                        path = resultList.get(0).getPath();
                    }
                    // The licence sides go to separate upload calls tagged "3" and "4". Every
                    // other slot uses the generic upload, whose URL model() places by
                    // uploadImgType.
                    if (imgType == 1) {//行驶证主页
                        presenter.uploadsFileWord03(rootView, path, "3");
                    } else if (imgType == 2) {//行驶证副页
                        presenter.uploadsFileWord04(rootView, path, "4");
                    } else {
                        uploadImgType = imgType;
                        presenter.uploadImaToServer(rootView, path);
                    }
                }
            }
        }

        //点击“完成”结果码回调
        if (resultCode == 17 && data != null) {
            String picPath = IDCardCamera.getImagePath(data);
            if (!StringUtil.isEmpty(picPath)) {
                if (requestCode == 5) {
                    presenter.uploadsFileWord03(rootView, picPath, "3");
                } else if (requestCode == 6) {
                    presenter.uploadsFileWord04(rootView, picPath, "4");
                }

            }
        }
    }


    /**
     * After a submit, payType "3" shows the success toast, finishes the page-one activity through
     * its static field, and then closes this screen. That static field must therefore be set.
     */
    @Override
    public void model(AuthenticationWuLiaoBean model) {
        if (model.authenticationTijiaoBean != null) {
            if ("1".equals(payType)) {//1.支付宝
                zhiFuBaoPayMent(model.authenticationTijiaoBean);
            }
            if ("2".equals(payType)) {//2.微信
                weiXinPayMent(model.authenticationTijiaoBean);
            }
            if ("3".equals(payType)) {
                ToolsUtils.showToastSuccess(getContext(), "提交成功，请等待审核");
                AuthenticationShiNeiKuaiCheActivity.authenticationShiNeiKuaiCheActivity.finishActivity();
                finish();
            }
        }

        if (model.authenticationTijiaoXiuGaiBean != null) {
            if ("1".equals(payType)) {//1.支付宝
                zhiFuBaoPayMent(model.authenticationTijiaoXiuGaiBean);
            }
            if ("2".equals(payType)) {//2.微信
                weiXinPayMent(model.authenticationTijiaoXiuGaiBean);
            }
            if ("3".equals(payType)) {
                ToolsUtils.showToastSuccess(getContext(), "提交成功，请等待审核");
                AuthenticationShiNeiKuaiCheActivity.authenticationShiNeiKuaiCheActivity.finishActivity();
                finish();
            }
        }

        // At least five states are needed. Index 0 goes to code00 (type "4"), 1 to code01 (type
        // "1"), 2 to code04 (truck submit), 3 to code05 and 4 to code06 (fenliu submit). A shorter
        // list leaves the previous codes in place.
        if (model.authenticationStateBeans != null && model.authenticationStateBeans.size() >= 5) {
            code00 = model.authenticationStateBeans.get(0).code;
            code01 = model.authenticationStateBeans.get(1).code;
            code04 = model.authenticationStateBeans.get(2).code;
            code05 = model.authenticationStateBeans.get(3).code;
            code06 = model.authenticationStateBeans.get(4).code;
        }


        // Front-side result: stores the URL that checkData requires and shows the image. It then
        // fills the five text fields from the word entries and copies the same values into bean
        // before posting the cache. Each word entry is dereferenced, so each must be present.
        if (model.xingShiZhengZhuYeBean != null) {
            xingShiZhengZhuYePath = model.xingShiZhengZhuYeBean.url;
            TextUtil.getImagePath(getContext(), model.xingShiZhengZhuYeBean.url, imgXingshizhengzhuye, 2);
            TextUtil.setText(textChepaihao, model.xingShiZhengZhuYeBean.word.号牌号码.words);//....号牌号码
            TextUtil.setText(textCheliangsuoyouren, model.xingShiZhengZhuYeBean.word.所有人.words);//....所有人
            TextUtil.setText(textXingshizhengzhuceriqi, model.xingShiZhengZhuYeBean.word.注册日期.words);//....注册日期
            TextUtil.setText(textFadongjihao, model.xingShiZhengZhuYeBean.word.发动机号码.words);//....发动机号码
            TextUtil.setText(textChejiahao, model.xingShiZhengZhuYeBean.word.车辆识别代号.words);//....车辆识别代号
            bean.xingshizheng_1 = xingShiZhengZhuYePath;
            bean.carnumber = model.xingShiZhengZhuYeBean.word.号牌号码.words;//....号牌号码
            bean.belong_car_name = model.xingShiZhengZhuYeBean.word.所有人.words;//....所有人
            bean.xingshizheng_date = model.xingShiZhengZhuYeBean.word.注册日期.words;//....注册日期
            bean.engine_no = model.xingShiZhengZhuYeBean.word.发动机号码.words;//....发动机号码
            bean.VIN = model.xingShiZhengZhuYeBean.word.车辆识别代号.words;//....车辆识别代号
            save_driver_cache(bean);
        }
        // The back-side result carries only an image URL; no text fields are filled from it.
        if (model.xingShiZhengFuYeBean != null) {
            xingShiZhengFuYePath = model.xingShiZhengFuYeBean.url;
            TextUtil.getImagePath(getContext(), model.xingShiZhengFuYeBean.url, imgXingshizhengfuye, 2);
            bean.xingshizheng_2 = xingShiZhengFuYePath;
            save_driver_cache(bean);
        }
        // The slot is the one recorded when this upload started, so tapping another slot before
        // the response arrives does not move the image.
        if (model.imgLoad != null) {
            // Slot to cache key: 3 is car_xian_img, 4 is car_zige_img, 5 is car_yingyun_img, 6 is
            // cheshenzhao (posted as car_img_45) and 7 is car_yunshu_img.
            if (uploadImgType == 3) {
                baoxiandanPath = model.imgLoad;
                TextUtil.getImagePath(getContext(), model.imgLoad, imgBaoxiandan, 2);
                bean.car_xian_img = baoxiandanPath;
                save_driver_cache(bean);
            } else if (uploadImgType == 4) {
                jiashiyuanzigezhengPath = model.imgLoad;
                TextUtil.getImagePath(getContext(), model.imgLoad, imgJiashiyuanzigezheng, 2);
                bean.car_zige_img = jiashiyuanzigezhengPath;
                save_driver_cache(bean);
            } else if (uploadImgType == 5) {
                yunyingxukezhengPath = model.imgLoad;
                TextUtil.getImagePath(getContext(), model.imgLoad, imgYunyingxukezheng, 2);
                bean.car_yingyun_img = yunyingxukezhengPath;
                save_driver_cache(bean);
            } else if (uploadImgType == 6) {
                cheshenzhaoPath = model.imgLoad;
                TextUtil.getImagePath(getContext(), model.imgLoad, imgCheshenzhao, 2);
                bean.cheshenzhao = cheshenzhaoPath;
                save_driver_cache(bean);
            } else if (uploadImgType == 7) {
                cheliangyunshuzhengPath = model.imgLoad;
                TextUtil.getImagePath(getContext(), model.imgLoad, imgCheliangyunshuzheng, 2);

                bean.car_yunshu_img = model.imgLoad;

                save_driver_cache(bean);
            }

        }
    }


    /**
     * 微信支付业务
     */
    public void weiXinPayMent(AuthenticationTijiaoBean weChatPayBean) {
        // The app is registered with the same id that the request carries, before the request is
        // sent.
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), null);
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        PayReq payReq = new PayReq(); //初始化一个PayReq
        payReq.appId = "WECHAT_APP_ID_PLACEHOLDER";
        payReq.partnerId = weChatPayBean.partnerid;
        payReq.prepayId = weChatPayBean.prepayid;
        payReq.packageValue = weChatPayBean.packages;
        payReq.nonceStr = weChatPayBean.noncestr;
        payReq.timeStamp = weChatPayBean.timestamp;
        payReq.sign = weChatPayBean.sign;
        api.sendReq(payReq);
        BaseApp.getInstance().setPayType("2");
    }


    /**
     * 支付宝支付业务
     */

    private void zhiFuBaoPayMent(AuthenticationTijiaoBean authenticationTijiaoBean) {
        if (!StringUtil.isEmpty(authenticationTijiaoBean.returns)) {
            String returns = authenticationTijiaoBean.returns;
            final String orderInfo = returns;   // 订单信息
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(AuthenticationShiNeiKuaiChe02Activity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }


    /**
     * The no-argument Handler binds to the looper of the thread that builds this activity. Pay
     * results from the worker thread are therefore handled where UI calls are allowed.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Status "9000" shows the success toast and finishes the page-one activity as
                    // well as this one; any other status only shows a failure toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToolsUtils.showToastSuccess(getContext(), "提交成功，请等待审核");
                        AuthenticationShiNeiKuaiCheActivity.authenticationShiNeiKuaiCheActivity.finishActivity();
                        finishActivity();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(AuthenticationShiNeiKuaiChe02Activity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                // Nothing in this class posts SDK_AUTH_FLAG. Success here needs both status "9000"
                // and result code "200".
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(AuthenticationShiNeiKuaiChe02Activity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(AuthenticationShiNeiKuaiChe02Activity.this,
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
     * Builds a map with driverId and car_type always present, plus each bean field that is
     * non-empty. The cheshenzhao value goes under "car_img_45" and carColor under "car_color".
     * Because bean keeps its values, each call resends everything set so far. For example, after a
     * front-side result and a colour choice, the map holds driverId, car_type, xingshizheng_1, the
     * five text fields and car_color.
     */
    public void save_driver_cache(AuthenCatchBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("car_type", bean.car_type);
        if (!StringUtil.isEmpty(bean.xingshizheng_1)) {
            map.put("xingshizheng_1", bean.xingshizheng_1);
        }
        if (!StringUtil.isEmpty(bean.xingshizheng_2)) {
            map.put("xingshizheng_2", bean.xingshizheng_2);
        }
        if (!StringUtil.isEmpty(bean.belong_car_name)) {
            map.put("belong_car_name", bean.belong_car_name);
        }
        if (!StringUtil.isEmpty(bean.VIN)) {
            map.put("VIN", bean.VIN);
        }
        if (!StringUtil.isEmpty(bean.engine_no)) {
            map.put("engine_no", bean.engine_no);
        }
        if (!StringUtil.isEmpty(bean.xingshizheng_date)) {
            map.put("xingshizheng_date", bean.xingshizheng_date);
        }
        if (!StringUtil.isEmpty(bean.carnumber)) {
            map.put("carnumber", bean.carnumber);
        }
        if (!StringUtil.isEmpty(bean.car_xian_img)) {
            map.put("car_xian_img", bean.car_xian_img);
        }

        if (!StringUtil.isEmpty(bean.car_zige_img)) {
            map.put("car_zige_img", bean.car_zige_img);
        }

        if (!StringUtil.isEmpty(bean.car_yingyun_img)) {
            map.put("car_yingyun_img", bean.car_yingyun_img);
        }

        if (!StringUtil.isEmpty(bean.car_yunshu_img)) {
            map.put("car_yunshu_img", bean.car_yunshu_img);
        }
        if (!StringUtil.isEmpty(bean.cheshenzhao)) {
            map.put("car_img_45", bean.cheshenzhao);
        }
        if (!StringUtil.isEmpty(bean.carColor)) {
            map.put("car_color", bean.carColor);
        }

        // The response is ignored; onSuccess does nothing and onCompleted only defers to the
        // superclass.
        HttpUtils.save_driver_cache(new SubscriberRes(rootView) {

            @Override
            public void onSuccess(Object model) {

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

    /**
     * Holds the last instance whose initAllMembersView ran, until that instance is destroyed.
     */
    public static AuthenticationShiNeiKuaiChe02Activity authenticationShiNeiKuaiChe02Activity;


    /**
     * carId is assigned inside the callback itself. View and path updates are posted to the UI
     * thread through runOnUiThread. The car_type argument is passed through to getDriverInfo2
     * unchanged.
     */
    public void getDriverInfo(Integer car_type) {
        getDriverInfo2(new CallBack() {
            @Override
            public void callBack(DriverDetailBean driverDetailBean) {
                carId = driverDetailBean.carId;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The whole block runs only when the record has a front-side URL. The path
                        // fields take the record's values even when they are empty; only the image
                        // loads are guarded. This prefill fills the form but not bean.
                        if (!StringUtil.isEmpty(driverDetailBean.xingshizheng_1)) {
                            xingShiZhengZhuYePath = driverDetailBean.xingshizheng_1;
                            cheshenzhaoPath = driverDetailBean.car_img_45;
                            if (!StringUtil.isEmpty(driverDetailBean.xingshizheng_1)) {
                                TextUtil.getImagePath(getContext(), driverDetailBean.xingshizheng_1, imgXingshizhengzhuye, 2);
                            }
                            if (!StringUtil.isEmpty(driverDetailBean.car_img_45)) {
                                TextUtil.getImagePath(getContext(), driverDetailBean.car_img_45, imgCheshenzhao, 2);
                            }

                            baoxiandanPath = driverDetailBean.car_xian_img;
                            if (!StringUtil.isEmpty(driverDetailBean.car_xian_img)) {
                                TextUtil.getImagePath(getContext(), driverDetailBean.car_xian_img, imgBaoxiandan, 2);
                            }

                            jiashiyuanzigezhengPath = driverDetailBean.car_zige_img;
                            if (!StringUtil.isEmpty(driverDetailBean.car_zige_img)) {
                                TextUtil.getImagePath(getContext(), driverDetailBean.car_zige_img, imgJiashiyuanzigezheng, 2);
                            }

                            yunyingxukezhengPath = driverDetailBean.car_yingyun_img;
                            if (!StringUtil.isEmpty(driverDetailBean.car_yingyun_img)) {
                                TextUtil.getImagePath(getContext(), driverDetailBean.car_yingyun_img, imgYunyingxukezheng, 2);
                            }

                            cheliangyunshuzhengPath = driverDetailBean.car_yunshu_img;
                            if (!StringUtil.isEmpty(driverDetailBean.car_yunshu_img)) {
                                TextUtil.getImagePath(getContext(), driverDetailBean.car_yunshu_img, imgCheliangyunshuzheng, 2);
                            }
                            TextUtil.setText(textChepaihao, driverDetailBean.carnumber);
                            TextUtil.setText(textCheliangsuoyouren, driverDetailBean.belong_car_name);
                            // The stored registration date passes through DateUtil.StringToString
                            // with the pattern yyyyMMdd before it is shown.
                            TextUtil.setText(textXingshizhengzhuceriqi, DateUtil.StringToString(driverDetailBean.xingshizheng_date, "yyyyMMdd"));
                            TextUtil.setText(textFadongjihao, driverDetailBean.engine_no);
                            TextUtil.setText(textChejiahao, driverDetailBean.VIN);
                            TextUtil.setText(textChejiahao, driverDetailBean.VIN);
                            TextUtil.setText(textCheliangyanse, driverDetailBean.car_color);
                        }
                        // The back side is restored on its own, so it can appear even when the
                        // front-side block was skipped.
                        if (!StringUtil.isEmpty(driverDetailBean.xingshizheng_2)) {
                            xingShiZhengFuYePath = driverDetailBean.xingshizheng_2;
                            TextUtil.getImagePath(getContext(), driverDetailBean.xingshizheng_2, imgXingshizhengfuye, 2);
                        }
                    }
                });

            }
        }, car_type);

    }
}
