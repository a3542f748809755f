/*
 * Runs the intercity driver's home screen: a list of one day's trips, a map centred on the
 * driver's position with a heat-map layer, and a button that switches the driver between on and
 * off duty. initThings wires the list, map and refresh listener, loads the driver's duty flag fr,
 * and starts location plus a 5-second re-location timer. Each date change, pull-to-refresh or
 * onResume asks the presenter for the list, which comes back through model() and refreshes both
 * the adapter and the heat overlay. The presenter reports duty changes through shouche() and
 * chuche(), and location fixes arrive in onCallLocationSuccess. onDestroy stops the timer and
 * location updates and releases the map.
 */
package com.dalvedor.xing.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvedor.xing.R;
import com.dalvedor.xing.adapter.ChengJiShouYeAdapter;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.ChengJiShouYeBean;
import com.dalvedor.xing.beans.DriverDetailBean;
import com.dalvedor.xing.gaode.LocationCallBack;
import com.dalvedor.xing.gaode.MapLocationHelper;
import com.dalvedor.xing.network.Const;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.presenter.HomeChengJiPresenter;
import com.dalvedor.xing.utils.DateUtil;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.TextUtil;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.view.HomeChengXiangCheView;
import com.dalvedor.xing.widget.CalendarPopup;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiaosu.lib.permission.OnRequestPermissionsCallBack;
import com.xiaosu.lib.permission.PermissionCompat;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeChengJiActivity extends ToolBarActivity<HomeChengJiPresenter> implements HomeChengXiangCheView<ChengJiShouYeBean>,
        LocationCallBack, AMap.OnCameraChangeListener {
    /**
     * Holds the most recently initialised instance and is overwritten in initThings. It is
     * cleared when that instance is destroyed.
     */
    public static HomeChengJiActivity mHomeChengJiActivity;
    @BindView(R.id.ll_before)
    LinearLayout llBefore;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_after)
    LinearLayout llAfter;
    @BindView(R.id.tv_chushouche_state)
    TextView tvChushoucheState;
    @BindView(R.id.tv_chushouche)
    TextView tvChushouche;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh_widget)
    SmartRefreshLayout swipeRefreshWidget;
    @BindView(R.id.touxiang)
    ImageView touxiang;
    @BindView(R.id.ll_calendar)
    XUIAlphaLinearLayout llCalendar;
    /**
     * Created in initThings; the two click listeners below read rows back from its data.
     */
    private ChengJiShouYeAdapter chengJiShouYeAdapter;
    /**
     * The last response passed to model(), null until the first one arrives; the item click and
     * makeHotArea both read it.
     */
    private ChengJiShouYeBean chengJiShouYeBean;

    /**
     * 日期
     */
    String currentDate = DateUtil.dateToString(new Date(), "yyyy-MM-dd");

    /**
     * 出车，收车
     */
    int fr = 0;

    /**
     * Created once and reused if initThings runs again on this instance.
     */
    ImmersionBar immersionBar;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

    /**
     * Runs on every return to the screen, so the list for the current currentDate is fetched again
     * and a date picked earlier is kept.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The map view must receive the activity's lifecycle calls; onPause and onDestroy forward
        // the rest.
        mapView.onResume();
        presenter.driverCityList(rootView, BaseApp.getModel().getDriverId(), currentDate);
        TextUtil.getImagePath(getContext(), BaseApp.getModel().getImage_head(), touxiang, 1);

        // Fine location is requested with retry on every resume, but both callbacks are empty, so
        // location is started in initThings whatever the answer.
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
                })
                .build()
                .request();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Bound views are used from here on, so this relies on ButterKnife.bind having run in
        // onCreate.
        super.initThings(savedInstanceState);
        ivQrCode.setVisibility(View.VISIBLE);
        mHomeChengJiActivity = this;
        // Only pull-to-refresh is used; the whole day's list comes back in one response.
        swipeRefreshWidget.setEnableLoadMore(false);
        tvDate.setText(currentDate);
        // Asynchronous; until it returns, fr stays 0 and the duty button sends 1.
        getDriverinfo();

        if (immersionBar == null)
            immersionBar = ImmersionBar.with(this);
        immersionBar
                .barColor(R.color.color_blue)
                .statusBarDarkFont(false)  //状态栏字体为亮色
                .init();
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        chengJiShouYeAdapter = new ChengJiShouYeAdapter();
        chengJiShouYeAdapter.setMyOnClickListener(new ChengJiShouYeAdapter.MyOnClickListener() {

            @Override
            public void startJie(int position) {//开始接
                // Opens the pick-up screen for the tapped row, passing the trip id and both route
                // ends.
                ChengJiShouYeBean.ChengJiShouYeOrderList chengJiShouYeOrderList = (ChengJiShouYeBean.ChengJiShouYeOrderList) chengJiShouYeAdapter.getData().get(position);

                startActivity(new Intent(getContext(), ChengJiStartPickUpActivity.class).putExtra("ban_ci_id", chengJiShouYeOrderList.id)
                        .putExtra("start_address", chengJiShouYeOrderList.start_place)
                        .putExtra("end_address", chengJiShouYeOrderList.end_place)
                        .putExtra("start_lat", chengJiShouYeOrderList.start_lat)
                        .putExtra("start_lng", chengJiShouYeOrderList.start_lng)
                        .putExtra("end_lat", chengJiShouYeOrderList.end_lat)
                        .putExtra("end_lng", chengJiShouYeOrderList.end_lng));
            }

            @Override
            public void running(int position) {//开始行程
                // Same extras as startJie, but opens the in-service screen.
                ChengJiShouYeBean.ChengJiShouYeOrderList chengJiShouYeOrderList = (ChengJiShouYeBean.ChengJiShouYeOrderList) chengJiShouYeAdapter.getData().get(position);

                startActivity(new Intent(getContext(), ChengJiInServiceActivity.class).putExtra("ban_ci_id", chengJiShouYeOrderList.id)
                        .putExtra("start_address", chengJiShouYeOrderList.start_place)
                        .putExtra("end_address", chengJiShouYeOrderList.end_place)
                        .putExtra("start_lat", chengJiShouYeOrderList.start_lat)
                        .putExtra("start_lng", chengJiShouYeOrderList.start_lng)
                        .putExtra("end_lat", chengJiShouYeOrderList.end_lat)
                        .putExtra("end_lng", chengJiShouYeOrderList.end_lng));
            }
        });
        chengJiShouYeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Indexes chengJiShouYeBean.order_list instead of the adapter's data; both refer
                // to the same list because model() passes it to setNewData.
                ChengJiShouYeBean.ChengJiShouYeOrderList chengJiShouYeOrderList = chengJiShouYeBean.order_list.get(position);
                startActivity(new Intent(getContext(), ChengJiZuoWeiDetailActivity.class).putExtra("id", chengJiShouYeOrderList.id)
                        .putExtra("start_city", chengJiShouYeOrderList.start_place).putExtra("end_city", chengJiShouYeOrderList.end_place));
            }
        });
        recycleView.setAdapter(chengJiShouYeAdapter);

        // The helper reports fixes back to this activity through onCallLocationSuccess.
        locationHelper = new MapLocationHelper(getContext(), this);

        locationHelper.startMapLocation();
        // The first re-location is 5 s after start; the runnable then re-posts itself.
        mLunHandler.postDelayed(mTimeCounterRunnable, 5 * 1000);

        // Forwarded with the saved state before getMap so the map exists when it is configured
        // below.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setOnCameraChangeListener(this);

        UiSettings settings = aMap.getUiSettings();
        //关闭加减号
        settings.setZoomControlsEnabled(false);
        //关闭原有定位
        settings.setMyLocationButtonEnabled(false);
        //显示比例尺
        settings.setScaleControlsEnabled(true);

        //禁止手势旋转地图
        settings.setRotateGesturesEnabled(false);

        // Zero stroke and a transparent fill hide the accuracy circle, and the built-in location
        // layer is then turned off; the camera is moved by hand from location fixes instead.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeWidth(0);
        myLocationStyle.radiusFillColor(ContextCompat.getColor(this, R.color.transparent));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(false);

        if (swipeRefreshWidget != null) {
            swipeRefreshWidget.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    presenter.driverCityList(HomeChengJiActivity.this.rootView, BaseApp.getModel().getDriverId(), currentDate);
                }
            });
        }

    }

    /**
     * Every listed id reaches this method through the debouncing listeners set in
     * HomeChengJiActivity_ViewBinding.
     */
    @OnClick({R.id.ll_before, R.id.ll_after, R.id.ll_calendar, R.id.tv_chushouche, R.id.tv_qiehuan, R.id.touxiang, R.id.iv_qr_code, R.id.iv_col})
    public void onClickButton(View view) {
        switch (view.getId()) {
            case R.id.iv_qr_code:
                startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("flag", 4));
                break;
            case R.id.iv_col://消息
                startActivity(TongzhiActivity.class);
                break;
            case R.id.tv_qiehuan://切换
                // Any exception while reading the model is swallowed, so the tap then has no
                // effect.
                try {
                    if (!StringUtil.isEmpty(BaseApp.getModel().getCar_type()))
                        startActivity(new Intent(getContext(), LoginSelectIdentityActivity.class));
                    else
                        ToolsUtils.toast(getContext(), "还没有认证司机");
                } catch (Exception e) {

                }
                break;
            case R.id.touxiang://头像
                MineDrawerPopupView.startMineDrawerPopupView(getContext(), "3");
                break;
            // The opposite of fr is sent. fr and the labels change only when the presenter
            // calls shouche() or chuche(). A value other than 0 or 1 makes the click do nothing.
            case R.id.tv_chushouche://出收车
                if (fr == 1) {
                    presenter.shouChucar(rootView, 0);
                } else if (fr == 0) {
                    presenter.shouChucar(rootView, 1);
                }
                break;
            case R.id.ll_before:
                // Steps one day back from the shown date, updates the label and reloads; ll_after
                // does the same one day forward.
                currentDate = DateUtil.getPreDay(currentDate);
                tvDate.setText(currentDate);
                presenter.driverCityList(rootView, BaseApp.getModel().getDriverId(), currentDate);
                break;
            case R.id.ll_after:
                currentDate = DateUtil.getNextDay(currentDate);
                tvDate.setText(currentDate);
                presenter.driverCityList(rootView, BaseApp.getModel().getDriverId(), currentDate);
                break;
            case R.id.ll_calendar:
                CalendarPopup calendarPopup = new CalendarPopup(getContext());
                new XPopup.Builder(getContext())

                        .asCustom(calendarPopup)
                        .show();
                // The listener is set after show(); a picked date replaces currentDate and reloads
                // that day's list.
                calendarPopup.setMyOnClickListener(new CalendarPopup.MyOnClickListener() {
                    @Override
                    public void slected(String date) {
                        currentDate = date;
                        tvDate.setText(currentDate);
                        presenter.driverCityList(rootView, BaseApp.getModel().getDriverId(), currentDate);
                    }
                });
                break;


        }
    }

    /**
     * 获取司机详情
     */
    public void getDriverinfo() {
        // Fetches the driver detail with the driver id, token and a fixed car_type of "3", then
        // sets fr and the two duty labels from the response.
        Map<String, Object> param = new HashMap<>();
        param.put("driverId", BaseApp.getModel().getDriverId());
        param.put("car_type", "3");
        param.put("token", BaseApp.getModel().getToken());

        HttpUtils.driverXiang(new SubscriberRes<DriverDetailBean>(rootView) {
            @Override
            public void onSuccess(DriverDetailBean driverDetailBean) {
                // The labels are views, so they are updated on the main thread.
                HomeChengJiActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            // A null or non-numeric fr throws here and is caught, leaving fr and
                            // the labels unchanged; a value other than 0 or 1 updates fr but
                            // leaves the labels unchanged.
                            fr = Integer.valueOf(driverDetailBean.fr);
                            if (fr == 0) {
                                tvChushouche.setText("出车");
                                tvChushoucheState.setText("收车中");
                            } else if (fr == 1) {
                                tvChushouche.setText("收车");
                                tvChushoucheState.setText("听单中");
                            }
                        } catch (Exception e) {

                        }
                    }
                });

            }
        }, HttpUtils.getMap(param));

    }


    /**
     * Receives the list for currentDate; order_list and red_list must be non-null, since both are
     * read without a null check.
     */
    @Override
    public void model(ChengJiShouYeBean chengjiShouYeBean) {
        // Ends the pull-to-refresh animation only when a refresh is showing, because the same path
        // also serves resume and date changes.
        if (swipeRefreshWidget.getState().isOpening)
            swipeRefreshWidget.finishRefresh();
        this.chengJiShouYeBean = chengjiShouYeBean;
        chengJiShouYeAdapter.getData().clear();
        chengJiShouYeAdapter.setNewData(chengjiShouYeBean.order_list);

        // An empty day hides the list rather than showing an empty RecyclerView.
        if (chengjiShouYeBean.order_list.size() <= 0)
            recycleView.setVisibility(View.GONE);
        else
            recycleView.setVisibility(View.VISIBLE);
        chengJiShouYeAdapter.notifyDataSetChanged();
        // Rebuilt on every response, so the heat map always matches the day shown.
        makeHotArea();
    }

    /**
     * Builds a heat map from red_list. Entries with an empty lat are skipped. Each call replaces
     * the overlay added earlier, and an empty list leaves no overlay.
     */
    private void makeHotArea() {
        List<LatLng> list = new ArrayList<>();
        for (ChengJiShouYeBean.RedList ret : chengJiShouYeBean.red_list) {
            if (!StringUtil.isEmpty(ret.lat))
                list.add(new LatLng(Double.valueOf(ret.lat), Double.valueOf(ret.lng)));
        }
        // The old overlay is removed before the empty check, so a day with no points clears the
        // map.
        if (mHeatOverlay != null) {
            mHeatOverlay.remove();
            mHeatOverlay = null;
        }
        if (list.isEmpty())
            return;
        HeatmapTileProvider.Builder builder = new HeatmapTileProvider.Builder();
        // A builder exception is only logged, and build() still runs afterwards.
        try {
            builder.data(list).radius(25)
                    .gradient(HeatMapLayerOptions.DEFAULT_GRADIENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HeatmapTileProvider mHeatmapTileProvider = builder.build();
        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
        tileOverlayOptions.tileProvider(mHeatmapTileProvider);
        // 向地图上添加 TileOverlayOptions 类对象
        mHeatOverlay = aMap.addTileOverlay(tileOverlayOptions);
    }

    /**
     * Presenter callback after a successful switch off duty; fr = 0 makes the next click send 1.
     */
    @Override
    public void shouche() {
        ToolsUtils.showToastSuccess(getContext(), "收车成功");
        fr = 0;
        tvChushouche.setText("出车");
        tvChushoucheState.setText("收车中");
    }

    /**
     * Presenter callback after a successful switch on duty; fr = 1 makes the next click send 0.
     */
    @Override
    public void chuche() {
        ToolsUtils.showToastSuccess(getContext(), "出车成功");
        fr = 1;
        tvChushouche.setText("收车");
        tvChushoucheState.setText("听单中");
    }

    @Override
    public void success() {

    }

    @Override
    public void starcar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound after the superclass onCreate, so fields are null until this line.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The timer is removed before location stops so the runnable cannot restart a helper
        // already stopped.
        mLunHandler.removeCallbacks(mTimeCounterRunnable);
        locationHelper.stopMapLocation();
        mapView.onDestroy();
        // The static reference is cleared only when it still points to this instance, so a newer
        // instance keeps it.
        if (mHomeChengJiActivity == this) {
            mHomeChengJiActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_home_chengji;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    public HomeChengJiPresenter createPresenter() {
        return new HomeChengJiPresenter();
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @BindView(R.id.map_view)
    TextureMapView mapView;

    /**
     * Assigned in initThings; moveMapCamera does nothing while it is null.
     */
    AMap aMap;
    private TileOverlay mHeatOverlay;
    MapLocationHelper locationHelper;
    /**
     * The coordinates of the most recent location fix.
     */
    double currentLat;
    double currentlng;
    /**
     * Camera zoom level; starts at 17 and then follows whatever zoom the user leaves the map at.
     */
    float zoom = 17;

    /**
     * Animates to the point at the stored zoom, so recentring keeps the user's zoom level.
     */
    private void moveMapCamera(double latitude, double longitude) {
        if (aMap != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new com.amap.api.maps.model.LatLng(latitude, longitude), zoom));
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (cameraPosition != null) {
            ToolsUtils.print("移动到的位置", "纬度：" + cameraPosition.target.latitude + "经度：" + cameraPosition.target.longitude);
            // When the zoom changed, the user's zoom is stored and the camera is re-animated once
            // to the same target.
            if (cameraPosition.zoom != zoom) {
                zoom = cameraPosition.zoom;
                // Example: the user pinches from 17 to 15; zoom becomes 15 and the camera animates
                // to the same target at 15; the next finish sees 15 equal to 15 and stops, so
                // there is no loop.
                moveMapCamera(cameraPosition.target.latitude, cameraPosition.target.longitude);
            }
        }
    }

    @Override
    public void onCallLocationSuccess(AMapLocation aMapLocation) {
        ToolsUtils.print("城际首页定位", new Gson().toJson(aMapLocation));

        // Every fix overwrites the shared city name and recentres the camera, so a map panned away
        // snaps back on the next 5-second fix.
        Const.cityName = aMapLocation.getCity();
        currentLat = aMapLocation.getLatitude();
        currentlng = aMapLocation.getLongitude();
        moveMapCamera(currentLat, currentlng);
        updateLatlng(currentLat, currentlng);
    }

    // 每 5 秒重新定位一次
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            // Re-posts itself after each restart, so it repeats every 5 s on the main looper until
            // onDestroy removes it.
            locationHelper.reStartMapLocation();
            mLunHandler.postDelayed(mTimeCounterRunnable, 5 * 1000);
        }
    };
    /**
     * Bound to the main looper, so the runnable and any location restart it triggers run on the UI
     * thread.
     */
    private Handler mLunHandler = new Handler(Looper.getMainLooper());


}
