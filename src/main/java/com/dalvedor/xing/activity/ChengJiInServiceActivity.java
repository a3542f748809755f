/*
 * Shows a trip in progress. The pickup and drop-off addresses and coordinates arrive as string
 * extras on the launching intent, and initAllMembersView copies them into fields and starts a
 * 5-second relocation loop. initThings then starts location, sets up the map and sends an
 * asynchronous driving-route query between the two points, so it needs those fields to be filled
 * first. onDriveRouteSearched draws the returned route, and each location fix moves a single car
 * marker. The navigation button opens a popup that hands the destination to the external map apps
 * that are installed, and the map view's lifecycle calls are forwarded from the activity's own.
 */
package com.dalvedor.xing.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.dalvedor.xing.R;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.gaode.DrivingRouteOverlay;
import com.dalvedor.xing.gaode.LocationCallBack;
import com.dalvedor.xing.gaode.MapLocationHelper;
import com.dalvedor.xing.presenter.ChengJiInServicePresenter;
import com.dalvedor.xing.utils.BitmapUtils;
import com.dalvedor.xing.utils.TextUtil;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.view.StateView;

import java.net.URISyntaxException;

/**
 * 服务中：显示行程路线并提供导航
 */
public class ChengJiInServiceActivity extends ToolBarActivity<ChengJiInServicePresenter> implements RouteSearch.OnRouteSearchListener, StateView, LocationCallBack {

    @BindView(R.id.start_address)
    TextView startAddress;
    @BindView(R.id.end_address)
    TextView endAddress;
    @BindView(R.id.map_view)
    TextureMapView mapView;
    @BindView(R.id.tv_jieshu_fuwu)
    TextView tvJieshuFuwu;
    /**
     * Holds the last intent built by the navigation buttons; it is not the intent that started
     * this activity, which is always read through getIntent().
     */
    Intent intent;
    /**
     * These are the raw extras; the four coordinates are parsed with Double.valueOf in initThings,
     * so each must be a decimal string such as "27.95" and not null.
     */
    private String start_address, end_address, start_lat, start_lng, end_lat, end_lng;
    RouteSearch routeSearch;
    /**
     * The parsed endpoints are kept so onDriveRouteSearched can frame both points after the route
     * is drawn.
     */
    private LatLonPoint latLonPoint1;
    private LatLonPoint latLonPoint2;
    /**
     * Reports fixes to onCallLocationSuccess through the LocationCallBack that this activity
     * implements; it is created in initThings and restarted by mTimeCounterRunnable.
     */
    MapLocationHelper locationHelper;
    AMap aMap;
    /**
     * Passed unchanged to ChengJiEndPickUpActivity when service is ended.
     */
    String ban_ci_id;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_chengji_in_service;
    }

    @Override
    protected String provideTitle() {
        return "服务中";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public ChengJiInServicePresenter createPresenter() {
        return new ChengJiInServicePresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches isClickButton to the two clickable views through
        // ChengJiInServiceActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        start_address = getIntent().getStringExtra("start_address");
        end_address = getIntent().getStringExtra("end_address");
        start_lat = getIntent().getStringExtra("start_lat");
        start_lng = getIntent().getStringExtra("start_lng");
        end_lat = getIntent().getStringExtra("end_lat");
        end_lng = getIntent().getStringExtra("end_lng");
        ban_ci_id = getIntent().getStringExtra("ban_ci_id");
        // An absent extra leaves the field null; the addresses only go to TextUtil.setText, but
        // initThings parses the coordinate fields.
        TextUtil.setText(startAddress, start_address);
        TextUtil.setText(endAddress, end_address);
        // The first relocation is scheduled 5 seconds out rather than run now; the runnable then
        // re-posts itself until onDestroy removes it.
        mLunHandler.postDelayed(mTimeCounterRunnable, 5000);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Location starts before aMap is assigned; onCallLocationSuccess adds the marker through
        // aMap, so the map must exist by the first fix.
        locationHelper = new MapLocationHelper(getContext(), this);
        locationHelper.startMapLocation();
        // mapView.onCreate must receive the saved state before getMap is used; the other map
        // lifecycle calls follow in onResume, onPause, onSaveInstanceState and onDestroy.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setRotateGesturesEnabled(false);
        // Only the custom car marker shows the device position, because the built-in location
        // layer and its button are turned off.
        aMap.setMyLocationEnabled(false);
        try {
            routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);
            latLonPoint1 = new LatLonPoint(Double.valueOf(start_lat), Double.valueOf(start_lng));
            latLonPoint2 = new LatLonPoint(Double.valueOf(end_lat), Double.valueOf(end_lng));
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(latLonPoint1, latLonPoint2);
            // Driving query with mode 1 and no waypoints, avoid areas or avoid road; the result
            // comes back later in onDriveRouteSearched.
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 1, null, null, "");
            routeSearch.calculateDriveRouteAsyn(query);
            //构造
            LatLngBounds.Builder builder=new LatLngBounds.Builder();
            // The camera is framed on both endpoints at once, so the trip is visible before the
            // route arrives; 50 is the edge padding.
            builder.include(new LatLng(Double.valueOf(start_lat),Double.valueOf(start_lng)));
            builder.include(new LatLng(Double.valueOf(end_lat),Double.valueOf(end_lng)));
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),50));
        } catch (AMapException e) {
            // Reached if the RouteSearch constructor throws; the query and the initial camera
            // framing are then skipped and no route is drawn.
            e.printStackTrace();
        }
    }

    /**
     * Bound to the main looper, so the relocation runnable runs on the UI thread.
     */
    private Handler mLunHandler = new Handler(Looper.getMainLooper());
    //启动定位任务，每5秒重新定位一次
    private Runnable mTimeCounterRunnable = new Runnable() {
        public void run() {
            locationHelper.reStartMapLocation();
            // Re-posting after each run gives a fixed 5-second cycle; removeCallbacks in onDestroy
            // is what ends it.
            mLunHandler.postDelayed(this, 5000);
        }
    };


    @OnClick({R.id.tv_jieshu_fuwu, R.id.daohang_to_address})
    public void isClickButton(View view) {
        // Navigation targets the trip's end point. Ending service opens ChengJiEndPickUpActivity
        // with ban_ci_id and finishes this screen.
        switch (view.getId()) {
            case R.id.daohang_to_address:
                // Longitude goes in as jing and latitude as wei; the map URIs put wei first, so
                // lat 27.9 and lng 116.3 become "27.9,116.3".
                showPopwindow(end_address, end_lng, end_lat);
                break;
            case R.id.tv_jieshu_fuwu:
                startActivity(new Intent(getContext(), ChengJiEndPickUpActivity.class).putExtra("ban_ci_id", ban_ci_id));
                finishActivity();
                break;
            default:
        }
    }


    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loop is removed first so it cannot call reStartMapLocation after location has
        // stopped and the map is destroyed.
        mLunHandler.removeCallbacks(mTimeCounterRunnable);
        locationHelper.stopMapLocation();
        mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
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
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // 1000 表示路线规划成功
        if (errorCode != 1000 || result == null || result.getPaths() == null || result.getPaths().isEmpty()) {
            return;
        }
        // Only the first returned path is drawn.
        DrivePath drivePath = result.getPaths().get(0);
        DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                this, aMap, drivePath,
                result.getStartPos(),
                result.getTargetPos(), null);
        drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
        drivingRouteOverlay.addToMap();
        // zoomToSpan frames the drawn path; the animated camera that follows reframes on the two
        // requested endpoints with padding 50, so the final view follows the endpoints.
        drivingRouteOverlay.zoomToSpan();
        //显示可视范围
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(new
                LatLngBounds.Builder().include(new LatLng(latLonPoint1.getLatitude(), latLonPoint1.getLongitude()))
                .include(new LatLng(latLonPoint2.getLatitude(), latLonPoint2.getLongitude())).build(), 50));
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void success() {
        // Called through the StateView interface; it opens HomeChengJiActivity.
        startActivity(HomeChengJiActivity.class);
    }

    /**
     * Shows a full-screen popup at the bottom of snack_layout with one button per installed map
     * app. jing is the longitude and wei the latitude, and address is both displayed and
     * URL-encoded into the intents.
     */
    private void showPopwindow(String address, String jing, String wei) {
        LayoutInflater layoutInflate = (LayoutInflater) getContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = layoutInflate.inflate(R.layout.ui_pop_map, null);
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFocusable(true); //设置弹窗中的控件可以获取焦点
        window.setBackgroundDrawable(new ColorDrawable(0x38000000));//设置点击popupWindow外屏幕其它地方弹出框消失
        window.setAnimationStyle(R.style.Animation_Popup); //设置popUpWindow动画
        //设置popupWindow在弹窗的位置
        window.showAtLocation((View) findViewById(R.id.snack_layout), Gravity.BOTTOM, 0, 0);
        //弹窗的控件
        LinearLayout llMap = view.findViewById(R.id.ll_map);
        TextView tvAddress = view.findViewById(R.id.tv_address);
        View v1 = view.findViewById(R.id.v1);
        View v2 = view.findViewById(R.id.v2);
        View v3 = view.findViewById(R.id.v3);
        Button btnBaiDu = view.findViewById(R.id.btn_baidu);
        Button btnGaoDe = view.findViewById(R.id.btn_gaode);
        Button btnGuGe = view.findViewById(R.id.btn_guge);
        Button btnTengXu = view.findViewById(R.id.btn_tengxu);
        Button btncannel = view.findViewById(R.id.btn_cannel);
        TextUtil.setText(tvAddress, address);
        // A toast warns when none of the four packages is installed; the popup is already showing
        // either way.
        if (!(ToolsUtils.checkAppInstalled(getContext(), "com.baidu.BaiduMap") || ToolsUtils.checkAppInstalled(getContext(), "com.autonavi.minimap") || ToolsUtils.checkAppInstalled(getContext(), "com.google.android.apps.maps") || ToolsUtils.checkAppInstalled(getContext(), "com.tencent.map"))) {
            ToolsUtils.toast(getContext(), "您手机中没有安装任何地图软件");
        }
        // Each button and its divider view are set visible when their package is installed, and
        // nothing here hides them otherwise; the last button has no divider.
        if (ToolsUtils.checkAppInstalled(getContext(), "com.baidu.BaiduMap")) {
            btnBaiDu.setVisibility(View.VISIBLE);
            v1.setVisibility(View.VISIBLE);
        }
        if (ToolsUtils.checkAppInstalled(getContext(), "com.autonavi.minimap")) {
            btnGaoDe.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
        }
        if (ToolsUtils.checkAppInstalled(getContext(), "com.google.android.apps.maps")) {
            btnGuGe.setVisibility(View.VISIBLE);
            v3.setVisibility(View.VISIBLE);
        }
        if (ToolsUtils.checkAppInstalled(getContext(), "com.tencent.map")) {
            btnTengXu.setVisibility(View.VISIBLE);
        }
        // Tapping the ll_map container or cancel only closes the popup.
        llMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        btncannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });

        btnBaiDu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Intent.getIntent parses this intent: URI; a URISyntaxException is logged,
                    // and the popup closes in both cases.
                    intent = Intent.getIntent("intent://map/direction?" + "destination=latlng:" +
                            wei + "," + jing + "|name:我的目的地" + "&destination=" + Uri.encode(address) + "&mode=driving&&" +
                            "src=抚州出行#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                    getContext().startActivity(intent);
                } catch (URISyntaxException e) {
                    Log.e("intent", e.getMessage());
                }
                window.dismiss();
            }
        });
        btnGaoDe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Only the destination is sent: wei as dlat, jing as dlon and the encoded
                    // address as dname.
                    intent = Intent.getIntent("androidamap://route?sourceApplication=" + "抚州出行" + "&sname=" + "我的位置" + "&dlat=" + wei + "&dlon=" + jing + "&dname=" + Uri.encode(address) + "&dev=0&m=0&t=0");
                    getContext().startActivity(intent);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                window.dismiss();
            }
        });
        btnGuGe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates by coordinates alone, and setPackage limits the ACTION_VIEW intent to
                // the one package whose presence decided this button's visibility.
                Uri mGmmIntentUri = Uri.parse("google.navigation:q=" + wei + "," + jing);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, mGmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                getContext().startActivity(mapIntent);
                window.dismiss();
            }
        });

        btnTengXu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Sends the encoded address as to and the point as tocoord, with latitude
                    // first.
                    intent = Intent.getIntent("qqmap://map/routeplan?type=drive&to=" + Uri.encode(address) + "&tocoord=" + wei + "," + jing);
                    getContext().startActivity(intent);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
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

    /**
     * One car marker for the current position; it is created on the first fix and moved on later
     * ones.
     */
    Marker carMark;

    @Override
    public void onCallLocationSuccess(AMapLocation location) {
        // The first fix creates the marker with rotation, position and a resized car icon. Later
        // fixes only change its position, so the rotation is set once.
        if (carMark == null) {
            carMark = aMap.addMarker(new MarkerOptions().infoWindowEnable(false)
                    .rotateAngle(360 - Float.valueOf(sensorEventHelper.getAngle()))
                    .position(new LatLng(location.getLatitude(), location.getLongitude()))
                    .icon(BitmapDescriptorFactory
                            .fromBitmap(BitmapUtils.changeBitmapSize(
                                    BitmapFactory.decodeResource(getResources(),
                                            R.mipmap.home_car4), 50,80)))
                    .draggable(true));
        } else {
            carMark.setPosition(new LatLng(location.getLatitude(), location.getLongitude()));
        }
    }
}
