/*
 * Second driver home screen using the same map pattern. It centers the map on the device and
 * restarts location every five seconds. For each fix it writes the city to the static
 * Const.cityName, recenters at the current zoom and calls updateLatlng with the coordinates.
 * Unlike the other home screen, it forwards resume, pause and save-state to the map view, hides
 * the QR icon, and has no list or summary views. makeHotArea draws a heat map from
 * indexData.red_list, so indexData must be set before it is called.
 */
package com.dalvedor.xing.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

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
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.KuaicheIndexBean;
import com.dalvedor.xing.beans.KuaicheIndexReBean;
import com.dalvedor.xing.gaode.LocationCallBack;
import com.dalvedor.xing.gaode.MapLocationHelper;
import com.dalvedor.xing.network.Const;
import com.dalvedor.xing.presenter.HomeDaiJiaPresenter;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.TextUtil;
import com.dalvedor.xing.utils.ToolsUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 代驾首页
 */
public class HomeDaiJiaActivity extends ToolBarActivity<HomeDaiJiaPresenter> implements LocationCallBack, AMap.OnCameraChangeListener {

    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.map_view)
    TextureMapView mapView;


    AMap aMap;
    MapLocationHelper locationHelper;
    @BindView(R.id.touxiang)
    ImageView touxiang;

    ImmersionBar immersionBar;
    /**
     * Shared by location fixes and camera callbacks. It starts at 17 and follows whatever zoom the
     * user settles on.
     */
    float zoom = 17f;    //缩放水平
    /**
     * Static handle to the instance set in initAllMembersView; onDestroy clears it only while it
     * still refers to this instance.
     */
    public static HomeDaiJiaActivity mHomeDaiJiaActivity;

    @Override
    public HomeDaiJiaPresenter createPresenter() {
        return new HomeDaiJiaPresenter();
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
        // TextureMapView gets each lifecycle call forwarded from the activity: resume, pause and
        // save-state here, plus onCreate and onDestroy elsewhere.
        mapView.onResume();
        TextUtil.getImagePath(getContext(), BaseApp.getModel().getImage_head(), touxiang, 1);

    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // The QR icon is hidden; onClickButton has no case for it.
        ivQrCode.setVisibility(View.GONE);
        mHomeDaiJiaActivity = this;
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }

        immersionBar.barColor(R.color.color_blue).statusBarDarkFont(false).init();
        // Starts the five-second location loop. Its first run, 5000 ms later, calls
        // locationHelper, which initThings creates, so initThings must have run by then.
        mLunHandler.postDelayed(mTimeCounterRunnable, 5000);

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        locationHelper = new MapLocationHelper(getContext(), this);
        locationHelper.startMapLocation();


        // The map view must receive onCreate before getMap() returns the AMap configured below.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setOnCameraChangeListener(this);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setRotateGesturesEnabled(false);//不允许手势旋转

        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.strokeWidth(0);
        myLocationStyle.radiusFillColor(ContextCompat.getColor(this
                , R.color.transparent));
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(false);// 设置为false表示不显示定位蓝点，用户不可触发定位，user无法通过此按钮触发定位。

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (cameraPosition != null) {
            ToolsUtils.print("移动到的位置", "纬度：" + cameraPosition.target.latitude + "经度：" + cameraPosition.target.longitude);
            // Only a zoom change recenters. If the user zooms from 17 to 14, zoom becomes 14 and
            // the camera animates to the same target at 14; that animation's finish callback then
            // matches and does nothing.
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
        // Does nothing until initThings has set aMap.
        if (aMap != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), zoom));
        }
    }

    @OnClick({R.id.touxiang, R.id.tv_qiangdan})
    public void onClickButton(View view) {
        switch (view.getId()) {
            case R.id.tv_qiangdan:
                //切换界面
                startActivity(DaiJiaToUserStartActivity.class);
                break;
            case R.id.touxiang:
                // "6" is this screen's argument to the shared drawer; the other home screen passes
                // "1".
                MineDrawerPopupView.startMineDrawerPopupView(getContext(), "6");
                break;
        }
    }


    /**
     * Main-looper handler, so each location restart runs on the UI thread. The runnable reposts
     * itself until onDestroy removes it.
     */
    private Handler mLunHandler = new Handler(Looper.getMainLooper());
    private Runnable mTimeCounterRunnable = new Runnable() {
        public void run() {
            locationHelper.reStartMapLocation();
            mLunHandler.postDelayed(this, 5000); // 每5秒循环执行run方法
        }
    };
    /**
     * Last fix; both are zero until onCallLocationSuccess first runs.
     */
    double currentLat, currentlng;

    /**
     * 定位成功回调
     *
     * @param aMapLocation
     */
    @Override
    public void onCallLocationSuccess(AMapLocation aMapLocation) {
        // Logs the whole fix as JSON through Gson before using it.
        ToolsUtils.print("代驾首页定位", new Gson().toJson(aMapLocation));
        // The city goes to the static Const.cityName rather than a field of this activity, so the
        // value outlives this screen.
        Const.cityName = aMapLocation.getCity();
        currentLat = aMapLocation.getLatitude();
        currentlng = aMapLocation.getLongitude();
        moveMapCamera(currentLat, currentlng);
        // Reports the new coordinates through updateLatlng after the camera move has been started.
        updateLatlng(currentLat, currentlng);

    }

    /**
     * Read by makeHotArea; it must be non-null with a red_list whenever that method runs.
     */
    KuaicheIndexBean indexData;


    //生成热力图
    public void makeHotArea() {
        List<LatLng> latLngs = new ArrayList<>();
        for (KuaicheIndexReBean off : indexData.red_list) {
            // Skips rows whose lat StringUtil.isEmpty reports as empty. Unlike the other screen, a
            // "0" latitude is kept, and lng is parsed with Double.valueOf without a check.
            if (!StringUtil.isEmpty(off.lat))
                latLngs.add(new LatLng(Double.valueOf(off.lat), Double.valueOf(off.lng)));
        }

        // 构建热力图 HeatmapTileProvider
        HeatmapTileProvider.Builder builder = new HeatmapTileProvider.Builder();

        // Exceptions here are only logged, and no heat map is added.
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
        tileOverlayOptions.tileProvider(provider);

        // 添加热力图
        aMap.addTileOverlay(tileOverlayOptions);
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_home_daijia;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks up the bound views in the window's decor view, so the layout must
        // already be set here.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first here. After it, the loop is removed, location stops, the map
        // view is destroyed, and the static handle is cleared only if it still points at this
        // instance.
        super.onDestroy();
        mLunHandler.removeCallbacks(mTimeCounterRunnable);
        if (null != locationHelper) {
            locationHelper.stopMapLocation();
        }
        mapView.onDestroy();
        if (mHomeDaiJiaActivity == this) {
            mHomeDaiJiaActivity = null;
        }
    }


}
