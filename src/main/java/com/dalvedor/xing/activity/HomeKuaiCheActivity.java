/*
 * Drives a driver's fast-car home screen, which shows a map with a heat layer of points from the
 * server, today's earnings and order count, and a running online-time counter, and lets the driver
 * go on or off duty and grab orders from a list. The presenter feeds it through `model()`,
 * `addNews()`, `success()`, `shouche()` and `chuche()`, while `getDriverinfo()` reads the duty
 * flag `fr` and sets the buttons from it. `fr` gates order grabbing and the on/off-duty clicks,
 * and the counter runs only while it is 1. `startTimer()` seeds the counter from the
 * day/hour/min/sec values stored by `model()`, so `model()` must run first. A main-thread handler
 * restarts location every 5 seconds, and each fix moves the camera and reports the new
 * coordinates.
 */
package com.dalvedor.xing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.HeatMapLayerOptions;
import com.amap.api.maps.model.HeatmapTileProvider;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.dalvedor.xing.R;
import com.dalvedor.xing.adapter.HomeKuaiAdapter;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.MySwipeRefreshActivity;
import com.dalvedor.xing.beans.DriverDetailBean;
import com.dalvedor.xing.beans.EventBean;
import com.dalvedor.xing.beans.KuaicheIndexBean;
import com.dalvedor.xing.beans.KuaicheIndexOrderListBean;
import com.dalvedor.xing.beans.KuaicheIndexReBean;
import com.dalvedor.xing.beans.OrderEvent;
import com.dalvedor.xing.gaode.LocationCallBack;
import com.dalvedor.xing.gaode.MapLocationHelper;
import com.dalvedor.xing.network.Const;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.presenter.HomeKuaiPresenter;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.TTSXFUtil;
import com.dalvedor.xing.utils.TextUtil;
import com.dalvedor.xing.utils.TimeJishi;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.view.HomeKuaicheView;
import com.dalvedor.xing.widget.QiangdanPopup;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xiaosu.lib.permission.OnRequestPermissionsCallBack;
import com.xiaosu.lib.permission.PermissionCompat;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @package com.dalvedor.xing.activity
 * @introduction 快车
 */
public class HomeKuaiCheActivity extends MySwipeRefreshActivity<HomeKuaiPresenter, HomeKuaiAdapter, KuaicheIndexOrderListBean> implements HomeKuaicheView<KuaicheIndexOrderListBean, KuaicheIndexBean>, LocationCallBack, AMap.OnCameraChangeListener {

    /**
     * Static handle to the live instance; it is set in `initAllMembersView()` and cleared in
     * `onDestroy()` only when it still points to this instance, so a newer instance's reference
     * survives an older one's teardown.
     */
    public static HomeKuaiCheActivity mHomeKuaiCheActivity;

    @BindView(R.id.tv_qiehuan)
    TextView tvQiehuan;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_col)
    ImageView ivCol;
    @BindView(R.id.tv_zaixian_shichang)
    TextView tvZaixianShichang;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh_widget)
    SmartRefreshLayout swipeRefreshWidget;
    @BindView(R.id.tv_jinri_liushui)
    TextView tvJinriLiushui;
    @BindView(R.id.tv_jinri_jiedan)
    TextView tvJinriJiedan;
    @BindView(R.id.tv_tingdan_status)
    TextView tvTingdanStatus;
    @BindView(R.id.ll_tingdan)
    XUIAlphaLinearLayout llTingdan;
    @BindView(R.id.ll_moshi)
    XUILinearLayout llMoshi;
    @BindView(R.id.ll_shouche)
    XUILinearLayout llShouche;
    @BindView(R.id.tv_shouchuche)
    TextView tvShouchuche;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lin_tingdan)
    LinearLayout linTingdan;
    @BindView(R.id.snack_layout)
    LinearLayout snackLayout;
    @BindView(R.id.map_view)
    TextureMapView mapView;
    @BindView(R.id.touxiang)
    ImageView touxiang;
    @BindView(R.id.map_view1)
    TextureMapView mapView1;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    AMap aMap;
    /**
     * Zoom level reused by `moveMapCamera()`; it starts at 17 and follows the user's pinch zoom
     * through `onCameraChangeFinish()`.
     */
    float zoom = 17;
    ImmersionBar immersionBar;
    MapLocationHelper locationHelper;

    double currentLat;
    double currentlng;

    /**
     * Holds the last summary from `model()`; it is null until the presenter delivers one, and
     * `makeHotArea()` reads its `red_list`.
     */
    KuaicheIndexBean indexData;

    @Override
    protected void onResume() {
        super.onResume();
        // TextureMapView needs its lifecycle forwarded; this pairs with `mapView.onPause()` and
        // `mapView.onDestroy()` below.
        mapView.onResume();
        TextUtil.getImagePath(getContext(), BaseApp.getModel().getImage_head(), touxiang, 1);
        // Location permission is requested on every resume; both callbacks are empty, so the
        // result changes nothing here.
        PermissionCompat.create(HomeKuaiCheActivity.this)
                .permissions("android.permission.ACCESS_FINE_LOCATION")
                .retry(true)
                .callBack(new OnRequestPermissionsCallBack() {
                    @Override
                    public void onDenied(String permissions, boolean isNeverAsk) {

                    }

                    @Override
                    public void onGrant() {

                    }
                })
                .build()
                .request();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        mHomeKuaiCheActivity = this;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar.barColor(R.color.color_blue).statusBarDarkFont(false).init();
        // Starts the 5-second location-restart loop; `onDestroy()` removes the same runnable so it
        // stops reposting itself.
        mLunHandler.postDelayed(mTimeCounterRunnable, 5000);
        adapter.setMyOnClickListener(new HomeKuaiAdapter.MyOnClickListener() {
            @Override
            public void qiangdan(int position) {
                // Grabbing is only offered while on duty (`fr == 1`). The popup's own callback
                // then stores the order id before calling the presenter, because `success()` later
                // opens the detail screen with that stored `orderId`.
                if (fr == 1) {
                    KuaicheIndexOrderListBean item = (KuaicheIndexOrderListBean) adapter.getData().get(position);
                    QiangdanPopup mQiangdanPopup = new QiangdanPopup(getContext(), item);
                    new XPopup.Builder(getContext())
                            .dismissOnTouchOutside(true)
                            .asCustom(mQiangdanPopup)
                            .show();
                    mQiangdanPopup.setMyOnClickListenner(new QiangdanPopup.MyOnClickListenner() {
                        @Override
                        public void qiangdan(int orderId) {
                            mQiangdanPopup.dismiss();
                            HomeKuaiCheActivity.this.orderId = orderId;
                            presenter.qiangdan(rootView, HomeKuaiCheActivity.this.orderId);
                        }
                    });
                } else {
                    ToolsUtils.showToastFailure(getContext(), "请先出车，再进行抢单");
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent sendEvent) {
        // Only type 2 events trigger a list refresh; any other type is ignored here.
        if (sendEvent.getType() == 2) {
            ToolsUtils.print("MyMessageReceiver", "广播刷新快车订单列表");
            requestDataRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        // Type 1 switches the screen to off duty locally, without a presenter call: it sets `fr`
        // to 0, stops the counter and changes the two labels.
        if (event.type == 1) {
            fr = 0;
            stopTimer();
            tvShouchuche.setText("出车");
            tvTingdanStatus.setText("收车中");
        }
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Location starts before the map is created; the first fix arrives through
        // `onCallLocationSuccess()`, which needs `aMap` and returns early in `moveMapCamera()`
        // while it is still null.
        locationHelper = new MapLocationHelper(getContext(), this);
        locationHelper.startMapLocation();
        // `onCreate` must be forwarded to the TextureMapView before `getMap()` is used.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setOnCameraChangeListener(this);
        UiSettings uiSettings = aMap.getUiSettings();// 初始化地图控制器对象
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setRotateGesturesEnabled(false);//屏蔽手势旋转
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // A zero stroke and a transparent fill hide the accuracy circle around the location dot.
        myLocationStyle.strokeWidth(0);
        myLocationStyle.radiusFillColor(ContextCompat.getColor(this, R.color.transparent));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

        if (cameraPosition != null) {
            ToolsUtils.print("移动到的位置", "纬度：" + cameraPosition.target.latitude + " 经度：" + cameraPosition.target.longitude);

            // Only a zoom change re-centres the camera, and the stored zoom is updated first. The
            // animation this starts fires another finish event with the same zoom, which fails
            // this test, so there is no loop.
            if (zoom != cameraPosition.zoom) {
                zoom = cameraPosition.zoom;
                moveMapCamera(cameraPosition.target.latitude, cameraPosition.target.longitude);
            }
        }

    }

    private void moveMapCamera(double latitude, double longitude) {

        // `aMap` is null until `initThings()` runs, so early calls do nothing.
        if (aMap != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom));
        }
    }


    public void makeHotArea() {
        List<LatLng> data = new ArrayList<>();
        // Points with an empty latitude, a latitude of "0", or a latitude string equal to the
        // longitude string are dropped. For example, lat "0", lng "0" is skipped, while lat
        // "30.5", lng "114.3" is kept.
        for (KuaicheIndexReBean bean : indexData.red_list) {

            if (StringUtil.isEmpty(bean.lat) || "0".equals(bean.lat) || bean.lat.equals(bean.lng)) {
                continue;
            }
            data.add(new LatLng(Double.valueOf(bean.lat), Double.valueOf(bean.lng)));
        }

        // The heat map uses a 25 radius and the default gradient; a failure while configuring the
        // builder is logged and no heat map is added.
        HeatmapTileProvider.Builder builder = new HeatmapTileProvider.Builder();
        try {
            builder.data(data)
                    .radius(25)//设置热力图绘制的半径
                    .gradient(HeatMapLayerOptions.DEFAULT_GRADIENT) //设置热力图渐变
            ;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // 创建热力图provider。
        HeatmapTileProvider mProvider = builder.build();
        TileOverlayOptions options = new TileOverlayOptions();
        options.tileProvider(mProvider);
        // The previous heat layer is removed before the new one is added, so repeated `model()`
        // calls leave one layer on the map.
        if (heatOverlay != null) {
            heatOverlay.remove();
        }
        heatOverlay = aMap.addTileOverlay(options);
    }

    private TileOverlay heatOverlay;


    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected HomeKuaiAdapter provideAdapter() {
        return new HomeKuaiAdapter();
    }

    @Override
    public HomeKuaiPresenter createPresenter() {
        return new HomeKuaiPresenter();
    }

    /**
     * Duty flag: 1 means on duty (listening for orders), 0 means off duty. It is set from the
     * server in `getDriverinfo()`, by `shouche()` / `chuche()`, and by a type 1 `EventBean`.
     */
    int fr = 0;
    /**
     * Id of the order being grabbed; it is set just before `presenter.qiangdan()` and read by
     * `success()`.
     */
    int orderId;

    @Override
    public void addNews(List<KuaicheIndexOrderListBean> newDatas, int allCount) {
        super.addNews(newDatas, allCount);

        // A total of zero swaps the order list for the map view; any other total shows the list
        // and hides the map.
        if (allCount == 0) {//地图页
            swipeRefreshWidget.setVisibility(View.GONE);
            mapView.setVisibility(View.VISIBLE);
        } else {//订单列表页
            swipeRefreshWidget.setVisibility(View.VISIBLE);
            mapView.setVisibility(View.GONE);
        }
    }


    /**
     * Static online-time text built in `model()`, shown while off duty. `day`, `hour`, `min` and
     * `sec` seed `count` in `startTimer()`.
     */
    String shichang = "";
    int day, hour, min, sec;

    @Override
    public void model(KuaicheIndexBean data) {
        indexData = data;
        DecimalFormat df = new DecimalFormat("#.00");
        double orders_total = 0;
        // The total is rounded to two decimals by scaling. For example, "12.345" gives 1234.5,
        // which rounds to 1235, and dividing by 100.0 gives 12.35. Empty or "0" leaves it at 0,
        // shown as "0.0".
        if (!StringUtil.isEmpty(indexData.one.orders_total) && !"0".equals(indexData.one.orders_total)) {
            orders_total = Math.round(Double.valueOf(indexData.one.orders_total) * 100) / 100.0;
        }
        tvJinriLiushui.setText(orders_total + "");
        //今日接单
        tvJinriJiedan.setText("" + indexData.one.count);
        day = indexData.one.time_long.day;
        hour = indexData.one.time_long.hour;
        min = indexData.one.time_long.min;
        sec = indexData.one.time_long.sec;
        // Seconds are left out of the text and zero parts are skipped. For example, day 0, hour 2,
        // min 5 gives "2小时5分钟", and all zeros give "".
        shichang = "";
        if (day > 0) {
            shichang = day + "天";
        }

        if (hour > 0) {
            shichang = shichang + hour + "小时";
        }

        if (min > 0) {
            shichang = shichang + min + "分钟";
        }

        // `getDriverinfo()` may call `startTimer()`, which reads `day` through `sec`, so those
        // values are stored first.
        getDriverinfo();
        makeHotArea();
    }


    Timer timer;
    TimerTask timerTask;
    /**
     * Counter in seconds, read by `updateView()` and increased by the timer thread.
     */
    int count = 0;

    public void startTimer() {
        // The guard makes repeated `chuche()` / `getDriverinfo()` calls harmless: a running task
        // keeps its count.
        if (timerTask != null) return; // already counting: a TimerTask is scheduled once
        if (timer == null) {
            // `count` is recomputed only after `stopTimer()` has nulled the timer. For example, 0
            // days, 1 hour, 2 min and 3 sec give 3600 + 120 + 3 = 3723.
            count = day * 24 * 3600 + hour * 3600 + min * 60 + sec;
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    updateView(count);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                    }
                    count++;
                }
            };
        }
        if (timer != null && timerTask != null)
            timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * Nulling both fields lets the next `startTimer()` build a fresh Timer and reseed `count` from
     * the latest `model()` values.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();  //将原任务从队列中移除
            timerTask = null;
        }
    }

    /**
     * Last text shown by the counter; it is null at first, so the first tick always triggers a
     * refresh.
     */
    private String oldTime;

    public void updateView(final int count) {
        // The timer calls this from a background thread, so the view is changed on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToolsUtils.print("时间", TimeJishi.getTime(count));
                String s = TimeJishi.getTimeTwo(count);
                tvZaixianShichang.setText(s);
                // A refresh is requested only when the formatted text changes, not on every tick
                // that leaves it the same.
                if (!TextUtils.equals(oldTime, s)) {
                    requestDataRefresh();
                    oldTime = s;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binding happens here, after `super.onCreate()`; the bound views must exist
        // before the base class's init hooks use them.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_col, R.id.iv_qr_code, R.id.tv_qiehuan, R.id.ll_shouche, R.id.ll_tingdan, R.id.ll_moshi, R.id.touxiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_col://通知
                startActivity(TongzhiActivity.class);
                break;
            case R.id.iv_qr_code:
                startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("flag", 4));
                break;
            case R.id.ll_moshi://设置模式
                // Request code 100 is matched in `onActivityResult()` together with result code
                // 200 to refresh after the mode settings screen returns.
                startActivityForResult(TingdanmoshiActivity.class, 100);
                break;
            case R.id.ll_shouche://收车
                // fr and the buttons and status text are only updated when the presenter calls
                // shouche() or chuche().
                if (fr == 1) {
                    presenter.shouChucar(rootView, 0);
                }
                break;
            case R.id.ll_tingdan://听单出车
                // Off duty: ask the presenter to go on duty, and `chuche()` confirms it. On duty:
                // only speak the current status.
                if (fr == 0) {
                    presenter.shouChucar(rootView, 1);
                } else {
                    TTSXFUtil.getInstance().speak("听单中");
                }
                break;
            case R.id.touxiang://个人信息
                // Refreshes the data, then opens the profile drawer with the argument "2".
                requestDataRefresh();
                MineDrawerPopupView.startMineDrawerPopupView(getContext(), "2");
                break;
            case R.id.tv_qiehuan:
                try {
                    // A driver with no car type is told they are not certified; any exception from
                    // this check is ignored.
                    if (StringUtil.isEmpty(BaseApp.getModel().getCar_type())) {
                        ToolsUtils.toast(getContext(), "还没有认证司机");
                    } else {
                        startActivity(new Intent(getContext(), LoginSelectIdentityActivity.class));
                    }
                } catch (Exception e) {
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both codes must match; other results from the settings screen are ignored.
        if (resultCode == 200 && requestCode == 100) {
            requestDataRefresh();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHomeKuaiCheActivity == this) {
            mHomeKuaiCheActivity = null;
        }
        // Cancelling the timer stops background ticks from touching views after the activity is
        // gone.
        stopTimer();
        mapView.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Without this, the handler would keep restarting location after destruction.
        mLunHandler.removeCallbacks(mTimeCounterRunnable);
        if (locationHelper != null) {
            locationHelper.stopMapLocation();
        }
    }

    @Override
    public void success() {
        TTSXFUtil.getInstance().speak("抢单成功");
        requestDataRefresh();
        // The stored `orderId` is passed as a String extra.
        startActivity(new Intent(getContext(), KuaiCheDingDanDetailActivity.class).putExtra("orderId", "" + orderId));
    }

    @Override
    public void shouche() {
        TTSXFUtil.getInstance().speak("收车成功");
        fr = 0;
        stopTimer();
        llShouche.setVisibility(View.GONE);
        tvTingdanStatus.setText("出车");
        llTingdan.setBackground(getContext().getResources().getDrawable(R.mipmap.chuche));
    }

    @Override
    public void chuche() {
        TTSXFUtil.getInstance().speak("出车成功");
        fr = 1;
        startTimer();
        llShouche.setVisibility(View.VISIBLE);
        tvTingdanStatus.setText("听单中");
        llTingdan.setBackground(getContext().getResources().getDrawable(R.mipmap.home_btn));
    }

    @Override
    public void onCallLocationSuccess(AMapLocation aMapLocation) {

        // Saves the city into shared `Const.cityName`, re-centres the map at the stored zoom and
        // reports the coordinates.
        Const.cityName = aMapLocation.getCity();
        currentLat = aMapLocation.getLatitude();
        currentlng = aMapLocation.getLongitude();
        moveMapCamera(currentLat, currentlng);
        updateLatlng(currentLat, currentlng);
    }


    private Handler mLunHandler = new Handler(Looper.getMainLooper());
    // Restarts location every 5 seconds
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            locationHelper.reStartMapLocation();
            // Reposting from inside `run()` keeps the loop going until `onDestroy()` removes the
            // callback.
            mLunHandler.postDelayed(this, 5000);
        }
    };

    /**
     * Requests the driver's details using the stored driver id, car type and token, and sets the
     * duty UI from the returned `fr`.
     */
    public void getDriverinfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("car_type", BaseApp.getModel().getCar_type());
        map.put("token", BaseApp.getModel().getToken());
        HttpUtils.driverXiang(new SubscriberRes<DriverDetailBean>(rootView) {
            @Override
            public void onSuccess(DriverDetailBean driverDetailBean) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A non-numeric `fr` throws and is swallowed, leaving the flag
                            // unchanged. Values other than 0 or 1 are stored but change no views.
                            fr = Integer.valueOf(driverDetailBean.fr);
                            if (fr == 0) {//收车
                                // Off duty shows the static text from `model()` in place of the
                                // running counter.
                                tvZaixianShichang.setText(shichang);
                                llShouche.setVisibility(View.GONE);
                                tvTingdanStatus.setText("出车");
                                llTingdan.setBackground(getContext().getResources().getDrawable(R.mipmap.chuche));
                            } else if (fr == 1) {//出车
                                startTimer();
                                llShouche.setVisibility(View.VISIBLE);
                                tvTingdanStatus.setText("听单中");
                                llTingdan.setBackground(getContext().getResources().getDrawable(R.mipmap.home_btn));
                            }
                        } catch (Exception e) {
                        }
                    }
                });
            }
        }, HttpUtils.getMap(map));
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    protected String provideButton() {
        // No toolbar button is requested from the base class.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        // This layout must contain every view id bound above, since ButterKnife fails on a missing
        // required view.
        return R.layout.ui_activity_kuaiche;
    }

    @Override
    protected String provideTitle() {
        return "快车";
    }
}
