/*
 * Runs a taxi driver's home screen: a map with a heat layer built from the index data, and a
 * pull-to-refresh order list that replaces the map whenever it has entries. Location fixes from
 * MapLocationHelper are restarted every 5 seconds by mLunHandler; each fix recentres the camera
 * and is passed on to updateLatlng. model() receives the index data, fills the daily totals and
 * the online-time text, then asks the driver detail service for the duty flag fr; a value of 1
 * starts the online-time Timer. Duty changes are sent through the presenter and come back through
 * chuche() and shouche(), while EventBus events reload the list or force the off-duty state.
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
import com.dalvedor.xing.adapter.HomeMyChuzucheAdapter;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.MySwipeRefreshActivity;
import com.dalvedor.xing.beans.ChuzucheIndexBean;
import com.dalvedor.xing.beans.ChuzucheIndexOrderListBean;
import com.dalvedor.xing.beans.ChuzucheReBean;
import com.dalvedor.xing.beans.DriverDetailBean;
import com.dalvedor.xing.beans.EventBean;
import com.dalvedor.xing.beans.OrderEvent;
import com.dalvedor.xing.gaode.LocationCallBack;
import com.dalvedor.xing.gaode.MapLocationHelper;
import com.dalvedor.xing.network.Const;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.presenter.HomeMyChuzuChePresenter;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.TTSXFUtil;
import com.dalvedor.xing.utils.TextUtil;
import com.dalvedor.xing.utils.TimeJishi;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.view.HomeChuzucheView;
import com.dalvedor.xing.widget.QiangdanChuzuchePopup;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xiaosu.lib.permission.OnRequestPermissionsCallBack;
import com.xiaosu.lib.permission.PermissionCompat;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeMyChuzuCheActivity extends MySwipeRefreshActivity<HomeMyChuzuChePresenter, HomeMyChuzucheAdapter, ChuzucheIndexOrderListBean>
        implements HomeChuzucheView<ChuzucheIndexOrderListBean, ChuzucheIndexBean>, LocationCallBack, AMap.OnCameraChangeListener {

    /**
     * Static handle to the live screen, set in initAllMembersView; onDestroy clears it only while
     * it still points to this instance, so destroying an older instance never clears a newer one.
     */
    public static HomeMyChuzuCheActivity mHomeMyChuzuCheActivity;
    ImmersionBar immersionBar;
    MapLocationHelper locationHelper;
    @BindView(R.id.map_view)
    TextureMapView mapView;
    @BindView(R.id.iv_col)
    ImageView ivCol;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.touxiang)
    ImageView touxiang;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.lin_tingdan)
    LinearLayout linTingdan;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_zaixian_shichang)
    TextView tvZaixianShichang;
    @BindView(R.id.tv_jinri_liushui)
    TextView tvJinriLiushui;
    @BindView(R.id.tv_jinri_jiedan)
    TextView tvJinriJiedan;
    @BindView(R.id.ll_shouche)
    XUILinearLayout llShouche;
    @BindView(R.id.ll_tingdan)
    XUIAlphaLinearLayout llTingdan;
    @BindView(R.id.tv_chushouche)
    TextView tvChushouche;
    @BindView(R.id.tv_chushouche_state)
    TextView tvChushoucheState;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.snack_layout)
    LinearLayout snackLayout;
    @BindView(R.id.swipe_refresh_widget)
    SmartRefreshLayout swipeRefreshWidget;
    @BindView(R.id.tv_head)
    TextView tvHead;
    AMap aMap;
    private TileOverlay heatOverlay;
    ChuzucheIndexBean orderData;
    /**
     * Zoom used by moveMapCamera; onCameraChangeFinish overwrites it when the user zooms, so later
     * recentring on location fixes keeps the user's chosen zoom.
     */
    float zoom = 17;
    /**
     * Duty flag: 1 while on duty and listening for orders, 0 when off duty; written by chuche,
     * shouche, the type 2 event and the value returned by the driver detail service.
     */
    int fr = 0;
    /**
     * Id of the order from the latest grab request, kept so success() can open that order's detail
     * screen.
     */
    int orderId;
    double currentLat, currentlng;
    /**
     * Online-time parts from the last index data; startTimer folds them into seconds.
     */
    int day, hour, min, sec;
    /**
     * Seconds online; seeded only when a new Timer is created, then raised by the timer task.
     */
    int count = 0;
    /**
     * Online-time text built in model() from days, hours and minutes only, shown by getDriverinfo
     * while off duty.
     */
    String shichang = "";
    Timer timer;
    TimerTask timerTask;
    /**
     * Last text shown by updateView; a different new text triggers a list reload.
     */
    private String oldTime;
    private Handler mLunHandler = new Handler(Looper.getMainLooper());
    /**
     * Location polling loop: each run restarts location and reposts itself 5 seconds later; the
     * first post is in initAllMembersView and onDestroy removes it.
     */
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            locationHelper.reStartMapLocation();
            mLunHandler.postDelayed(this, 5000);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The head image is reloaded on every resume so a changed profile picture shows on return.
        TextUtil.getImagePath(getContext(), BaseApp.getModel().getImage_head(), touxiang, 1);
        // Fine location is requested again on each resume; both callbacks are empty, so neither a
        // grant nor a denial changes this screen.
        PermissionCompat.create(this)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .retry(true)
                .callBack(new OnRequestPermissionsCallBack() {
                    @Override
                    public void onGrant() {
                    }

                    @Override
                    public void onDenied(String permission, boolean never) {
                    }
                }).build().request();

    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        mHomeMyChuzuCheActivity = this;
        // The check keeps a repeat call from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        if (immersionBar == null)
            immersionBar = ImmersionBar.with(this);
        immersionBar.barColor(R.color.color_blue).statusBarDarkFont(false).init();
        // Starts the 5-second location polling loop.
        mLunHandler.postDelayed(mTimeCounterRunnable, 5000);
        adapter.setMyOnClickListener(new HomeMyChuzucheAdapter.MyOnClickListener() {

            @Override
            public void qiangdan(int position) {
                // The grab popup opens only while on duty (fr 1); otherwise a failure toast asks
                // the driver to go on duty first.
                if (fr == 1) {
                    ChuzucheIndexOrderListBean bean = adapter.getData().get(position);
                    final QiangdanChuzuchePopup mQiangdanChuzuchePopup = new QiangdanChuzuchePopup(getContext(), bean);
                    new XPopup.Builder(getContext())
                            .dismissOnTouchOutside(true)
                            .asCustom(mQiangdanChuzuchePopup)
                            .show();
                    // The popup hands back the order id, which is stored in orderId before the
                    // presenter request so success() opens the same order.
                    mQiangdanChuzuchePopup.setMyOnClickListenner(new QiangdanChuzuchePopup.MyOnClickListenner() {
                        @Override
                        public void qiangdan(int orderid) {
                            mQiangdanChuzuchePopup.dismiss();
                            orderId = orderid;
                            presenter.qiangdan(rootView, orderId);
                        }
                    });
                } else {
                    ToolsUtils.showToastFailure(getContext(), "请先出车，再进行抢单");
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        // Only type 1 events reload the order list; any other type is ignored.
        if (event.getType() == 1) {
            ToolsUtils.print("MyMessageReceiver", "广播刷新出租车订单列表");
            requestDataRefresh();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean bean) {
        // Type 2 marks the driver off duty: the flag, the two labels and the on-duty count change here.
        if (bean.type == 2) {
            fr = 0;
            stopTimer();
            tvChushouche.setText("出车");
            tvChushoucheState.setText("收车中");
        }
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The helper reports fixes to onCallLocationSuccess and is started before the map exists,
        // so moveMapCamera guards against a null aMap.
        locationHelper = new MapLocationHelper(getContext(), this);
        locationHelper.startMapLocation();
        // The map view receives the saved state before its AMap is taken and configured.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setOnCameraChangeListener(this);
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);//缩放按钮
        mUiSettings.setMyLocationButtonEnabled(false);//定位按钮

        mUiSettings.setScaleControlsEnabled(true);//比例尺
        mUiSettings.setRotateGesturesEnabled(false);//禁止地图旋转


        // The location dot is drawn with a zero-width stroke and a transparent accuracy circle.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //半径区域透明
        myLocationStyle.strokeWidth(0.0f);
        myLocationStyle.radiusFillColor(ContextCompat.getColor(this, R.color.transparent));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected HomeMyChuzucheAdapter provideAdapter() {
        return new HomeMyChuzucheAdapter();
    }

    @Override
    public void addNews(List<ChuzucheIndexOrderListBean> orderList, int totalCount) {
        super.addNews(orderList, totalCount);
        if (totalCount == 0) {
            swipeRefreshWidget.setVisibility(View.GONE);
            mapView.setVisibility(View.VISIBLE);
        } else {
            swipeRefreshWidget.setVisibility(View.VISIBLE);
            mapView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onCallLocationSuccess(AMapLocation aMapLocation) {
        ToolsUtils.print("快车首页定位", new Gson().toJson(aMapLocation));
        Const.cityName = aMapLocation.getCity();
        currentLat = aMapLocation.getLatitude();
        currentlng = aMapLocation.getLongitude();
        moveMapCamera(currentLat, currentlng);
        updateLatlng(currentLat, currentlng);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (cameraPosition != null) {
            ToolsUtils.print("移动到的位置", "纬度：" + cameraPosition.target.latitude + " 经度：" + cameraPosition.target.longitude);
            if (zoom != cameraPosition.zoom) {
                zoom = cameraPosition.zoom;
                moveMapCamera(cameraPosition.target.latitude, cameraPosition.target.longitude);
            }
        }
    }


    /**
     * Does nothing until initThings has set aMap.
     */
    private void moveMapCamera(double latitude, double longitude) {
        if (aMap != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom));
        }
    }

    /**
     * Reads orderData set by model(), so it runs after the index data arrives; each call builds a
     * fresh list of heat points.
     */
    public void makeHotArea() {
        List<LatLng> latlngs = new ArrayList<>();
        for (ChuzucheReBean bean : orderData.red_list) {
            // Points are skipped when lat is empty, "0", or the same text as lng; for example lat
            // "30.5" with lng "30.5" is dropped.
            if (!StringUtil.isEmpty(bean.lat) && !"0".equals(bean.lat) && !bean.lat.equals(bean.lng))
                latlngs.add(new LatLng(Double.valueOf(bean.lat), Double.valueOf(bean.lng)));
        }
        HeatmapTileProvider.Builder builder = new HeatmapTileProvider.Builder();
        // If setting the data throws, the error is only printed and no heat map is added.
        try {
            // Each point spreads over a 25-pixel radius, coloured with the library's default
            // gradient.
            builder.data(latlngs)
                    .radius(25)
                    .gradient(HeatMapLayerOptions.DEFAULT_GRADIENT);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        HeatmapTileProvider hp = builder.build();
        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
        tileOverlayOptions.tileProvider(hp);
        // Each call replaces the previous overlay.
        if (heatOverlay != null)
            heatOverlay.remove();
        heatOverlay = aMap.addTileOverlay(tileOverlayOptions);
    }

    @Override
    public void model(ChuzucheIndexBean bean) {
        orderData = bean;
        String money = "0.00";
        if (!StringUtil.isEmpty(bean.one.orders_total) && !"0".equals(bean.one.orders_total))
            money = ToolsUtils.getDoubleVlaue(Double.valueOf(bean.one.orders_total));
        TextUtil.setText(tvJinriLiushui, "" + money);
        tvJinriJiedan.setText(bean.one.count + "");
        day = bean.one.time_long.day;
        hour = bean.one.time_long.hour;
        min = bean.one.time_long.min;
        sec = bean.one.time_long.sec;
        // Example: day 0, hour 2, min 5 gives "2小时5分钟"; zero parts are left out, so all zeros give
        // an empty string, and seconds never appear.
        shichang = "";
        if (day > 0)
            shichang = day + "天";

        if (hour > 0)
            shichang = shichang + hour + "小时";

        if (min > 0)
            shichang = shichang + min + "分钟";

        // The driver detail request is asynchronous, so the duty flag and timer start arrive after
        // the heat map is drawn.
        getDriverinfo();
        makeHotArea();
    }

    /**
     * count is seeded only when a new Timer is made, so the start value comes from the latest
     * model() data. Example: day 0, hour 1, min 2, sec 3 gives 3723. The task first runs after 1
     * second and then every second on the Timer's own thread.
     */
    public void startTimer() {
        if (timerTask != null) return; // already counting: a TimerTask is scheduled once
        if (timer == null) {
            count = day * 24 * 3600 + hour * 3600 + min * 60 + sec;
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {

                    // The task runs off the main thread; updateView moves the view work onto it.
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
     * Both are set to null so the next startTimer builds a new Timer and reseeds count from the
     * latest index data.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();  // 不再安排任何定时任务
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();  //取消当前的定时任务
            timerTask = null;
        }
    }

    /**
     * 在主线程更新在线时长
     */
    public void updateView(final int count) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToolsUtils.print("时间", TimeJishi.getTime(count));
                String customTime = TimeJishi.getTimeTwo(count);
                tvZaixianShichang.setText(customTime);
                if (!TextUtils.equals(oldTime, customTime)) {
                    requestDataRefresh();
                    oldTime = customTime;
                }
            }
        });
    }

    @Override
    public void success() {
        TTSXFUtil.getInstance().speak("抢单成功");
        requestDataRefresh();
        startActivity(new Intent(getContext(), ChuZuCheDingDanDetailActivity.class).putExtra("orderId", "" + orderId));
    }

    @Override
    public void shouche() {
        TTSXFUtil.getInstance().speak("收车成功");
        fr = 0;
        stopTimer();
        tvChushoucheState.setText("出车");
        llShouche.setVisibility(View.GONE);
        llTingdan.setBackground(getContext().getResources().getDrawable(R.mipmap.chuche));
    }

    @Override
    public void chuche() {
        TTSXFUtil.getInstance().speak("出车成功");
        fr = 1;
        startTimer();
        llShouche.setVisibility(View.VISIBLE);
        tvChushoucheState.setText("听单中");
        llTingdan.setBackground(getContext().getResources().getDrawable(R.mipmap.home_btn));
    }

    @Override
    public HomeMyChuzuChePresenter createPresenter() {
        return new HomeMyChuzuChePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // The polling loop is removed first so no queued run restarts location after the helper
        // has been stopped.
        mLunHandler.removeCallbacks(mTimeCounterRunnable);
        stopTimer();
        locationHelper.stopMapLocation();
        mapView.onDestroy();
        if (mHomeMyChuzuCheActivity == this) {
            mHomeMyChuzuCheActivity = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_qiehuan, R.id.iv_col, R.id.iv_qr_code, R.id.ll_shouche, R.id.ll_tingdan, R.id.touxiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_col:
                startActivity(TongzhiActivity.class);
                break;
            case R.id.iv_qr_code:
                startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("flag", 4));
                break;
            case R.id.ll_shouche:
                // The target state is sent; the flag changes when the request succeeds.
                // Tapping while already off duty does nothing.
                if (fr == 1) {
                    presenter.shouChucar(rootView, 0);
                }

                break;
            case R.id.ll_tingdan:
                // Going on duty sends 1 only from the off-duty state; when already on duty the tap
                // only speaks the listening prompt.
                if (fr == 0) {
                    presenter.shouChucar(rootView, 1);
                } else {
                    TTSXFUtil.getInstance().speak("听单中");
                }
                break;
            case R.id.touxiang:
                // The list is reloaded before the drawer popup opens.
                requestDataRefresh();
                MineDrawerPopupView.startMineDrawerPopupView(getContext(), "1");
                break;
            case R.id.tv_qiehuan:
                // A driver whose car type is empty gets a toast instead of the identity screen;
                // any exception here is swallowed, so the tap then does nothing.
                try {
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
    protected String provideTitle() {
        return "出租车";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_chuzuche;
    }

    /**
     * Sends driverId, car_type and token to the driver detail service; on success the work moves
     * to the main thread, where model.fr sets fr. A value of 0 shows the stored online-time text
     * and the off-duty buttons, 1 starts the timer and shows the listening state, and any other
     * number changes fr but leaves the views as they are.
     */
    public void getDriverinfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("car_type", BaseApp.getModel().getCar_type());
        map.put("token", BaseApp.getModel().getToken());
        HttpUtils.driverXiang(new SubscriberRes<DriverDetailBean>(rootView) {
            @Override
            public void onSuccess(DriverDetailBean model) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // If model.fr is not a number, the exception is thrown before the
                            // assignment, so fr and the views stay unchanged.
                            fr = Integer.valueOf(model.fr);
                            if (fr == 0) {
                                tvZaixianShichang.setText(shichang);
                                tvChushoucheState.setText("出车");
                                llShouche.setVisibility(View.GONE);
                                llTingdan.setBackground(getContext().getResources().getDrawable(R.mipmap.chuche));
                            } else if (fr == 1) {
                                startTimer();
                                tvChushoucheState.setText("听单中");
                                llShouche.setVisibility(View.VISIBLE);
                                llTingdan.setBackground(getContext().getResources().getDrawable(R.mipmap.home_btn));
                            }
                        } catch (Exception ex) {

                        }
                    }
                });
            }
        }, HttpUtils.getMap(map));
    }

}
