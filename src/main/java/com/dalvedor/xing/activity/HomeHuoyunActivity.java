/*
 * Runs the freight driver's home screen: a map that follows the device location, a heat layer
 * built from the index data, an order list, and on-duty and off-duty controls with an online-time
 * counter. MapLocationHelper supplies the location and is restarted every five seconds by a
 * main-thread handler loop. Each fix recentres the camera at the zoom the user last chose. The
 * presenter hands index data to model(), which fills in today's totals, stores the online-duration
 * parts, asks the server for the duty status and redraws the heat layer. A duty status of 1 starts
 * a Timer that ticks the online time and refreshes the list whenever the shown text changes.
 * dutyStatus gates order grabbing and the duty buttons, and it is changed by server replies,
 * presenter callbacks and EventBus events.
 */
package com.dalvedor.xing.activity;

import android.Manifest;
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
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
import com.dalvedor.xing.presenter.HomeHuoyunPresenter;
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

public class HomeHuoyunActivity extends MySwipeRefreshActivity<HomeHuoyunPresenter, HomeKuaiAdapter, KuaicheIndexOrderListBean> implements HomeKuaicheView<KuaicheIndexOrderListBean, KuaicheIndexBean>, LocationCallBack, AMap.OnCameraChangeListener {

    @BindView(R.id.iv_col)
    ImageView ivCol;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_jinri_jiedan)
    TextView tvJinriJiedan;
    @BindView(R.id.tv_jinri_liushui)
    TextView tvJinriLiushui;
    @BindView(R.id.map_view)
    TextureMapView mapView;
    AMap aMap;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.touxiang)
    ImageView touxiang;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.ll_shouche)
    XUILinearLayout llShouche;
    @BindView(R.id.tv_tingdan_status)
    TextView tvTingdanStatus;
    @BindView(R.id.ll_tingdan)
    XUIAlphaLinearLayout llTingdan;
    @BindView(R.id.ll_moshi)
    XUILinearLayout llMoshi;
    @BindView(R.id.tv_shouchuche)
    TextView tvShouchuche;
    @BindView(R.id.tv_qiehuan)
    TextView tvQiehuan;
    @BindView(R.id.tv_zaixian_shichang)
    TextView tvZaixianShichang;
    @BindView(R.id.lin_tingdan)
    LinearLayout linTingdan;
    @BindView(R.id.snack_layout)
    LinearLayout snackLayout;
    @BindView(R.id.swipe_refresh_widget)
    SmartRefreshLayout swipeRefreshWidget;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.map_view1)
    TextureMapView mapView1;

    /**
     * Bound to the main looper, so the location restart loop below runs on the UI thread;
     * onDestroy removes the callback.
     */
    private Handler mLunHandler = new Handler(Looper.getMainLooper());
    // 每5秒重新启动一次定位
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            locationHelper.reStartMapLocation();
            // Reposting itself keeps the loop going every 5000 ms until onDestroy removes it;
            // initAllMembersView posts the first run.
            mLunHandler.postDelayed(this, 5000);
        }
    };

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_huoyun1;
    }

    @Override
    protected String provideTitle() {
        return "货运";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        TextUtil.getImagePath(getContext(), BaseApp.getModel().getImage_head(), touxiang, 1);
        PermissionCompat.create(this).permissions(Manifest.permission.ACCESS_FINE_LOCATION).retry(true).callBack(new OnRequestPermissionsCallBack() {
            @Override
            public void onDenied(@NonNull String permission, boolean isAlwaysDenied) {

            }

            @Override
            public void onGrant() {

            }
        }).build().request();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ivQrCode.setVisibility(View.GONE);
        // Static pointer to the live instance; onDestroy clears it only while it still points at
        // this one.
        mHomeHuoYunActivity = this;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//加入订阅者
        }
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar.barColor(R.color.color_blue).statusBarDarkFont(false).init();
        // The first location restart happens five seconds after setup, then every five seconds.
        mLunHandler.postDelayed(mTimeCounterRunnable, 5 * 1000);
        adapter.setMyOnClickListener(new HomeKuaiAdapter.MyOnClickListener() {
            @Override
            public void qiangdan(int position) {
                // Grabbing is allowed only while on duty (dutyStatus 1); otherwise a toast asks
                // the driver to go on duty first.
                if (dutyStatus == 1) {
                    KuaicheIndexOrderListBean kuaicheIndexOrderListBean = adapter.getData().get(position);
                    QiangdanPopup mQiangdanPopup = new QiangdanPopup(getContext(), kuaicheIndexOrderListBean);
                    new XPopup.Builder(getContext()).dismissOnTouchOutside(true).asCustom(mQiangdanPopup)
                            .show();
                    mQiangdanPopup.setMyOnClickListenner(new QiangdanPopup.MyOnClickListenner() {
                        @Override
                        public void qiangdan(int orderId) {
                            mQiangdanPopup.dismiss();
                            // Kept on the activity because success() reads it to open the order
                            // detail once the presenter confirms the grab.
                            HomeHuoyunActivity.this.orderId = orderId;
                            presenter.qiangdan(rootView, HomeHuoyunActivity.this.orderId);
                        }
                    });

                } else {
                    ToolsUtils.showToastFailure(getContext(), "请先出车，再进行抢单");
                }

            }
        });
    }

    public static HomeHuoyunActivity mHomeHuoYunActivity;

    /**
     * EventBus delivers this on the main thread, so the refresh may touch views; only type 5 acts,
     * and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent orderBean) {
        int type = orderBean.getType();
        if (type == 5) {//刷新
            ToolsUtils.print("MyMessageReceiver", "广播刷新货运订单列表");
            requestDataRefresh();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        int type = eventBean.type;
        switch (type) {
            // This updates dutyStatus and the labels and stops the on-duty count.
            case 1://收车成功广播
                // Unlike shouche(), this leaves llShouche's visibility and llTingdan's background
                // as they were.
                dutyStatus = 0;
                stopTimer();
                tvShouchuche.setText("出车");
                tvTingdanStatus.setText("收车中");
                break;
        }
    }

    /**
     * Created in initThings and restarted every five seconds by mTimeCounterRunnable; its fixes
     * arrive in onCallLocationSuccess.
     */
    MapLocationHelper locationHelper;

    @Override
    protected void initThings(Bundle saveInstanceState) {
        super.initThings(saveInstanceState);
        locationHelper = new MapLocationHelper(getContext(), this);
        locationHelper.startMapLocation();//启动地图定位
        // The map view gets onCreate with the saved state before getMap is called; onDestroy pairs
        // it with mapView.onDestroy.
        mapView.onCreate(saveInstanceState);// 此方法必须重写
        aMap = mapView.getMap();
        aMap.setOnCameraChangeListener(this);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);//不显示放大缩小的按钮
        uiSettings.setMyLocationButtonEnabled(false); // 不显示定位按钮
        uiSettings.setScaleControlsEnabled(true); //地图上可以显示比例尺
        uiSettings.setRotateGesturesEnabled(false);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // A zero stroke width and a transparent radius fill draw the location point with no
        // visible accuracy circle around it.
        myLocationStyle.strokeWidth(0);
        myLocationStyle.radiusFillColor(ContextCompat.getColor(this, R.color.transparent));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
    }

    /**
     * Starts at 17 and takes the zoom of each finished camera move, so recentring on a new fix
     * keeps the zoom the user set.
     */
    float zoom = 17f;

    @Override
    public void onCameraChangeFinish(CameraPosition arg0) {
        // Stores the finished move's zoom, then animates to that move's own target at that zoom.
        if (arg0 != null) {
            ToolsUtils.print("移动到的位置", "纬度：" + arg0.target.latitude
                    + " 经度：" + arg0.target.longitude);
            zoom = arg0.zoom;
            moveMapCamera(arg0.target.latitude, arg0.target.longitude);
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * 地图镜头向指定的点移动
     *
     * @param lat 纬度
     * @param lng 经度
     */
    private void moveMapCamera(double lat, double lng) {
        // aMap stays null until initThings, so calls before then do nothing.
        if (aMap != null) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), zoom);
            aMap.animateCamera(cameraUpdate);
        }
    }

    /**
     * The single heat layer; makeHotArea removes the old one before adding the new one, so layers
     * never stack.
     */
    TileOverlay mHeatmapOverlay;

    /**
     * Needs indexData, which model() assigns just before calling this. For example, lat "30.5"
     * with lng "114.3" becomes LatLng(30.5, 114.3), while entries with an empty lat, a lat of "0",
     * or a lat string equal to the lng string are skipped.
     */
    public void makeHotArea() {
        // 创建 HeatmapTileProvider 类对象, 生成热力图瓦片提供者
        // 构建热力图 HeatmapTileProvider 类
        // 获取热力图数据
        List<LatLng> latLngs = new ArrayList<>();
        double latitude = 0;
        double longitude = 0;
        for (KuaicheIndexReBean item : indexData.red_list) {
            if (!StringUtil.isEmpty(item.lat) && !"0".equals(item.lat) && !item.lat.equals(item.lng)) {
                latitude = Double.valueOf(item.lat);
                longitude = Double.valueOf(item.lng);
                LatLng latLng = new LatLng(latitude, longitude);
                latLngs.add(latLng);
            }
        }
        HeatmapTileProvider.Builder builder = new HeatmapTileProvider.Builder();

// 设置数据集，必设项
        try {
            builder.data(latLngs)
                    // 设置热力图绘制的半径
                    .radius(25)
                    .gradient(HeatMapLayerOptions.DEFAULT_GRADIENT);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        HeatmapTileProvider mHeatmapTileProvider = builder.build();
        // 创建热力图显示推荐，设置热力图TileProvider
        TileOverlayOptions mTileOverlayOptions = new TileOverlayOptions();
        mTileOverlayOptions.tileProvider(mHeatmapTileProvider);
        // 添加热力图显示层，显示到地图上
        if (mHeatmapOverlay != null) {
            mHeatmapOverlay.remove();
        }
        mHeatmapOverlay = aMap.addTileOverlay(mTileOverlayOptions);
    }

    /**
     * Id of the order last confirmed in the grab popup; success() puts it into the detail Intent
     * as a string.
     */
    int orderId;

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected HomeKuaiAdapter provideAdapter() {
        return new HomeKuaiAdapter();
    }

    @Override
    public HomeHuoyunPresenter createPresenter() {
        return new HomeHuoyunPresenter();
    }

    @Override
    public void addNews(List<KuaicheIndexOrderListBean> list, int currentPage) {
        super.addNews(list, currentPage);
        // Page 0 shows the map and hides the list; any other page shows the list and hides the
        // map.
        if (currentPage == 0) {
            swipeRefreshWidget.setVisibility(View.GONE);
            mapView.setVisibility(View.VISIBLE);
        } else {
            swipeRefreshWidget.setVisibility(View.VISIBLE);
            mapView.setVisibility(View.GONE);
        }
    }

    /**
     * Latest index data from model(); makeHotArea reads its red_list.
     */
    KuaicheIndexBean indexData;

    @Override
    public void model(KuaicheIndexBean kuaicheIndexBean) {
        indexData = kuaicheIndexBean;
        DecimalFormat df = new DecimalFormat("#.00");
        double yue = 0;
        // An empty total or "0" gives 0. Otherwise the amount is rounded to two decimals, e.g.
        // "12.345" → 1234.5 → Math.round 1235 → 12.35.
        if (StringUtil.isEmpty(kuaicheIndexBean.one.orders_total) || "0".equals(kuaicheIndexBean.one.orders_total)) {
            yue = 0;
        } else {
            yue = Math.round(Double.valueOf(kuaicheIndexBean.one.orders_total) * 100) / 100.0;
        }
        // Plain concatenation prints a whole-number total as "0.0" or "12.0" rather than with two
        // fixed decimals.
        tvJinriLiushui.setText("" + yue);
        tvJinriJiedan.setText("" + kuaicheIndexBean.one.count);

        // These four parts seed count when startTimer builds a new Timer.
        day = kuaicheIndexBean.one.time_long.day;
        hour = kuaicheIndexBean.one.time_long.hour;
        min = kuaicheIndexBean.one.time_long.min;
        sec = kuaicheIndexBean.one.time_long.sec;
        // Seconds are left out and zero parts are skipped, e.g. day 1, hour 0, min 5 gives
        // "1天5分钟". All zeros give an empty string, which getDriverinfo shows while off duty.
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

        // The duty status request goes out first; the heat layer is rebuilt from the new red_list
        // right after.
        getDriverinfo();
        makeHotArea();
    }

    String shichang = "";
    /**
     * timer and timerTask are both non-null only while counting; stopTimer clears both.
     */
    Timer timer;
    TimerTask timerTask;
    int day, hour, min, sec;

    public void startTimer() {
        if (timerTask != null) return; // already counting: a TimerTask is scheduled once
        if (timer == null) {
            // count is recomputed only when a new Timer is made, at the first start or after
            // stopTimer. For example, 1 day 2 h 3 min 4 s gives 86400 + 7200 + 180 + 4 = 93784
            // seconds.
            count = day * 24 * 3600 + hour * 3600 + min * 60 + sec;
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                // 定时器运行耗时任务时调用的方法
                @Override
                public void run() {
                    // This runs on the Timer's own thread, not the UI thread, so the view work
                    // goes through updateView, which posts to the UI thread; count grows by one
                    // after each one-second sleep.
                    updateView(count);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                    }
                    // 在线时长加一秒
                    count++;
                }
            };
        }
        if (timer != null && timerTask != null) {
            // A TimerTask can be scheduled only once; scheduling the same one again throws
            // IllegalStateException. startTimer returns while one is scheduled, and stopTimer is
            // what clears timerTask.
            timer.schedule(timerTask, 1 * 1000, 1 * 1000);
        }
    }

    /**
     * Does nothing when no timer is running. After it, the next startTimer builds a new Timer and
     * task and recomputes count from day, hour, min and sec.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Online seconds; written on the timer thread and handed to updateView as an argument.
     */
    int count = 0;

    /**
     * Last online-time text shown. It is null before the first tick, so the first tick always
     * triggers a refresh.
     */
    private String oldTime;

    public void updateView(final int count) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToolsUtils.print("时间", TimeJishi.getTime(count));
                String time = TimeJishi.getTimeTwo(count);
                tvZaixianShichang.setText(time);
                // The list is refreshed only when the formatted text changes, so how often that
                // happens depends on the granularity of TimeJishi.getTimeTwo, not on every tick.
                if (!TextUtils.equals(oldTime, time)) {
                    requestDataRefresh();
                    oldTime = time;
                }

            }
        });
    }

    @Override
    public void success() {
        TTSXFUtil.getInstance().speak("抢单成功");
        requestDataRefresh();
        startActivity(new Intent(getContext(), HuoyunOrderDetailActivity.class).putExtra("orderId", "" + orderId));
    }

    @Override
    public void shouche() {
        TTSXFUtil.getInstance().speak("收车成功");
        dutyStatus = 0;
        stopTimer();
        llShouche.setVisibility(View.GONE);
        tvTingdanStatus.setText("出车");
        llTingdan.setBackground(getContext().getResources().getDrawable(R.mipmap.chuche));
    }

    @Override
    public void chuche() {
        TTSXFUtil.getInstance().speak("出车成功");
        dutyStatus = 1;
        startTimer();
        llShouche.setVisibility(View.VISIBLE);
        tvTingdanStatus.setText("听单中");
        llTingdan.setBackground(getContext().getResources().getDrawable(R.mipmap.home_btn));
    }

    double currentLat;
    double currentlng;

    @Override
    public void onCallLocationSuccess(AMapLocation aMapLocation) {
        Const.cityName = aMapLocation.getCity();
        currentLat = aMapLocation.getLatitude();//获取纬度
        currentlng = aMapLocation.getLongitude();//获取经度
        moveMapCamera(currentLat, currentlng);

        updateLatlng(currentLat, currentlng);
    }

    ImmersionBar immersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_col, R.id.touxiang, R.id.tv_qiehuan, R.id.ll_shouche, R.id.ll_tingdan, R.id.ll_moshi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_col:
                startActivity(TongzhiActivity.class);
                break;
            case R.id.touxiang:
                requestDataRefresh();
                MineDrawerPopupView.startMineDrawerPopupView(getContext(), "2");
                break;
            case R.id.tv_qiehuan:
                try {
                    // Any exception while reading the model is swallowed, so the tap then does
                    // nothing.
                    if (!StringUtil.isEmpty(BaseApp.getModel().getCar_type())) {
                        startActivity(new Intent(getContext(), LoginSelectIdentityActivity.class));
                    } else {
                        ToolsUtils.toast(getContext(), "还没有认证司机");
                    }
                } catch (Exception e) {
                }
                break;
            case R.id.ll_shouche:
                // dutyStatus and the screen are updated in shouche() or chuche() once the request
                // succeeds. Tapping while already off duty does nothing.
                if (dutyStatus == 1) {
                    presenter.shouChucar(rootView, 0);
                }
                break;
            case R.id.ll_tingdan:
                // Asks for on duty (1) only while off duty; while on duty the tap only announces
                // the current state.
                if (dutyStatus == 0) {
                    presenter.shouChucar(rootView, 1);
                } else {
                    TTSXFUtil.getInstance().speak("听单中");
                }
                break;
            case R.id.ll_moshi:
                // Request code 100 is what onActivityResult checks before refreshing.
                startActivityForResult(TingdanmoshiActivity.class, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 for request 100 triggers a refresh; any other result is ignored.
        if (resultCode == 200) {
            if (requestCode == 100) {//听单模式成功刷新数据
                requestDataRefresh();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//注销订阅者
        }
        // Without this the posted runnable would keep restarting location every five seconds and
        // keep a reference to this finished activity.
        mLunHandler.removeCallbacks(mTimeCounterRunnable);
        stopTimer();
        mapView.onDestroy();
        // The check keeps a newer instance, already stored in the static field, from being cleared
        // by an older one being destroyed.
        if (mHomeHuoYunActivity == this) {
            mHomeHuoYunActivity = null;
        }
        if (locationHelper != null) {
            locationHelper.stopMapLocation();
        }
    }

    /**
     * 0 means off duty and 1 on duty. It is set by getDriverinfo, shouche, chuche and onEvent, and
     * read by the grab listener and the duty buttons.
     */
    int dutyStatus = 0;

    /**
     * Sends the driver id, car type and token to the driver-detail endpoint and syncs the duty
     * state and its controls from the reply's fr field on the UI thread.
     */
    public void getDriverinfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("car_type", BaseApp.getModel().getCar_type());
        map.put("token", BaseApp.getModel().getToken());
        HttpUtils.driverXiang(new SubscriberRes<DriverDetailBean>(rootView) {

            @Override
            public void onSuccess(DriverDetailBean kuaicheIndexBean) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // If fr cannot be parsed, Integer.valueOf throws before the
                            // assignment, so dutyStatus keeps its old value and the screen is
                            // unchanged. Values other than 0 and 1 are stored but change nothing
                            // on screen.
                            dutyStatus = Integer.valueOf(kuaicheIndexBean.fr);
                            if (dutyStatus == 0) {
                                // Off duty, no counter runs, so the fixed text built in model() is
                                // shown instead.
                                tvZaixianShichang.setText("" + shichang);
                                llShouche.setVisibility(View.GONE);
                                tvTingdanStatus.setText("出车");
                                llTingdan.setBackground(getContext().getResources().getDrawable(R.mipmap.chuche));
                            } else if (dutyStatus == 1) {
                                // Repeated index refreshes do not restart the count, because
                                // startTimer returns while a task is scheduled.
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


}
