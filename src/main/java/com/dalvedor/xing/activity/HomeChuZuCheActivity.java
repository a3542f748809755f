/*
 * Driver home screen built on a map. It centers the map on the device's location, asks for a new
 * fix every five seconds, and sends each fix to the presenter together with the angle from
 * SensorEventHelper. The result of the presenter's taxiIndex request comes back through model(),
 * which fills the three summary text views, gives the order list to the adapter and draws a heat
 * map from red_list. Location fixes and camera callbacks share the zoom field, so a zoom the user
 * picks is kept on every recenter. onDestroy tears down the static instance field and the
 * repeating Handler runnable.
 */
package com.dalvedor.xing.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.amap.api.maps.model.TileOverlayOptions;
import com.dalvedor.xing.R;
import com.dalvedor.xing.adapter.HomeChuZuCheAdapter;
import com.dalvedor.xing.base.BaseAdapter;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.HomeChuZuCheBean;
import com.dalvedor.xing.beans.LatLngBean;
import com.dalvedor.xing.gaode.LocationCallBack;
import com.dalvedor.xing.gaode.MapLocationHelper;
import com.dalvedor.xing.gaode.SensorEventHelper;
import com.dalvedor.xing.presenter.HomeChuZuChePresenter;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.TextUtil;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.view.EntityView;
import com.gyf.immersionbar.ImmersionBar;
import com.xiaosu.lib.permission.OnRequestPermissionsCallBack;
import com.xiaosu.lib.permission.PermissionCompat;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 抢单大厅   首页
 */
public class HomeChuZuCheActivity extends ToolBarActivity<HomeChuZuChePresenter> implements LocationCallBack, EntityView<HomeChuZuCheBean>, com.amap.api.maps.AMap.OnCameraChangeListener {

    @BindView(R.id.lin_tingdan)
    LinearLayout linTingdan;
    @BindView(R.id.tv_jinri_liushui)
    TextView tvJinriLiushui;
    @BindView(R.id.tv_jinri_jiedan)
    TextView tvJinriJiedan;
    @BindView(R.id.tv_zaixian_shichang)
    TextView tvZaixianShichang;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.map_view)
    TextureMapView mapView;


    AMap aMap;
    MapLocationHelper locationHelper;
    @BindView(R.id.touxiang)
    ImageView touxiang;
    private HomeChuZuCheAdapter homeChuZuCheAdapter;

    ImmersionBar immersionBar;
    SensorEventHelper sensorEventHelper;
    String city;
    /**
     * Zoom used for every recenter. It starts at 17 and is replaced by whatever zoom the user
     * settles on, as seen in onCameraChangeFinish.
     */
    float zoom = 17f;    //缩放水平
    /**
     * Static handle to the instance last set up in initAllMembersView; onDestroy clears it.
     */
    public static HomeChuZuCheActivity mHomeChuZuCheActivity;

    @Override
    public HomeChuZuChePresenter createPresenter() {
        return new HomeChuZuChePresenter();
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the avatar from the shared model on every resume, so it shows the model's
        // current image path.
        TextUtil.getImagePath(getContext(), BaseApp.getModel().getImage_head(), touxiang, 1);

        // Asks for fine location on each resume and retries if refused. Both callbacks are empty,
        // so the result changes nothing here, and initThings starts location regardless.
        PermissionCompat.create(this)
                .permissions(
                        Manifest.permission.ACCESS_FINE_LOCATION
                )
                .retry(true)
                .callBack(new OnRequestPermissionsCallBack() {
                    @Override
                    public void onGrant() {
                    }

                    @Override
                    public void onDenied(String permission, boolean permanentlyDenied) {

                    }
                })
                .build()
                .request();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        mHomeChuZuCheActivity = this;
        //监听客户端是否变换
        sensorEventHelper = new SensorEventHelper(getContext());
        if (sensorEventHelper != null) {
            sensorEventHelper.registerSensorListener();
        }

        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }

        immersionBar.barColor(R.color.color_blue).statusBarDarkFont(false).init();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recycleView.setLayoutManager(linearLayoutManager);
        homeChuZuCheAdapter = new HomeChuZuCheAdapter(getContext());
        recycleView.setAdapter(homeChuZuCheAdapter);
        homeChuZuCheAdapter.setShowFooter(false);
        homeChuZuCheAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        // Loads index data for this driver with the literal arguments shown. The activity receives
        // HomeChuZuCheBean results through model(), which it implements for EntityView.
        presenter.taxiIndex(rootView, BaseApp.getModel().getDriverId(), "1", 1, 20);


    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Location results arrive in onCallLocationSuccess because this activity is passed as the
        // LocationCallBack.
        locationHelper = new MapLocationHelper(getContext(), this);
        locationHelper.startMapLocation();


        // The map view must receive onCreate before getMap() returns the AMap used below.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        // Camera callbacks drive the zoom tracking in onCameraChangeFinish.
        aMap.setOnCameraChangeListener(this);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setRotateGesturesEnabled(false);//不允许手势旋转

        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        // A zero stroke and a transparent fill hide the accuracy circle, and the location dot
        // itself is turned off below.
        myLocationStyle.strokeWidth(0);
        myLocationStyle.radiusFillColor(ContextCompat.getColor(this
                , R.color.transparent));
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(false);// 设置为false表示不显示定位蓝点，用户不可触发定位，user无法通过此按钮触发定位。


        // Starts the five-second location refresh loop. Its first run comes 5000 ms from now and
        // uses the locationHelper created above.
        mLunHandler.postDelayed(mTimeCounterRunnable, 5000);

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (cameraPosition != null) {
            ToolsUtils.print("移动到的位置", "纬度：" + cameraPosition.target.latitude + " 经度：" + cameraPosition.target.longitude);
            // Only a zoom change triggers a recenter. Example: zoom is 17 and the user pinches to
            // 15.5, so zoom becomes 15.5 and the camera animates to the same target at 15.5. The
            // finish callback for that animation sees 15.5 again and does nothing, so the moves do
            // not repeat.
            if (zoom != cameraPosition.zoom) {
                zoom = cameraPosition.zoom;
                moveMapCamera(cameraPosition.target.latitude, cameraPosition.target.longitude);
            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }


    /**
     * 视图动画移动
     *
     * @param lat
     * @param lng
     */
    private void moveMapCamera(double lat, double lng) {
        // Does nothing until initThings has set aMap. It uses the current zoom field, so a level
        // the user chose survives recenters on new fixes.
        if (aMap != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), zoom));
        }
    }

    @OnClick({R.id.iv_qr_code, R.id.touxiang, R.id.ll_shouche, R.id.lin_tingdan})
    public void onClickButton(View view) {

        // Both order buttons call chuShouCar with the same driver id and a trailing "1". They
        // differ only in the second argument: "2" for ll_shouche and "1" for lin_tingdan.
        switch (view.getId()) {
            case R.id.touxiang:
                // "1" is the value this screen passes to the shared drawer; the other home screen
                // passes "6".
                MineDrawerPopupView.startMineDrawerPopupView(getContext(), "1");
                break;
            case R.id.ll_shouche:
                presenter.chuShouCar(rootView, BaseApp.getModel().getDriverId(), "2", "1");
                break;
            case R.id.iv_qr_code:
                // Opens WebViewActivity with the integer extra flag set to 4.
                startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("flag", 4));
                break;
            case R.id.lin_tingdan:
                presenter.chuShouCar(rootView, BaseApp.getModel().getDriverId(), "1", "1");
                break;
        }

    }


    /**
     * Latest fix stored by onCallLocationSuccess; both are zero until the first fix arrives.
     */
    double currentLat, currentLng;
    /**
     * Bound to the main looper, so each location restart runs on the UI thread.
     */
    private Handler mLunHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself after every run, so the loop keeps going until onDestroy removes it from
     * mLunHandler.
     */
    private Runnable mTimeCounterRunnable = new Runnable() {
        public void run() {
            locationHelper.reStartMapLocation();
            mLunHandler.postDelayed(this, 5000); // 每5秒循环执行run方法
        }
    };

    /**
     * 定位成功回调
     *
     * @param aMapLocation
     */
    @Override
    public void onCallLocationSuccess(AMapLocation aMapLocation) {
        ToolsUtils.print("当前位置", aMapLocation.getCity() + aMapLocation.getPoiName());
        // Every fix updates city and the coordinates, then recenters at the current zoom. It then
        // hands the position and the sensor angle to the presenter.
        city = aMapLocation.getCity();
        currentLat = aMapLocation.getLatitude();
        currentLng = aMapLocation.getLongitude();
        moveMapCamera(currentLat, currentLng);
        presenter.updateLatlng(rootView, currentLat, currentLng, sensorEventHelper.getAngle());
    }

    /**
     * Last index result. makeHotArea reads its red_list, so it must be non-null before makeHotArea
     * runs.
     */
    HomeChuZuCheBean indexData;

    @Override
    public void model(HomeChuZuCheBean data) {
        // Stored first because makeHotArea, at the end of this method, reads indexData rather than
        // a parameter.
        indexData = data;
        // Shown when orders_total is empty. Otherwise the total is parsed with Double.valueOf,
        // which throws NumberFormatException on non-numeric text, and then formatted by
        // ToolsUtils.getDoubleVlaue.
        String price = "0.00";
        if (!StringUtil.isEmpty(data.one.orders_total)) {
            price = ToolsUtils.getDoubleVlaue(Double.valueOf(data.one.orders_total));
        }

        TextUtil.setText(tvJinriLiushui, "" + price);
        TextUtil.setText(tvJinriJiedan, data.one.count);

        // Builds the online time from day, hour and minute parts, skipping parts that are zero.
        // For example, 0 days, 2 hours and 30 minutes gives "2小时30分钟"; all parts zero gives "0".
        String time = "";
        if (data.one.time_long.day > 0) {
            time = data.one.time_long.day + "天";
        }
        if (data.one.time_long.hour > 0) {
            time += data.one.time_long.hour + "小时";
        }
        if (data.one.time_long.min > 0) {
            time += data.one.time_long.min + "分钟";
        }

        if (time.isEmpty()) {
            time = "0";
        }
        tvZaixianShichang.setText(time);

        // A null order list leaves the adapter untouched, but the heat map below is still drawn.
        if (data.order_list != null) {
            homeChuZuCheAdapter.addDatas(data.order_list, 1);
        }
        makeHotArea();
    }


    //生成热力图
    public void makeHotArea() {
        // Rows whose lat is the empty string or "0" are skipped. lng is not checked, and both are
        // parsed with Double.valueOf, which throws on non-numeric text.
        List<LatLng> latLngs = new ArrayList<>();
        for (LatLngBean off : indexData.red_list) {
            if (!"".equals(off.lat) && !"0".equals(off.lat))
                latLngs.add(new LatLng(Double.valueOf(off.lat), Double.valueOf(off.lng)));
        }

        // 构建热力图 HeatmapTileProvider
        HeatmapTileProvider.Builder builder = new HeatmapTileProvider.Builder();

        // Any exception here is logged and no heatmap is added.
        try {
            builder.data(latLngs)
                    .radius(25)
                    // 设置热力图渐变，有默认值
                    .gradient(HeatMapLayerOptions.DEFAULT_GRADIENT);

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // 构造热力图对象
        HeatmapTileProvider provider = builder.build();
        // 初始化 TileOverlayOptions
        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
        // Each call adds a separate overlay to aMap; earlier heat maps stay on the map.
        tileOverlayOptions.tileProvider(provider);

        // 添加热力图
        aMap.addTileOverlay(tileOverlayOptions);
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_chuzuche;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) creates HomeChuZuCheActivity_ViewBinding, which looks views up in
        // the window's decor view, so the layout must already be set by this point.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        sensorEventHelper.unRegisterSensorListener();
        // Checks identity so that destroying an older instance does not clear a newer instance's
        // reference.
        if (mHomeChuZuCheActivity == this) {
            mHomeChuZuCheActivity = null;
        }
        super.onDestroy();
        // Removing the runnable stops the self-reposting location loop; stopMapLocation then ends
        // location updates.
        mLunHandler.removeCallbacks(mTimeCounterRunnable);
        if (null != locationHelper) {
            locationHelper.stopMapLocation();
        }
    }


    /**
     * Kept as a field so the click and dismiss listeners created in showPopwindow can reach the
     * same window.
     */
    public PopupWindow window;

    private void showPopwindow() {
        //构造一个PopupWindow，参数依次是加载的View，宽高
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.ui_activity_qiangdan_popup, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        XUIAlphaTextView tv_qiangdan = view.findViewById(R.id.tv_qiangdan);
        // Full-screen, focusable popup that closes when touched outside. The 0x38000000 background
        // is black at alpha 0x38, that is 56 of 255.
        window = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        window.setOutsideTouchable(true);   //点击外部产出dismis消失
        ColorDrawable dw = new ColorDrawable(0x38000000);  //设置窗口的透明度
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.Animation_Popup);

        ToolsUtils.showAsDropDown(window, linTingdan, 0, 0, 0);

        window.showAtLocation(tv_head, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置popwindow出现的位置
        tv_qiangdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the order detail screen, then closes the popup.
                startActivity(ChuZuCheDingDanDetailActivity.class);
                window.dismiss();

            }
        });


        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                window.dismiss();
            }
        });

    }


}
