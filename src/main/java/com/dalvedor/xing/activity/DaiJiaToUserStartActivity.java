/*
 * Lets the user pick a pickup point for a designated-driver trip on an AMap map. A location fix
 * arrives in onCallLocationSuccess, which places a marker, centres the camera, bounces the centre
 * pin and reverse-geocodes the point. Each finished camera move repeats the centre, bounce and
 * geocode steps and also starts a POI search around the new centre. Reverse-geocode replies come
 * back asynchronously to the listener built by initListener and are stored in the qidian fields.
 * initThings builds that listener before starting location, because geoAddress attaches whatever
 * the field holds at call time.
 */
package com.dalvedor.xing.activity;

import android.animation.ObjectAnimator;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.dalvedor.xing.R;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.gaode.LocationCallBack;
import com.dalvedor.xing.gaode.MapLocationHelper;
import com.dalvedor.xing.utils.BitmapUtils;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.ToolsUtils;
import com.google.gson.Gson;

/**
 * 类描述：到代驾出发点
 */

public class DaiJiaToUserStartActivity extends ToolBarActivity implements LocationCallBack, AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener {
    /**
     * Filled from the location fix; doSearchQuery is called with a null city, so the POI search is
     * limited only by its bound.
     */
    String city;//城市
    String qidian, chengcheren_name, chengcheren_mobile;//起点，乘车人名字，乘车人电话
    /**
     * qidian_lat and qidian_lng are written by the reverse-geocode listener, while currentLat and
     * currentLng are written by the location fix.
     */
    double qidian_lat, qidian_lng, currentLat, currentLng;//起点经纬度，当前纬度，当前经纬度
    String zhongidan, zhongdian_lat, zhongdian_lng;//终点，终点经纬度
    /**
     * Created on the first addLocationMark call and only moved after that.
     */
    Marker locationMark;
    Marker mMarker;

    @BindView(R.id.map)
    TextureMapView textMapView;
    /**
     * Obtained from textMapView in initThings and null before then, which is why moveMapCamera
     * checks it.
     */
    AMap aMap;
    MapLocationHelper locationHelper;
    View mapLayout;

    /**
     * Centre pin view that mTransAnimator moves up and down.
     */
    @BindView(R.id.fm_center)
    FrameLayout fmCenter;
    @BindView(R.id.sure)
    TextView sure;


    /**
     * 逆地理编码监听
     */
    private GeocodeSearch.OnGeocodeSearchListener mOnGeocodeSearchListener;

    /**
     * 搜索相关
     */
    private LatLonPoint searchLatlonPoint;// 中心点
    /**
     * Replaced on every doSearchQuery call, so only the most recent search object is kept.
     */
    private PoiSearch.Query mQuery;
    private PoiSearch mPoiSearch;

    private GeocodeSearch geocoderSearch;

    /**
     * Bounce animation for the pin: translationY goes 0 → -80 → 0 px over 800 ms.
     */
    ObjectAnimator mTransAnimator;
    /**
     * Starts at 14 and is updated from each finished camera move, so later camera animations keep
     * the user's last zoom.
     */
    float zoom = 14f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_daijia_to_user_start;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The map view must receive savedInstanceState before getMap is used.
        textMapView.onCreate(savedInstanceState);// 此方法必须调用
        aMap = textMapView.getMap();
        mTransAnimator = ObjectAnimator.ofFloat(fmCenter, "translationY", 0f, -80f, 0f);
        mTransAnimator.setDuration(800);
        mTransAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // 添加地图移动事件监听器
        aMap.setOnCameraChangeListener(this);
        // Must run before startMapLocation, because a fix triggers geoAddress, which attaches
        // mOnGeocodeSearchListener.
        initListener();
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);//隐藏原生的缩放按钮
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScaleControlsEnabled(true);//显示比例尺
        aMap.setMyLocationEnabled(false);
        // The activity passes itself as the LocationCallBack, so fixes arrive in
        // onCallLocationSuccess.
        locationHelper = new MapLocationHelper(getContext(), this);
        locationHelper.startMapLocation();
    }

    @OnClick(R.id.sure)
    public void onClickButton(View view) {
        // Only R.id.sure is bound to this handler.
        switch (view.getId()) {
            case R.id.sure:
                startActivity(DaiJiaInServiceActivity.class);
                break;
        }
    }

    @Override
    public void onCallLocationSuccess(AMapLocation location) {
        ToolsUtils.print("当前位置", location.getCity() + location.getPoiName());
        city = location.getCity();
        currentLat = location.getLatitude();
        currentLng = location.getLongitude();
        // On the first fix this also clears the map, because addLocationMark calls aMap.clear()
        // when it creates the marker.
        addLocationMark(currentLat, currentLng);
        moveMapCamera(currentLat, currentLng);
        startTransAnimator();
        // Must be set before geoAddress, which does nothing while the point is null.
        searchLatlonPoint = new LatLonPoint(currentLat, currentLng);
        geoAddress();//获取当前位置点
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (cameraPosition != null) {
            ToolsUtils.print("移动到的位置", "纬度：" + cameraPosition.target.latitude + " 经度：" + cameraPosition.target.longitude);
            // Keeps the user's zoom so that the recentre below does not snap back to 14.
            zoom = cameraPosition.zoom;
            moveMapCamera(cameraPosition.target.latitude, cameraPosition.target.longitude);
            startTransAnimator();
            // The same point feeds both the reverse geocode and the POI search.
            searchLatlonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
            geoAddress();//获取当前位置点
            /**
             * 搜索
             */
            doSearchQuery(null, null, searchLatlonPoint);
        }
    }

    /**
     * 响应逆地理编码
     */
    public void geoAddress() {
        // Skips the lookup until a fix or camera move has supplied a point.
        if (searchLatlonPoint != null) {
            try {
                // 逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、坐标类型。
                geocoderSearch = new GeocodeSearch(getContext());
                // Asks for addresses within 200 m of the point, using AMap coordinates.
                RegeocodeQuery query = new RegeocodeQuery(searchLatlonPoint, 200,
                        GeocodeSearch.AMAP);
                geocoderSearch.getFromLocationAsyn(query);
                // Results reach the listener asynchronously, so qidian changes some time after
                // this returns.
                geocoderSearch.setOnGeocodeSearchListener(mOnGeocodeSearchListener);
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化逆地理编码监听
     */
    public void initListener() {
        mOnGeocodeSearchListener = new GeocodeSearch.OnGeocodeSearchListener() {

            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

                // Any non-success code is dropped without logging.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && result.getRegeocodeAddress() != null) {
                        String address;
                        // The first nearby POI title serves as the fallback name.
                        String keypoints = result.getRegeocodeAddress().getPois().isEmpty() ? null
                                : result.getRegeocodeAddress().getPois().get(0).getTitle();
                        // A building name wins over the POI title. If there is no building name
                        // and the POI list is empty, qidian becomes null.
                        if (!StringUtil.isEmpty(result.getRegeocodeAddress().getBuilding())) {
                            address = result.getRegeocodeAddress().getBuilding();
                        } else {
                            address = keypoints;
                        }
                        // The start name and the coordinates both come from this result's own
                        // query point.
                        qidian = address;
                        qidian_lat = result.getRegeocodeQuery().getPoint().getLatitude();
                        qidian_lng = result.getRegeocodeQuery().getPoint().getLongitude();
                    } else {
                        ToolsUtils.print("逆地理编码", "没有数据哦");
                    }
                }

            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
                // Only logs the result as JSON; no forward geocode is requested in this class.
                ToolsUtils.print("地理编码", new Gson().toJson(result));
            }

        };
    }


    /**
     * 开始进行poi搜索
     *
     * @param searchString      关键字
     * @param city              城市
     * @param searchLatlonPoint 中心点
     */
    protected void doSearchQuery(String searchString, String city, LatLonPoint searchLatlonPoint) {

        // The second argument, the POI type, is empty, and searchString may be null.
        mQuery = new PoiSearch.Query(searchString, "", city);

        // Returns at most 30 items, starting from page 0.
        mQuery.setPageSize(30);// 设置每页最多返回多少条poiitem
        mQuery.setPageNum(0);// 设置查询页码

        try {
            mPoiSearch = new PoiSearch(getContext(), mQuery);
            mPoiSearch.setOnPoiSearchListener(this);
            // Without a point the search has no bound; with one it is limited to a 1000 m radius
            // around the point.
            if (searchLatlonPoint != null) {
                PoiSearch.SearchBound bound = new PoiSearch.SearchBound(
                        searchLatlonPoint, 1000, true);
                mPoiSearch.setBound(bound);
            }
            mPoiSearch.searchPOIAsyn();// 异步搜索
        } catch (AMapException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // POI results are only logged, not shown.
        ToolsUtils.print("Poi搜索", new Gson().toJson(poiResult));
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    /**
     * 添加当前位置移动标记
     */
    private void refreshMark(double currentlat, double currentlng) {
        // Created once, then only repositioned.
        if (mMarker == null) {
            mMarker = aMap.addMarker(new MarkerOptions().position(new LatLng(currentlat, currentlng))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.home_dingwei))).draggable(true));
        }
        mMarker.setPosition(new LatLng(currentlat, currentlng));
    }

    /**
     * 添加当前位置标记
     */
    private void addLocationMark(double currentlat, double currentlng) {
        // aMap.clear() runs only when the marker is first created, so it cannot remove this marker
        // later.
        if (locationMark == null) {
            aMap.clear();
            // The icon is resized through BitmapUtils.changeBitmapSize with 50, 50 and has its
            // info window disabled.
            locationMark = aMap.addMarker(new MarkerOptions().infoWindowEnable(false).position(new LatLng(currentlat, currentlng))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.changeBitmapSize(BitmapFactory.decodeResource(getResources(), R.mipmap.home_dingwei), 50, 50))).draggable(true));
        }
        locationMark.setPosition(new LatLng(currentlat, currentlng));
    }

    /**
     * 移动地图镜头
     **/
    private void moveMapCamera(double latitude, double longitude) {
        if (aMap != null)
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom));
    }

    /**
     * 执行上下移动动画
     **/
    private void startTransAnimator() {
        // A call made while the bounce is still running is ignored, so quick repeated moves do not
        // restart the animation partway through.
        if (mTransAnimator != null && !mTransAnimator.isRunning()) {
            mTransAnimator.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view needs each lifecycle callback forwarded to it.
        textMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        textMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates before the map view is destroyed.
        locationHelper.stopMapLocation();
        textMapView.onDestroy();
    }

    @Override
    protected String provideTitle() {
        return "到代驾出发点";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
