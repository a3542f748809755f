/*
 * Driver home screen. It shows today's takings, order count and online time, a list of open orders
 * to grab, and an AMap map with a heat layer built from the index data. The presenter feeds data
 * back through addNews (the list, or the map when there are no records), through model (stats,
 * heat map, then a driver-detail request) and through the success, shouche and chuche callbacks.
 * The field fr holds the on-duty state: it gates grabbing and the duty buttons, and it starts or
 * stops a Timer that counts online seconds and refreshes the list when the shown time changes. A
 * main-thread handler restarts location every five seconds, each fix recentres the map, and
 * EventBus events trigger list refreshes or a local off-duty reset.
 */
package com.dalvedor.xing.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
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
import com.dalvedor.xing.adapter.HomeDaijiaAdapter;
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
import com.dalvedor.xing.presenter.HomeDaiJiaPresenter;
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

public class HomeDaijiaCheActivity extends MySwipeRefreshActivity<HomeDaiJiaPresenter, HomeDaijiaAdapter, KuaicheIndexOrderListBean>
        implements HomeKuaicheView<KuaicheIndexOrderListBean, KuaicheIndexBean>, LocationCallBack, AMap.OnCameraChangeListener {

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.touxiang)
    ImageView touxiang;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_col)
    ImageView ivCol;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.map_view)
    TextureMapView mapView;
    @BindView(R.id.map_view1)
    TextureMapView mapView1;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh_widget)
    SmartRefreshLayout swipeRefreshWidget;
    @BindView(R.id.snack_layout)
    LinearLayout snackLayout;
    @BindView(R.id.tv_jinri_liushui)
    TextView tvJinriLiushui;
    @BindView(R.id.tv_jinri_jiedan)
    TextView tvJinriJiedan;
    @BindView(R.id.tv_zaixian_shichang)
    TextView tvZaixianShichang;
    @BindView(R.id.tv_shouchuche)
    TextView tvShouchuche;
    @BindView(R.id.ll_shouche)
    XUILinearLayout llShouche;
    @BindView(R.id.tv_tingdan_status)
    TextView tvTingdanStatus;
    @BindView(R.id.ll_tingdan)
    XUIAlphaLinearLayout llTingdan;
    @BindView(R.id.lin_tingdan)
    LinearLayout linTingdan;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_qiehuan)
    TextView tvQiehuan;

    /**
     * Created and started in initThings; the five-second runnable restarts it, and onDestroy stops
     * it.
     */
    MapLocationHelper locationHelper;
    /**
     * Last located position, overwritten on each location fix.
     */
    double currentLat, currentlng;
    AMap aMap;
    /**
     * Zoom level used by every moveMapCamera call; starts at 17 and follows the user's zoom
     * changes.
     */
    float zoom = 17;
    /**
     * Latest index data from model; makeHotArea reads its red_list, so it must be set before that
     * call.
     */
    KuaicheIndexBean indexData;
    /**
     * The heat layer currently on the map, removed before a new one is added.
     */
    TileOverlay heatOverlay;
    ImmersionBar immersionBar;
    /**
     * Static pointer to the live instance, set in initAllMembersView and cleared in onDestroy only
     * if it still points here.
     */
    public static HomeDaijiaCheActivity mHomeDaijiaCheActivity;
    int fr = 0;// 0:收车 1:出车
    int day;
    int hour;
    int min;
    int sec;
    /**
     * Online seconds shown by the timer, seeded in startTimer from day, hour, min and sec.
     */
    int count = 0;
    /**
     * Online time text built in model from day, hour and minute, shown while off duty.
     */
    String shichang = "";
    /**
     * Id of the order last confirmed in the grab popup; success uses it to open that order's
     * detail.
     */
    int orderId;

    @Override
    protected void onPause() {
        super.onPause();
        // The TextureMapView needs the activity lifecycle forwarded: here, in onResume, in
        // initThings (onCreate) and in onDestroy.
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // Reloads the avatar on every resume so a changed profile image shows after returning.
        TextUtil.getImagePath(getContext(), BaseApp.getModel().getImage_head(), touxiang, 1);

        // Asks for fine location, with retries, on each resume; both callbacks are empty, so the
        // result changes nothing here.
        PermissionCompat.create(this).permissions(Manifest.permission.ACCESS_FINE_LOCATION).retry(true).callBack(new OnRequestPermissionsCallBack() {
            @Override
            public void onGrant() {
            }

            @Override
            public void onDenied(String s, boolean b) {

            }
        }).build().request();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        mHomeDaijiaCheActivity = this;
        // The check comes first because EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar.barColor(R.color.color_blue)
                .statusBarDarkFont(false)
                .init();
        // Starts the five-second relocation loop, which reposts itself until onDestroy removes it.
        mLunHandler.postDelayed(mTimeCounterRunnable, 5000);
        // 添加点击
        adapter.setMyOnClickListener(new HomeDaijiaAdapter.MyOnClickListener() {
            @Override
            public void qiangdan(int position) {
                // Grabbing is refused unless the driver is on duty (fr == 1).
                if (fr != 1) {
                    ToolsUtils.showToastFailure(getContext(), "请先出车，再进行抢单");
                    return;
                }
                KuaicheIndexOrderListBean bean = adapter.getData().get(position);
                QiangdanPopup mQiangdanPopup = new QiangdanPopup(getContext(), bean);
                new XPopup.Builder(getContext()).dismissOnTouchOutside(true)
                        .asCustom(mQiangdanPopup)
                        .show();
                // Confirming in the popup stores the order id before the request, so success can
                // open that order.
                mQiangdanPopup.setMyOnClickListenner(new QiangdanPopup.MyOnClickListenner() {
                    @Override
                    public void qiangdan(int id) {
                        mQiangdanPopup.dismiss();
                        orderId = id;
                        presenter.qiangdan(rootView, orderId);
                    }
                });
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        // Only type 6 reloads the list; other order events are ignored.
        if (event.getType() == 6) {
            ToolsUtils.print("MyMessageReceiver", "广播刷新代驾订单列表");
            requestDataRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean bean) {
        // Type 1 resets fr, the labels and the on-duty count locally. No request is sent.
        if (bean.type == 1) {
            fr = 0;
            stopTimer();
            tvShouchuche.setText("出车");
            tvTingdanStatus.setText("收车中");
        }
    }


    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        //开启定位
        locationHelper = new MapLocationHelper(getContext(), this);
        locationHelper.startMapLocation();
        //地图
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setOnCameraChangeListener(this);// 对amap添加移动地图事件监听器
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);//不显示缩放按钮
        uiSettings.setMyLocationButtonEnabled(false);//不显示显示我的定位按钮
        uiSettings.setScaleControlsEnabled(true);//地图比列尺控件 默认是false
        uiSettings.setRotateGesturesEnabled(false);//禁止旋转手势
        //定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();// 自定义定位蓝点图标
        myLocationStyle.strokeWidth(0f);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(ContextCompat.getColor(this, R.color.transparent));
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false
    }

    // 地图移动监听
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Only a zoom change recentres the map: pinching from 17 to 15 stores 15 and animates to
        // the new centre at 15, while panning at the same zoom does nothing.
        if (cameraPosition != null) {
            ToolsUtils.print("移动到的位置", "纬度：" + cameraPosition.target.latitude + " 经度：" + cameraPosition.target.longitude);
            if (zoom != cameraPosition.zoom) {
                zoom = cameraPosition.zoom;// 更新缩放等级
                moveMapCamera(cameraPosition.target.latitude, cameraPosition.target.longitude);
            }
        }
    }

    /**
     * 移动地图视角
     */
    private void moveMapCamera(double lat, double lon) {
        // Does nothing if called before initThings has obtained the map.
        if (aMap != null)
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), zoom));
    }

    /**
     * 加载热力图
     */
    public void makeHotArea() {
        List<LatLng> latlngs = new ArrayList<>();
        // Entries with an empty or "0" latitude, or a latitude equal to the longitude, are skipped
        // as unusable points.
        for (KuaicheIndexReBean bean : indexData.red_list) {
            // 高德地图没有这个坐标 不去解析
            if (StringUtil.isEmpty(bean.lat) || "0".equals(bean.lat) || bean.lat.equals(bean.lng)) {
                continue;
            }
            latlngs.add(new com.amap.api.maps.model.LatLng(Double.valueOf(bean.lat), Double.valueOf(bean.lng)));
        }
        HeatmapTileProvider.Builder builder = new HeatmapTileProvider.Builder();
        // A failure while setting data, radius or gradient is logged, and no heat map is added.
        try {
            builder.data(latlngs)
                    .radius(25)
                    .gradient(HeatMapLayerOptions.DEFAULT_GRADIENT);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        HeatmapTileProvider provider = builder.build();
        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
        tileOverlayOptions.tileProvider(provider);
        // Removing the old layer first leaves only one heat layer on the map after each model
        // update.
        if (heatOverlay != null) {
            heatOverlay.remove();
        }
        heatOverlay = aMap.addTileOverlay(tileOverlayOptions);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_daijia;
    }

    @Override
    protected String provideTitle() {
        return "代驾";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected HomeDaijiaAdapter provideAdapter() {
        return new HomeDaijiaAdapter();
    }

    @Override
    public HomeDaiJiaPresenter createPresenter() {
        return new HomeDaiJiaPresenter();
    }

    @Override
    public void addNews(List<KuaicheIndexOrderListBean> list, int record) {
        // 展示地图
        super.addNews(list, record);
        Log.i("zhang", "record==" + record);
        // A record count of 0 hides the list and shows the map; any other count shows the list and
        // hides the map.
        if (record == 0) {
            swipeRefreshWidget.setVisibility(View.GONE);
            mapView.setVisibility(View.VISIBLE);
        } else {
            swipeRefreshWidget.setVisibility(View.VISIBLE);
            mapView.setVisibility(View.GONE);
        }
    }

    @Override
    public void model(KuaicheIndexBean model) {
        indexData = model;
        double dj = 0.00;
        DecimalFormat df = new DecimalFormat("#.00");
        // A non-empty orders_total is rounded to two places: "8.456" gives 845.6, rounded to 846,
        // then 8.46. An empty or "0" value shows 0.0.
        if (StringUtil.isEmpty(model.one.orders_total) || "0".equals(model.one.orders_total)) {
        } else {
            double b1 = Double.valueOf(model.one.orders_total);
            dj = Math.round(b1 * 100) / 100.0;
        }
        tvJinriLiushui.setText(dj + "");// 今日流水
        tvJinriJiedan.setText(model.one.count + "");// 今日接单数量
        // These four values seed count when startTimer next creates a Timer.
        day = model.one.time_long.day;
        hour = model.one.time_long.hour;
        min = model.one.time_long.min;
        sec = model.one.time_long.sec;

        // Seconds are left out and zero parts are skipped: day 1, hour 0, min 5 gives "1天5分钟", and
        // all zeros give an empty text.
        shichang = "";
        if (day > 0) {
            shichang = day + "天";
        }
        if (hour > 0) {
            shichang += hour + "小时";
        }
        if (min > 0) {
            shichang += min + "分钟";
        }
        //赋值
        getDriverinfo();

        // Runs after indexData has been set at the top of this method.
        makeHotArea();
    }

    Timer timer;
    TimerTask timerTask;

    public void startTimer() {
        if (timerTask != null) return; // already counting: a TimerTask is scheduled once
        if (timer == null) {
            // count is re-seeded only when a new Timer is made, which happens after stopTimer: day
            // 0, hour 1, min 2, sec 3 gives 3723 seconds.
            count = day * 24 * 3600 + hour * 3600 + min * 60 + sec;
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's background thread; updateView moves the UI work to the
                    // main thread.
                    updateView(count);
                    try {
                        Thread.sleep(1000);// sleep 1000ms
                    } catch (InterruptedException e) {
                    }
                    count++;
                }
            };
        }
        if (timer != null && timerTask != null)
            timer.schedule(timerTask, 1000, 1000);// 1s后启动任务，每1s执行一次
    }

    public void stopTimer() {
        // Both fields are nulled so the next startTimer builds a fresh Timer and task, because a
        // cancelled java.util.Timer cannot schedule again; count itself is left as it was.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private String oldTime;

    public void updateView(final int count) {
        // Posts to the main thread because the TextView update and the refresh must not run on the
        // Timer thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToolsUtils.print("时间", TimeJishi.getTime(count));
                String newTime = TimeJishi.getTimeTwo(count);
                tvZaixianShichang.setText(newTime);
                // 如果刷新时间不一样 刷新订单
                if (!TextUtils.equals(oldTime, newTime)) {
                    requestDataRefresh();
                    oldTime = newTime;
                }

            }
        });
    }

    @Override
    public void success() {
        TTSXFUtil.getInstance().speak("抢单成功");
        // Reloads the list, then opens the detail screen with orderId passed as a string extra.
        requestDataRefresh();
        startActivity(new Intent(getContext(), DaijiaOrderDetailActivity.class)
                .putExtra("orderId", orderId + ""));
    }

    @Override
    public void shouche() {
        // Called after the server confirms going off duty; it hides the off-duty button and stops
        // the online timer.
        TTSXFUtil.getInstance().speak("收车成功");
        // fr changes only once the server confirms the request.
        fr = 0;
        stopTimer();
        llShouche.setVisibility(View.GONE);
        tvTingdanStatus.setText("出车");
        llTingdan.setBackground(getContext().getResources().getDrawable(R.mipmap.chuche));
    }

    @Override
    public void chuche() {
        TTSXFUtil.getInstance().speak("出车成功");
        // Setting fr to 1 enables grabbing and the off-duty button, and starts the online timer.
        fr = 1;
        startTimer();
        llShouche.setVisibility(View.VISIBLE);
        tvTingdanStatus.setText("听单中");
        llTingdan.setBackground(getContext().getResources().getDrawable(R.mipmap.home_btn));
    }

    @Override
    public void onCallLocationSuccess(AMapLocation location) {
        // Each fix updates the shared city name, recentres the map at the current zoom and passes
        // the position to updateLatlng.
        Const.cityName = location.getCity();
        currentLat = location.getLatitude();
        currentlng = location.getLongitude();
        moveMapCamera(currentLat, currentlng);
        updateLatlng(currentLat, currentlng);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_col, R.id.ll_shouche, R.id.ll_tingdan, R.id.touxiang, R.id.tv_qiehuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_col:
                startActivity(TongzhiActivity.class);//跳转到通知页面
                break;
            case R.id.ll_shouche:
                // The target state is sent; fr changes when the request succeeds.
                if (fr == 1) {
                    presenter.shouChucar(rootView, 0);
                }
                break;
            case R.id.ll_tingdan:
                // When already on duty, tapping only speaks a prompt and sends no request.
                if (fr == 0) {
                    presenter.shouChucar(rootView, 1);
                } else {
                    TTSXFUtil.getInstance().speak("听单中");
                }

                break;
            case R.id.touxiang:
                requestDataRefresh();
                MineDrawerPopupView.startMineDrawerPopupView(getContext(), "2");
                break;
            case R.id.tv_qiehuan:
                // The switch screen opens only if the stored model has a car type; any exception
                // here is swallowed.
                try {
                    if (!StringUtil.isEmpty(BaseApp.getModel().getCar_type())) {
                        startActivity(new Intent(getContext(), LoginSelectIdentityActivity.class));
                    } else {
                        ToolsUtils.toast(getContext(), "还没有认证司机");
                    }
                } catch (Exception e) {

                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 returning result code 200 reloads the list.
        if (resultCode == 200 && requestCode == 100) {
            requestDataRefresh();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Removing the callback ends the relocation loop, which would otherwise keep rescheduling
        // itself after the activity is gone.
        mLunHandler.removeCallbacks(mTimeCounterRunnable);
        if (locationHelper != null) {
            locationHelper.stopMapLocation();
        }
        stopTimer();
        mapView.onDestroy();
        // Cleared only when it still refers to this instance, so a newer instance's reference is
        // kept.
        if (mHomeDaijiaCheActivity == this) {
            mHomeDaijiaCheActivity = null;
        }
    }

    private Handler mLunHandler = new Handler(Looper.getMainLooper());
    // 定时重新定位
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            // Reposts itself each run, so relocation continues until onDestroy removes the
            // callback.
            locationHelper.reStartMapLocation();
            mLunHandler.postDelayed(this, 5000);//5s执行一次
        }
    };


    public void getDriverinfo() {
        // Sends the stored driver id, car type and token; the reply's fr sets the on-duty state
        // and the screen.
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("car_type", BaseApp.getModel().getCar_type());
        map.put("token", BaseApp.getModel().getToken());
        HttpUtils.driverXiang(new SubscriberRes<DriverDetailBean>(rootView) {
            @Override
            public void onSuccess(final DriverDetailBean driverDetailBean) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // If fr is not a number, Integer.valueOf throws before the assignment,
                            // the catch swallows it, and fr and the screen keep their previous
                            // state.
                            fr = Integer.valueOf(driverDetailBean.fr);
                            // Off duty shows the static online time from model; fr values other
                            // than 0 or 1 leave the screen unchanged.
                            if (fr == 0) {
                                stopTimer();
                                tvZaixianShichang.setText(shichang);
                                llShouche.setVisibility(View.GONE);
                                tvTingdanStatus.setText("出车");
                                llTingdan.setBackground(getContext().getResources().getDrawable(R.mipmap.chuche));
                            } else if (fr == 1) {
                                // startTimer returns at once if a task is already scheduled, so
                                // repeated detail replies never stack timers.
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
