/*
 * Builds the left-side drawer menu for the signed-in driver and routes its entries to other
 * screens. The static starter wraps a new instance in an XPopup builder, and XPopup inflates the
 * layout from getImplLayoutId before calling onCreate. onCreate binds the views, fills name,
 * avatar and vehicle label from the cached model in BaseApp, then requests driver details and
 * fills the same views again when the response arrives. Every bound row and the extra iv_tuijian
 * view send clicks to one handler, which chooses a target activity by view ID and, for two
 * entries, by the cached car type.
 */
package com.dalvedor.xing.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvedor.xing.R;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.beans.DriverDetailBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.TextUtil;
import com.dalvedor.xing.utils.ToolsUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 我的抽屉
 */
public class MineDrawerPopupView extends DrawerPopupView {
    /**
     * Every menu entry uses this context to start its activity; it is the same context passed to
     * the XPopup builder.
     */
    private Context context;

    @BindView(R.id.snack_layout)
    LinearLayout snackLayout;
    @BindView(R.id.img_touxiang)
    ImageView imgTouxiang;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_job)
    TextView textJob;
    @BindView(R.id.lin_gerenzhongxin)
    LinearLayout linGerenzhongxin;
    @BindView(R.id.qiehuanshenfen)
    TextView qiehuanshenfen;
    @BindView(R.id.anquanzhongxin)
    LinearLayout anquanzhongxin;
    @BindView(R.id.wodedingdan)
    LinearLayout wodedingdan;
    @BindView(R.id.wodeqianbao)
    LinearLayout wodeqianbao;
    @BindView(R.id.xiaoxizhongxin)
    LinearLayout xiaoxizhongxin;
    @BindView(R.id.lianxikefu)
    LinearLayout lianxikefu;
    @BindView(R.id.tuijianyoujiang)
    LinearLayout tuijianyoujiang;
    @BindView(R.id.shezhizhongxin)
    LinearLayout shezhizhongxin;
    @BindView(R.id.sijizhaomu)
    LinearLayout sijizhaomu;
    @BindView(R.id.ll_my_car)
    LinearLayout llMyCar;
    @BindView(R.id.ll_paihang)
    LinearLayout llPaihang;
    @BindView(R.id.xuexiwenda)
    LinearLayout xuexiwenda;

    /**
     * Only sent as a request parameter for driver details; the job label is chosen from the car
     * type cached in BaseApp, not from this field.
     */
    private String car_type;

    /**
     * Single entry point for showing the drawer: it builds a new popup each call, anchored on the
     * left with a status-bar shadow.
     */
    public static void startMineDrawerPopupView(Context context, String car_type) {

        new XPopup.Builder(context)
                .popupPosition(PopupPosition.Left)//左边
                .hasStatusBarShadow(true)
                .asCustom(new MineDrawerPopupView(context, car_type))
                .show();
    }

    public MineDrawerPopupView(Context context, String car_type) {
        super(context);
        this.context = context;
        this.car_type = car_type;
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain every ID that the generated binding looks up with findRequired*,
        // or binding throws when the drawer opens.
        return R.layout.ui_fragment_mine;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before initView, because the view fields stay null until the binding fills
        // them.
        ButterKnife.bind(this);


        // Cached values are shown first so the drawer is filled at once, and the network result
        // overwrites them later.
        initView();

        driverXiang(snackLayout, BaseApp.getModel().getDriverId(), car_type);
    }

    /***
     * 获取司机详情并刷新显示
     *
     * @param mSmartRefreshLayout
     * @param driverId
     * @param car_type
     */
    public void driverXiang(View mSmartRefreshLayout, String driverId, String car_type) {
        // Request parameters are sent through HttpUtils.getMap; the token comes from the same
        // cached model as the driver ID.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("driverId", driverId);
        // An empty string leaves car_type out of the request; a null value still puts the key with
        // a null value.
        if (!"".equals(car_type)) {
            map.put("car_type", car_type);
        }
        map.put("token", BaseApp.getModel().getToken());
        // The refresh view is passed on to SubscriberRes; this class only overrides onSuccess to
        // redraw, and the onCompleted override adds nothing to the parent's behaviour.
        HttpUtils.driverXiang(new SubscriberRes<DriverDetailBean>(mSmartRefreshLayout) {
            @Override
            public void onSuccess(DriverDetailBean data) {
                MineDrawerPopupView.this.initView(data);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

    /**
     * Fills the header from the server response, but the job label still comes from the cached car
     * type, so it matches what the cached initView shows.
     */
    private void initView(DriverDetailBean data) {
        TextUtil.setText(textName, data.nickName);
        TextUtil.getImagePath(getContext(), data.image_head, imgTouxiang, 1);

        // Only codes "1" to "4" have a label; for any other value, including null or "5", textJob
        // keeps whatever it held before.
        if ("1".equals(BaseApp.getModel().getCar_type())) {
            TextUtil.setText(textJob, "出租车");
        } else if ("2".equals(BaseApp.getModel().getCar_type())) {
            TextUtil.setText(textJob, "快车");
        } else if ("3".equals(BaseApp.getModel().getCar_type())) {
            TextUtil.setText(textJob, "城际车");
        } else if ("4".equals(BaseApp.getModel().getCar_type())) {
            TextUtil.setText(textJob, "城乡车");
        }
    }


    /**
     * Fills the header from the cached model alone, with no network call, using the same car-type
     * label mapping as the response version.
     */
    private void initView() {
        //从缓存获取并显示头像和身份
        TextUtil.setText(textName, BaseApp.getModel().getNickName());
        TextUtil.getImagePath(getContext(), BaseApp.getModel().getImage_head(), imgTouxiang, 1);

        if ("1".equals(BaseApp.getModel().getCar_type())) {
            TextUtil.setText(textJob, "出租车");
        } else if ("2".equals(BaseApp.getModel().getCar_type())) {
            TextUtil.setText(textJob, "快车");
        } else if ("3".equals(BaseApp.getModel().getCar_type())) {
            TextUtil.setText(textJob, "城际车");
        } else if ("4".equals(BaseApp.getModel().getCar_type())) {
            TextUtil.setText(textJob, "城乡车");
        }
    }

    /**
     * iv_tuijian is in this list even though no field is bound for it; the binding class still
     * attaches a listener to it.
     */
    @OnClick({R.id.lin_gerenzhongxin, R.id.qiehuanshenfen, R.id.anquanzhongxin, R.id.xuexiwenda, R.id.ll_my_car, R.id.wodedingdan, R.id.wodeqianbao,
            R.id.shezhizhongxin, R.id.xiaoxizhongxin, R.id.ll_paihang, R.id.lianxikefu, R.id.tuijianyoujiang, R.id.sijizhaomu, R.id.iv_tuijian})
    public void onClickButton(View view) {
        switch (view.getId()) {
            case R.id.lin_gerenzhongxin:
                //我的个人中心
                context.startActivity(new Intent(context, MinePersonalCenterActivity.class));
                break;
            case R.id.ll_my_car:
                //我的爱车
                context.startActivity(new Intent(context, MyCarActivity.class));
                break;
            case R.id.ll_paihang:
                //排行榜
                context.startActivity(new Intent(context, BangdanActivity.class));
                break;
            case R.id.qiehuanshenfen:
                //切换身份
                try {
                    // Switching identity is only allowed once a car type is cached; a null or
                    // empty value shows a toast instead.
                    if (!StringUtil.isEmpty(BaseApp.getModel().getCar_type())) {
                        context.startActivity(new Intent(context, LoginSelectIdentityActivity.class));
                    } else {
                        ToolsUtils.toast(getContext(), "还没有认证司机");
                    }
                } catch (Exception e) {
                }
                break;
            case R.id.anquanzhongxin:
                //安全中心
                context.startActivity(new Intent(context, MineSafeCenterActivity.class));
                break;
            case R.id.xuexiwenda:
                //学习问答
                ToolsUtils.showToastSuccess(context, "正在加快开发中");
                break;
            case R.id.wodedingdan:
                //我的订单
                try {
                    // The order list depends on the cached car type; a non-empty code outside "1"
                    // to "6" matches no branch and nothing happens.
                    if (!StringUtil.isEmpty(BaseApp.getModel().getCar_type())) {
                        // Codes "1" and "2" open the same order list screen.
                        if (BaseApp.getModel().getCar_type().equals("1")) {
                            context.startActivity(new Intent(getContext(), KuaicheChuzucheOrderListActivity.class));
                        } else if (BaseApp.getModel().getCar_type().equals("2")) {
                            context.startActivity(new Intent(getContext(), KuaicheChuzucheOrderListActivity.class));
                        } else if (BaseApp.getModel().getCar_type().equals("3")) {
                            context.startActivity(new Intent(getContext(), ChengjicheOrderListActivity.class));
                        } else if (BaseApp.getModel().getCar_type().equals("4")) {
                            context.startActivity(new Intent(getContext(), ChengxiangOrderListActivity.class));
                        } else if (BaseApp.getModel().getCar_type().equals("5")) {
                            context.startActivity(new Intent(getContext(), HuoyunOrderListActivity.class));
                        } else if (BaseApp.getModel().getCar_type().equals("6")) {
                            context.startActivity(new Intent(getContext(), DaijiaOrderListActivity.class));
                        }
                    } else {
                        ToolsUtils.toast(getContext(), "还没有认证司机");
                    }
                } catch (Exception e) {
                }
                break;
            case R.id.wodeqianbao:
                //我的钱包
                context.startActivity(new Intent(context, MineMyWalletActivity.class));
                break;
            case R.id.shezhizhongxin:
                //设置中心
                context.startActivity(new Intent(context, MineSetActivity.class));
                break;
            case R.id.xiaoxizhongxin:
                //消息中心
                context.startActivity(new Intent(context, TongzhiActivity.class));
                break;
            case R.id.lianxikefu:
                //联系客服
                context.startActivity(new Intent(context, LianxikefuActivity.class));
                break;
            // The standalone iv_tuijian view and the tuijianyoujiang row both lead to the referral
            // screen.
            case R.id.iv_tuijian:
            case R.id.tuijianyoujiang:
                //推荐有奖
                context.startActivity(new Intent(context, TuijianyoujiangActivity.class));
                break;
            case R.id.sijizhaomu:
                //司机招募
                context.startActivity(new Intent(context, HomeSiJiRecruitActivity.class));
                break;
        }
    }

}
