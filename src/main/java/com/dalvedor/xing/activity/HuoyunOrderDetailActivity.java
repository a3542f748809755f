/*
 * Shows one freight order on a map and moves it through its pickup and delivery steps.
 * initAllMembersView asks the presenter for the order whose id came in the launching intent, and
 * the presenter answers through model. model stores the order and its coordinates, starts a
 * driving route search and shows or hides the action buttons by order state. Location fixes update
 * currentLat/currentLng, recentre the camera and redo the route search once when the order is
 * already loaded. onDriveRouteSearched redraws markers and the route line; for states other than 1
 * and 2 it also asks for the pickup-to-drop-off driving distance, shown in an info window on
 * zhongdianMarker. Buttons either report progress through the presenter or open a popup that hands
 * the coordinates to an installed navigation app.
 */
package com.dalvedor.xing.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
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
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.blankj.utilcode.util.SpanUtils;
import com.dalvedor.xing.R;
import com.dalvedor.xing.adapter.MyInfoWindowAdapter;
import com.dalvedor.xing.adapter.MyTitleInfoWindowAdapter;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.OrderdetailBean;
import com.dalvedor.xing.beans.YujiBean;
import com.dalvedor.xing.gaode.LocationCallBack;
import com.dalvedor.xing.gaode.MapLocationHelper;
import com.dalvedor.xing.presenter.HuoyunOrderDetailPresenter;
import com.dalvedor.xing.utils.BitmapUtils;
import com.dalvedor.xing.utils.DateUtil;
import com.dalvedor.xing.utils.TextUtil;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.view.HuoyunOrderDetailView;
import com.google.gson.Gson;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The activity is the presenter's view and also the listener for camera, location, distance and
 * route callbacks, so every asynchronous result comes back to a method on this class.
 */
public class HuoyunOrderDetailActivity extends ToolBarActivity<HuoyunOrderDetailPresenter> implements
        AMap.OnCameraChangeListener,//地图移动事件监听器
        LocationCallBack,//地图定位及路线回调接口
        DistanceSearch.OnDistanceSearchListener,
        RouteSearch.OnRouteSearchListener,
        HuoyunOrderDetailView<OrderdetailBean> {
    @BindView(R.id.map_view)
    TextureMapView mapView;
    @BindView(R.id.lin_shou_01)
    LinearLayout linShou01;
    @BindView(R.id.lin_fa_01)
    LinearLayout linFa01;
    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_qidian)
    TextView tvQidian;
    @BindView(R.id.tv_zhongdian)
    TextView tvZhongdian;
    @BindView(R.id.tv_yisongda)
    XUIAlphaTextView tvYisongda;
    @BindView(R.id.tv_yiquhuo)
    XUIAlphaTextView tvYiquhuo;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_start_address_xiang)
    TextView tvStartAddressXiang;
    @BindView(R.id.tv_start_lian_name)
    TextView tvStartLianName;
    @BindView(R.id.tv_start_lian_tel)
    TextView tvStartLianTel;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.tv_end_address_xiang)
    TextView tvEndAddressXiang;
    @BindView(R.id.tv_end_lian_name)
    TextView tvEndLianName;
    @BindView(R.id.tv_end_lian_tel)
    TextView tvEndLianTel;
    /**
     * Set in onCreate from mapView; moveMapCamera still checks it for null before animating.
     */
    AMap aMap;
    MapLocationHelper locationHelper;//地图定位的帮助类
    //起点
    double qidian_lat;
    double qidian_lng;
    //终点
    double zhongdian_lat;
    double zhongdian_lng;
    //当前位置
    double currentLat;
    double currentLng;
    //路线规划的起止点
    LatLonPoint startPoint;
    LatLonPoint endPoint;
    /**
     * Kept in step with the user's zoom by onCameraChangeFinish, so moveMapCamera recentres
     * without resetting the zoom.
     */
    float zoom=16;//地图的缩放级别
    /**
     * Marker that receives the distance info window; it is reassigned on each route result because
     * aMap.clear removes the old marker.
     */
    Marker zhongdianMarker;
    /**
     * Shared by the popup's navigation buttons; each click overwrites it before starting the
     * activity.
     */
    Intent intent;
    OrderdetailBean orderData;//订单的详细数据
    String orderId;//上个界面带过来的订单id
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Kept for the presenter calls in onViewClicked and for the reload after pickup.
        orderId=getIntent().getStringExtra("orderId");
        // Asynchronous; the order comes back through model, which then starts route planning.
        presenter.getOrderinfo(rootView,orderId);
    }
    @Override
    public HuoyunOrderDetailPresenter createPresenter() {
        return new HuoyunOrderDetailPresenter();
    }

    /**
     * Presenter callback after a cancel succeeds; the screen closes because the order no longer
     * applies.
     */
    @Override
    public void cancelOrder() {
        ToolsUtils.showToastSuccess(getContext(),"订单已取消");
        finishActivity();
    }

    @Override
    public void yiquhuo() {
        ToolsUtils.showToastSuccess(getContext(),"操作成功");
        // Reloads the order so model sees the new state, switches the buttons and plans the route
        // to the drop-off instead.
        presenter.getOrderinfo(rootView,orderId);
    }

    @Override
    public void yisongda() {
        ToolsUtils.showToastSuccess(getContext(),"操作成功");
        // Delivery ends the flow, so the screen closes instead of reloading.
        finishActivity();
    }


    @Override
    public void model(OrderdetailBean result) {
        // Must be assigned before initSearch runs, because initSearch and onDriveRouteSearched
        // read orderData.state.
        orderData =result;
        //使用结果
        qidian_lat=Double.valueOf(result.start_lat);
        qidian_lng=Double.valueOf(result.start_lng);
        zhongdian_lat=Double.valueOf(result.end_lat);
        zhongdian_lng=Double.valueOf(result.end_lng);
        //画出路径来
        initSearch();
        //根据订单状态做判断
        if(result.state==1){
            // State 1 shows the distance panel, the pickup navigation button and the picked-up
            // button. States other than 1 and 3 leave visibility as the layout set it.
            llDesc.setVisibility(View.VISIBLE);
            tvQidian.setVisibility(View.VISIBLE);
            tvYiquhuo.setVisibility(View.VISIBLE);
            tvZhongdian.setVisibility(View.GONE);
            tvYisongda.setVisibility(View.GONE);
        }else if(result.state==3){
            // State 3 swaps to the drop-off navigation button and the delivered button and hides
            // the distance panel.
            llDesc.setVisibility(View.GONE);
            tvQidian.setVisibility(View.GONE);
            tvYiquhuo.setVisibility(View.GONE);
            tvZhongdian.setVisibility(View.VISIBLE);
            tvYisongda.setVisibility(View.VISIBLE);
        }
        //设置数据
        TextUtil.setText(tvStartAddress,result.start_address);
        // TextUtil.setText fills each address and contact field of both ends from the order.
        TextUtil.setText(tvStartAddressXiang,result.start_address_xiang);
        TextUtil.setText(tvStartLianName,result.start_lian_name);
        TextUtil.setText(tvStartLianTel,result.start_lian_tel);
        TextUtil.setText(tvEndAddress,result.end_address);
        TextUtil.setText(tvEndAddressXiang,result.end_address_xiang);
        TextUtil.setText(tvEndLianName,result.end_lian_name);
        TextUtil.setText(tvEndLianTel,result.end_lian_tel);
        // SpanUtils applies setForegroundColor to the span appended just before it, so only the
        // total distance number is coloured. juli_start must be non-null for the second number.
        SpanUtils.with(tvDesc).append("全程")
                .append(result.yugu_juli+"")
                .setForegroundColor(getContext().getResources().getColor(R.color.theme_yellow))
                .append("公里/当前距起点")
                .append(""+result.juli_start.juli)
                .append("公里")
                .create();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_huoyun_to_delivery_point;
    }

    @Override
    protected String provideTitle() {
        return "货运";
    }

    @Override
    protected String provideButton() {
        return null;
    }


    /**
     * Starts location first, then sets up the map; a fix may arrive before or after the order, and
     * onCallLocationSuccess handles both orders.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //开启定位
        locationHelper=new MapLocationHelper(getContext(),this);
        locationHelper.startMapLocation();
        //获得地图控件对象
        mapView.onCreate(savedInstanceState);
        // mapView.onCreate(savedInstanceState) has to run before getMap, as the map SDK requires
        // the view to be created first.
        aMap = mapView.getMap();//获取aMap即为地图控制器
        aMap.setOnCameraChangeListener(this);
        //隐藏缩放按钮，去掉默认定位
        UiSettings aMapUiSettings = aMap.getUiSettings();
        aMapUiSettings.setZoomControlsEnabled(false);//隐藏
        aMapUiSettings.setMyLocationButtonEnabled(false);//隐藏
        // Only the scale bar stays on; zoom buttons, the built-in location button and rotation are
        // off, and the camera is moved by code instead.
        aMapUiSettings.setScaleControlsEnabled(true);//显示
        aMapUiSettings.setRotateGesturesEnabled(false);//隐藏旋转
        aMap.setMyLocationEnabled(false);//去掉原有的定位按钮
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle step is forwarded to the TextureMapView, which the map SDK needs in order
        // to render and release resources correctly.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Stops the location updates started in onCreate before the map view is destroyed.
        locationHelper.stopMapLocation();
        mapView.onDestroy();
        super.onDestroy();
    }

    @OnClick({R.id.tv_qidian, R.id.tv_zhongdian, R.id.tv_yiquhuo, R.id.tv_yisongda})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_qidian:
                // Passes longitude before latitude, matching showPopwindow's (jing, wei) parameter
                // order.
                showPopwindow(orderData.start_address,orderData.start_lng,orderData.start_lat);
                break;
            case R.id.tv_zhongdian:
                showPopwindow(orderData.end_address,orderData.end_lng,orderData.end_lat);
                break;
            case R.id.tv_yiquhuo:
                // The presenter reports success through yiquhuo(), which reloads the order.
                presenter.yiquhuo(rootView,orderId);
                break;
            case R.id.tv_yisongda:
                // Success comes back through yisongda(), which closes the screen.
                presenter.yisongda(rootView,orderId);
                break;
        }

    }
    /**
     * 路线搜索
     */
    private RouteSearch mRouteSearch;
    /**
     * Creates a new RouteSearch on each call with this activity as its listener. For states 1 and
     * 2 the route runs from the current position to the pickup point; for any other state it runs
     * to the drop-off point. The result arrives in onDriveRouteSearched.
     */
    private void initSearch() {

        try {
            mRouteSearch = new RouteSearch(this);
            mRouteSearch.setRouteSearchListener(this);

            //仅仅开启路径规划
            if(orderData.state==1||orderData.state==2){
                //当前位置到起点
                startPoint=new LatLonPoint(currentLat,currentLng);
                endPoint=new LatLonPoint(qidian_lat,qidian_lng);
            }else {
                //当前位置到终点
                startPoint=new LatLonPoint(currentLat,currentLng);
                endPoint=new LatLonPoint(zhongdian_lat,zhongdian_lng);
            }
            RouteSearch.FromAndTo fromAndTo =new RouteSearch.FromAndTo(startPoint,endPoint);//设置起点终点
            // Single default driving strategy with no waypoints, no avoid areas and an empty
            // avoid-road value.
            RouteSearch.DriveRouteQuery mDriveRouteQuery = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT, null, null, "");
            // Asynchronous; an AMapException raised while building the search is only printed, and
            // then no route is drawn.
            mRouteSearch.calculateDriveRouteAsyn(mDriveRouteQuery);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * 移动地图相机的方法（移动到传过来的位置）
     * @param lat
     * @param lng
     */
    private void moveMapCamera(double lat, double lng) {
        // The null check covers any call made before onCreate has obtained the map.
        if (aMap != null) {
            LatLng loc = new LatLng(lat, lng);
            //设置新的地图中心点，缩放级别
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(loc, zoom));
        }
    }
    /**
     * 获得地图定位的回调
     * @param aMapLocation
     */
    @Override
    public void onCallLocationSuccess(AMapLocation aMapLocation) {
        // A fix is "first" only while both stored coordinates are still 0. For example, the first
        // callback at 31.2, 121.4 finds 0,0, so firstFix is true; later callbacks find non-zero
        // values and skip the re-plan.
        boolean firstFix = currentLat==0&&currentLng==0;
        currentLat=aMapLocation.getLatitude();
        currentLng=aMapLocation.getLongitude();
        // If the order arrived first, initSearch has already routed from 0,0, so the route is
        // planned again from the real position. If the fix came first, model plans with real
        // coordinates and no second search is needed.
        if(firstFix&&orderData!=null){
            //订单先于定位返回时，用真实位置重新规划路线
            initSearch();
        }
        // Every fix recentres the camera on the device at the stored zoom, so the view follows the
        // user.
        moveMapCamera(currentLat,currentLng);
    }

    /**
     * 地图移动到某处的回调
     * @param cameraPosition
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Re-animates only when the zoom changed: the new zoom is stored and the camera is moved
        // to the same target. The animation's own finish callback then carries the stored zoom, so
        // the branch does not repeat.
        if (cameraPosition != null) {
            ToolsUtils.print("移动到的位置","纬度："+cameraPosition.target.latitude+" 经度："+cameraPosition.target.longitude);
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
     * 根据两个点计算驾车距离的方法
     */
    private DistanceSearch.DistanceQuery distanceQuery;
    private DistanceSearch distanceSearch;
    /**
     * Asks for the driving distance from the pickup to the drop-off with a single origin. The
     * result comes to onDistanceSearched and is shown on zhongdianMarker, so this must run after
     * that marker is set.
     */
    public void caculateJuli() {
        try {
            distanceQuery = new DistanceSearch.DistanceQuery();//初始化距离查询条件
            distanceSearch = new DistanceSearch(getContext());//初始化距离查询对象
            distanceSearch.setDistanceSearchListener(this);//设置距离计算的监听
            LatLonPoint start = new LatLonPoint(qidian_lat, qidian_lng);//设置距离计算的起始坐标参数
            LatLonPoint dest = new LatLonPoint(zhongdian_lat, zhongdian_lng);//设置距离计算的终点坐标参数
            List<LatLonPoint> latLonPoints = new ArrayList<>();
            latLonPoints.add(start);
            distanceQuery.setOrigins(latLonPoints);//设置距离计算的起点集合
            distanceQuery.setDestination(dest);//设置距离计算的终点
            distanceQuery.setType(DistanceSearch.TYPE_DRIVING_DISTANCE);//设置距离计算的类型,这里是汽车
            distanceSearch.calculateRouteDistanceAsyn(distanceQuery);//开始计算距离
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int i) {
        if (i == AMapException.CODE_AMAP_SUCCESS) {//设置计算成功的回调
            // The first result belongs to the only origin added in caculateJuli; the distance is
            // in metres.
            Integer distanceini = (int) distanceResult.getDistanceResults().get(0).getDistance();
            // Integer division truncates to whole kilometres, for example 12,345 m gives "12".
            String distanceJuli=distanceini/1000+"";
            //设定时分秒
            long day;
            long hour;
            long min;
            long second;
            String dayStr = null;
            String hourStr = null;
            String minStr = null;
            String desc;
            // Duration is in seconds; l1 is a long, so 1000 * l1 below is computed in long
            // arithmetic.
            long l1 = (long) distanceResult.getDistanceResults().get(0).getDuration();//获取秒数
            Date date = new Date();
            long timeStamp = date.getTime();
            // Arrival time is now plus the travel time, formatted to the minute.
            long deadLine = timeStamp + 1000 * l1;
            String arriveTime = DateUtil.longToString(deadLine, "yyyy-MM-dd HH:mm");
            ToolsUtils.print("daodashijian",timeStamp+"");
            ToolsUtils.print("daodashijian",1000 * l1+"");
            ToolsUtils.print("daodashijian",arriveTime);
            //计算天时分秒
            day = l1 / (24 * 3600);
            hour = l1 % (24 * 3600) / 3600;
            min = l1 % 3600 / 60;
            second = l1 % 60;

            // Only the largest non-zero unit and the units below it get strings; larger ones stay
            // null in YujiBean. For example, 3,000 s gives min "50" with dayStr and hourStr null.
            if (day>0){
                desc=day+"天"+hour+"小时"+min+"分钟";
                dayStr=String.valueOf(day);
                hourStr = String.valueOf(hour);
                minStr = String.valueOf(min);
            }else if (hour>0){
                desc=hour+"小时"+min+"分钟";
                hourStr = String.valueOf(hour);
                minStr = String.valueOf(min);
            }else {
                desc=min+"分钟";
                minStr = String.valueOf(min);
            }
            ToolsUtils.print("kd","全程约"+distanceJuli+"公里，约行驶"+desc);
            //弹框显示时分秒与公里
            MyInfoWindowAdapter adapter = new MyInfoWindowAdapter(getContext(), new YujiBean(arriveTime,distanceJuli,dayStr,hourStr,minStr));
            // The map holds one info-window adapter. addLocationMark installs its own right after
            // caculateJuli starts, and this one replaces it when the asynchronous distance result
            // arrives.
            aMap.setInfoWindowAdapter(adapter);
            zhongdianMarker.showInfoWindow();
            Marker marker = zhongdianMarker;
            adapter.getInfoWindow(marker);
        } else {
            // Any non-success code only logs, and no info window is shown.
            ToolsUtils.print("kd","暂无定位信息");
        }

    }

    /**
     * 画完起点到终点的路线图回调的方法
     * @param driveRouteResult
     * @param i
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
        // Flattens every step polyline of every returned path into one list of map points, which
        // becomes a single line.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            ToolsUtils.print("线路规划",driveRouteResult.getTaxiCost()+"");
            ToolsUtils.print("线路规划",driveRouteResult.describeContents()+"");
            ToolsUtils.print("线路规划",new Gson().toJson(driveRouteResult.getDriveQuery())+"");
            List<DrivePath> paths = driveRouteResult.getPaths();
            List<LatLng> latlon=new ArrayList<>();//使用LatLon转换成了LatLng
            for (DrivePath path : paths) {
                List<DriveStep> driveSteps = path.getSteps();
                for (DriveStep step : driveSteps) {
                    //步骤
                    List<LatLonPoint> po=step.getPolyline();
                    for(LatLonPoint points:po){
                        latlon.add(new LatLng(points.getLatitude(),points.getLongitude()));
                    }
                }
            }
            //添加mark
            aMap.clear();
            // aMap.clear above removes the earlier markers and line, so a repeated search redraws
            // instead of stacking. In states 1 and 2 a car marker sits at the current position and
            // zhongdianMarker marks the pickup point.
            if(orderData.state==1||orderData.state==2){
                //未送达状态下
                aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.changeBitmapSize(BitmapFactory.
                        decodeResource(getResources(), R.mipmap.home_car3),50,78)))
                            .position(new LatLng(currentLat,currentLng)));

                // Assigned to the pickup marker here; the distance info window is only requested
                // in the other branch.
                zhongdianMarker =aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.changeBitmapSize(BitmapFactory.
                        decodeResource(getResources(), R.mipmap.chengji_qi),30,58)))
                        .infoWindowEnable(true)
                        .position(new LatLng(qidian_lat,qidian_lng)));
            }else {
                //送达状态下
                aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.changeBitmapSize(BitmapFactory.
                        decodeResource(getResources(), R.mipmap.chengji_qi),30,58)))
                        .position(new LatLng(qidian_lat,qidian_lng)));

                // For other states zhongdianMarker is the drop-off point. The distance query and
                // the "you are here" marker are added after it, so the info window has its marker.
                zhongdianMarker=aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.changeBitmapSize(BitmapFactory.
                        decodeResource(getResources(), R.mipmap.chengji_zhong),30,58)))
                        .infoWindowEnable(true)
                        .position(new LatLng(zhongdian_lat, zhongdian_lng)));
                caculateJuli();
                addLocationMark(currentLat,currentLng);
            }
            //画线
            aMap.addPolyline(new PolylineOptions().addAll(latlon).width(30).color(getResources().getColor(R.color.guihua_line)));
        }
    }

    /**
     * 用户当前位置的mark
     * @param lat
     * @param lng
     */
    private void addLocationMark(double lat,double lng){
        // Draggable marker at the given position with an info window enabled; this method does not
        // clear the earlier car marker.
        Marker marker =aMap.addMarker(new MarkerOptions().infoWindowEnable(true)
                .position(new LatLng(lat,lng))
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.changeBitmapSize(BitmapFactory
                        .decodeResource(getResources(), R.mipmap.home_car3),50,78)))
                .draggable(true));
        // Installs a title-only adapter on the map and opens the window on this marker at once.
        MyTitleInfoWindowAdapter adapter = new MyTitleInfoWindowAdapter(getContext(), "您在这里");
        aMap.setInfoWindowAdapter(adapter);
        marker.showInfoWindow();
        adapter.getInfoWindow(marker);
    }
    /**
     * Only driving routes are requested, so the bus, walk and ride callbacks stay empty.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }


    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }
    /**
     * 四个地图的下拉框
     */
    private void showPopwindow(String dizhi,String jing,String wei) {
        // 利用layoutInflater获得View
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; the popup below supplies its size.
        View view = inflater.inflate(R.layout.ui_pop_map, null);
        // Fills the screen, so the translucent background covers the activity and the ll_map
        // backdrop can catch outside taps.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置可以获取焦点
        popupWindow.setFocusable(true);
        // 设置弹窗外透明度
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x38000000));
        popupWindow.setAnimationStyle(R.style.Animation_Popup);
        // 设置弹窗位置
        popupWindow.showAtLocation((View) findViewById(R.id.snack_layout), Gravity.BOTTOM, 0, 0);
        LinearLayout llMap = (LinearLayout) view.findViewById(R.id.ll_map);
        TextView tvAddress=(TextView)view.findViewById(R.id.tv_address);
        View v1=view.findViewById(R.id.v1);
        View v2=view.findViewById(R.id.v2);
        View v3=view.findViewById(R.id.v3);
        Button baiduButton=(Button) view.findViewById(R.id.btn_baidu);
        Button gaodeButton=(Button) view.findViewById(R.id.btn_gaode);
        Button gugeButton=(Button) view.findViewById(R.id.btn_guge);
        Button tengxuButton=(Button) view.findViewById(R.id.btn_tengxu);
        Button cannelButton=(Button) view.findViewById(R.id.btn_cannel);
        TextUtil.setText(tvAddress,dizhi);
        // Only a toast when none of the four apps is installed; the popup stays open with every
        // button in its layout default state.
        if(!ToolsUtils.checkAppInstalled(getContext(),"com.baidu.BaiduMap")&&
                !ToolsUtils.checkAppInstalled(getContext(),"com.autonavi.minimap")&&
                !ToolsUtils.checkAppInstalled(getContext(),"com.google.android.apps.maps")&&
                !ToolsUtils.checkAppInstalled(getContext(),"com.tencent.map")){
            ToolsUtils.toast(getContext(),"您手机中没有安装任何地图软件");
        }
        // Each app button and its divider appear only when that app's package is installed.
        if(ToolsUtils.checkAppInstalled(getContext(),"com.baidu.BaiduMap")){
            baiduButton.setVisibility(View.VISIBLE);
            v1.setVisibility(View.VISIBLE);
        }
        if(ToolsUtils.checkAppInstalled(getContext(),"com.autonavi.minimap")){
            gaodeButton.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
        }
        if(ToolsUtils.checkAppInstalled(getContext(),"com.google.android.apps.maps")){
            gugeButton.setVisibility(View.VISIBLE);
            v3.setVisibility(View.VISIBLE);
        }
        if(ToolsUtils.checkAppInstalled(getContext(),"com.tencent.map")){
            tengxuButton.setVisibility(View.VISIBLE);
        }
        // Tapping the backdrop closes the popup the same way as the cancel button.
        llMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        cannelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The address is URI-encoded while the coordinates are inserted as given, latitude first.
        // URISyntaxException is logged and the popup still closes.
        baiduButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调用百度地图
                try {
                    // The address is encoded before it is inserted into the URI.
                    intent = Intent.getIntent("intent://map/direction?destination=latlng:"+wei+","+jing+"|name:我的目的地&destination="+Uri.encode(dizhi)+"&mode=driving&&src=示例应用#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                    getContext().startActivity(intent); //启动调用
                } catch (URISyntaxException e) {
                    Log.e("intent", e.getMessage());
                }
                popupWindow.dismiss();
            }
        });
        gaodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Same pattern: encoded address name, raw wei/jing as lat and lon, and the
                    // popup closes whether or not parsing succeeds.
                    intent = Intent.getIntent("androidamap://navi?sourceApplication=示例应用&sname=我的位置&poiname="+Uri.encode(dizhi)+"&lat="+wei+"&lon="+jing+"&dev=0");
                    getContext().startActivity(intent); //启动调用
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                popupWindow.dismiss();
            }
        });
        gugeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a navigation URI from latitude,longitude and pins the intent to the app's
                // package; this call is not wrapped in a try.
                Uri gmmIntentUri = Uri.parse("google.navigation:q="+wei+","+jing);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                getContext().startActivity(mapIntent);
                popupWindow.dismiss();
            }
        });
        tengxuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Encoded address as the destination name with raw coordinates, latitude
                    // first.
                    intent = Intent.getIntent("qqmap://map/routeplan?type=drive&to="+Uri.encode(dizhi)+"&tocoord="+wei+","+jing);
                    getContext().startActivity(intent); //启动调用
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                popupWindow.dismiss();
            }
        });
        // Runs once the popup has been dismissed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // popWindow消失调用的方法
                popupWindow.dismiss();

            }
        });

    }

}
