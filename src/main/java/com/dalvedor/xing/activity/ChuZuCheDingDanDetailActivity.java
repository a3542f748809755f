/*
 * Driver-side screen for one taxi order. It requests the order through the presenter, and the view
 * callback model() receives each parsed order and rebuilds the panels for the order's state, runs
 * the elapsed-service timer and starts a driving route search. That fetch is repeated from
 * initAllMembersView, from a 5-second polling runnable on the main looper and from every
 * OrderEvent of type 1, so model() must cope with being called again and again. Route and distance
 * search results arrive through the AMap listeners implemented here and redraw the map, while
 * location fixes update currentLat/currentLng for the next route search. Clicks confirm pickup,
 * cancel the order, end service or open an external navigation app, and onRecord is called with
 * true once RECORD_AUDIO is granted and with false when service ends.
 */
package com.dalvedor.xing.activity;

import android.Manifest;
import android.content.Context;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.dalvedor.xing.R;
import com.dalvedor.xing.adapter.MyInfoWindowAdapter;
import com.dalvedor.xing.adapter.MyTitleInfoWindowAdapter;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.OrderEvent;
import com.dalvedor.xing.beans.OrderdetailBean;
import com.dalvedor.xing.beans.YujiBean;
import com.dalvedor.xing.gaode.LocationCallBack;
import com.dalvedor.xing.gaode.MapLocationHelper;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.presenter.KuaicheOrderDetailPresenter;
import com.dalvedor.xing.utils.BitmapUtils;
import com.dalvedor.xing.utils.DateUtil;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.TTSXFUtil;
import com.dalvedor.xing.utils.TextUtil;
import com.dalvedor.xing.utils.TimeJishi;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.view.KuaicheOrderDetailView;
import com.dalvedor.xing.widget.TiqianxiachePopup;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.xiaosu.lib.permission.OnRequestPermissionsCallBack;
import com.xiaosu.lib.permission.PermissionCompat;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the order view callbacks as well as the camera, location, distance and route
 * listeners, so every asynchronous result lands on this one instance's fields.
 */
public class ChuZuCheDingDanDetailActivity extends ToolBarActivity<KuaicheOrderDetailPresenter> implements KuaicheOrderDetailView<OrderdetailBean>, AMap.OnCameraChangeListener, LocationCallBack, DistanceSearch.OnDistanceSearchListener, RouteSearch.OnRouteSearchListener {
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.ll_wozhidaole)
    LinearLayout llWozhidaole;
    @BindView(R.id.ll_xingchengzhong)
    LinearLayout llXingchengzhong;
    @BindView(R.id.map_view)
    TextureMapView mapView;
    @BindView(R.id.ll_yindao)
    LinearLayout llYindao;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_confirm)
    XUIAlphaTextView tvConfirm;
    @BindView(R.id.ll_queren_shangche)
    LinearLayout llQuerenShangche;
    @BindView(R.id.iv_tel)
    ImageView ivTel;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_qidian)
    TextView tvQidian;
    @BindView(R.id.tv_zhongdian)
    TextView tvZhongdian;
    @BindView(R.id.tv_daohang)
    XUIAlphaTextView tvDaohang;
    @BindView(R.id.tv_juli_desc)
    TextView tvJuliDesc;
    @BindView(R.id.tv_shichang_fenliu)
    TextView tvShichangFenliu;
    @BindView(R.id.tv_licheng_fenliu)
    TextView tvLichengFenliu;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.ll_beizhu_licheng)
    LinearLayout llBeizhuLicheng;
    @BindView(R.id.tv_jieshu_fuwu)
    XUIAlphaTextView tvJieshuFuwu;
    @BindView(R.id.tv_daohang_end)
    XUIAlphaTextView tvDaohangEnd;
    @BindView(R.id.ll_fuwuzhong)
    LinearLayout llFuwuzhong;
    @BindView(R.id.ll_luyin)
    LinearLayout llLuyin;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.rl_chengke_info)
    RelativeLayout rlChengkeInfo;
    @BindView(R.id.tv_dabiao_money)
    TextView tvDabiaoMoney;
    @BindView(R.id.tv_dabiao_money_desc)
    TextView tvDabiaoMoneyDesc;
    /**
     * Passed to onRecord when the RECORD_AUDIO permission is granted; it is initialised true.
     */
    private boolean mStartRecording = true;
    /**
     * Recreated on each caculateJuli call, and its listener is this activity's onDistanceSearched.
     */
    private DistanceSearch distanceSearch;
    /**
     * Latest order handed to model(); click handlers and route callbacks dereference it, so they
     * assume a response has already arrived.
     */
    OrderdetailBean orderData;
    /**
     * Created once and reused, so repeated model() calls during polling do not stack several early
     * drop-off popups.
     */
    TiqianxiachePopup tiqianxiachePopup;
    /**
     * Read from the launching intent's "orderId" extra, and sent with every detail, confirm and
     * cancel request.
     */
    String orderId;
    String trid;

    @Override
    protected String provideTitle() {
        return "出租车";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public KuaicheOrderDetailPresenter createPresenter() {
        return new KuaicheOrderDetailPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_chuzuche_dingdan_detail;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // EventBus rejects registering the same subscriber twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvEdit.setVisibility(View.VISIBLE);
        tvEdit.setText("取消订单");
        orderId = getIntent().getStringExtra("orderId");
        // First fetch happens immediately; the polling runnable's first run is delayed 5 s so it
        // does not duplicate this request.
        presenter.getOrderDetail(rootView, orderId);
        mLunHandler.postDelayed(mTimeCounterRunnable, 5000);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        // Only type 1 events are handled, and each one ends with a detail refresh even after the
        // state checks below.
        if (event.getType() == 1) {
            ToolsUtils.print("MyMessageReceiver", "广播刷新出租车订单");
            // State 3 is the in-service state in model(): recording is started through
            // getPermission, and trid goes to startReport only when non-empty. Any exception is
            // swallowed so the refresh at the end still runs.
            if (event.getOrderData().state == 3) {
                try {
                    getPermission();
                    if (!StringUtil.isEmpty(event.getOrderData().trid)) {
                        startReport(event.getOrderData().trid);
                    }
                } catch (Exception e) {
                }
            }
            // State 9 closes the screen, although the refresh below is still issued.
            if (event.getOrderData().state == 9) {
                finishActivity();
            }
            presenter.getOrderDetail(rootView, orderId);
        }
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // This activity is the LocationCallBack, so each fix arrives in onCallLocationSuccess.
        locationHelper = new MapLocationHelper(getContext(), this);
        locationHelper.startMapLocation();
        // The saved state is handed to the map view before getMap() is used.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setOnCameraChangeListener(this);
        //获取UiSettings对象
        UiSettings uiSettings = aMap.getUiSettings();
        //控制缩放按钮是否显示
        uiSettings.setZoomControlsEnabled(false);
        //控制定位按钮是否显示
        uiSettings.setMyLocationButtonEnabled(false);
        //控制比例尺是否显示
        uiSettings.setScaleControlsEnabled(true);
        // Rotation and the built-in location layer are off; position is shown with the markers
        // drawn in onDriveRouteSearched instead.
        uiSettings.setRotateGesturesEnabled(false);
        aMap.setMyLocationEnabled(false);
    }

    @Override
    public void cancelOrder() {
        // View callback for a completed cancellation: shows a toast and closes the screen.
        ToolsUtils.showToastSuccess(getContext(), "订单已取消");
        finishActivity();
    }

    @Override
    public void confirmGeton() {
        // Switches the panels to the in-service layout straight away instead of waiting for the
        // next model(). It then fetches trid through getOrderDetail and starts recording through
        // getPermission.
        TTSXFUtil.getInstance().speak("乘客已上车，请提醒乘客系好安全带");
        getOrderDetail();
        getPermission();
        tvDaohang.setVisibility(View.GONE);
        llYindao.setVisibility(View.GONE);
        TTSXFUtil.getInstance().speak("录音已开启，行程中将全程录音，快车出行为您的安全出行保驾护航");
        rlChengkeInfo.setVisibility(View.GONE);
        llBeizhuLicheng.setVisibility(View.GONE);
        llQuerenShangche.setVisibility(View.GONE);
        llFuwuzhong.setVisibility(View.VISIBLE);
        tvJieshuFuwu.setVisibility(View.VISIBLE);
    }

    /**
     * 获取订单详情
     */
    public void getOrderDetail() {

        // Direct request that bypasses the presenter and is used only to obtain trid: success
        // hands o.trid to startReport and does not touch orderData or the panels.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // Token and driver id come from the app-wide model held by BaseApp.
        map.put("token", BaseApp.getModel().getToken());
        map.put("driverId", BaseApp.getModel().getDriverId());
        HttpUtils.kuaicheOrderDetail(new SubscriberRes<OrderdetailBean>(rootView) {
                                         @Override
                                         public void onSuccess(final OrderdetailBean o) {
                                             // Posted so startReport runs on the main thread
                                             // whatever thread onSuccess is called on.
                                             runOnUiThread(new Runnable() {
                                                 @Override
                                                 public void run() {
                                                     startReport(o.trid);
                                                 }
                                             });

                                         }

                                         @Override
                                         public void onCompleted() {
                                             super.onCompleted();
                                         }
                                     }
                , HttpUtils.getMap(map));
    }

    public void getPermission() {
        // On grant, recording starts for this order. On denial, the activity is closed, so the
        // in-service flow cannot continue without microphone access.
        PermissionCompat.create(this)
                .permissions(Manifest.permission.RECORD_AUDIO)
                .retry(true)
                .callBack(new OnRequestPermissionsCallBack() {
                    @Override
                    public void onGrant() {
                        onRecord(mStartRecording,orderId);
                    }

                    @Override
                    public void onDenied(String permission, boolean never) {
                        finish();
                    }
                }).build().request();
    }


    @Override
    public void model(OrderdetailBean orderData) {
        this.orderData = orderData;
        // An is_take_car of "2" while in service (state 3) brings up the early drop-off popup; it
        // is shown only when not already visible, because polling calls model() every 5 seconds.
        if (orderData.is_take_car.equals("2")&&orderData.state==3) {
            if (tiqianxiachePopup==null){
                tiqianxiachePopup = new TiqianxiachePopup(getContext());
            }
            if (!tiqianxiachePopup.isShow()) {
                new XPopup.Builder(getContext()).asCustom(tiqianxiachePopup).show();
            }
            // The listener is set again on every call and replaces the previous one. A click moves
            // to the trip confirmation screen, closes this one and calls onRecord with false.
            tiqianxiachePopup.setMyOnClickListener(new TiqianxiachePopup.MyOnClickListener() {
                @Override
                public void click() {
                    startActivity(new Intent(getContext(), ChuZuCheXingChengQueRenActivity.class).putExtra("orderId", orderId));
                    finishActivity();
                    try {
                        onRecord(false,orderId);
                    } catch (Exception e) {
                    }
                }
            });
        }
        // Coordinates arrive as strings and must be numeric, since Double.valueOf throws
        // NumberFormatException otherwise. They feed initSearch, caculateJuli and the qidian_lat >
        // 0 check in onCallLocationSuccess.
        qidian_lat = Double.valueOf(orderData.start_lat);
        qidian_lng = Double.valueOf(orderData.start_lng);
        zhongdian_lat = Double.valueOf(orderData.end_lat);
        zhongdian_lng = Double.valueOf(orderData.end_lng);
        // States 1 and 2 mean waiting for the passenger: the passenger panel, remarks and the
        // confirm-boarding bar are shown.
        if (orderData.state == 1 || orderData.state == 2) {
            tvHead.setText("等待乘客上车");
            rlChengkeInfo.setVisibility(View.VISIBLE);
            llBeizhuLicheng.setVisibility(View.VISIBLE);
            llQuerenShangche.setVisibility(View.VISIBLE);
            ivHead.setImageResource(R.mipmap.kuaiche_touxiang);
            tvNickname.setText("乘客");
            // The phone number is captured only in the waiting states; it is what the iv_tel click
            // dials.
            chengkeTel = orderData.tel;
            tvDaohang.setVisibility(View.VISIBLE);
        } else if (orderData.state == 3) {//服务中
            TextUtil.getImagePath(getContext(), orderData.image_head, ivHead, 1);
            tvNickname.setText(orderData.nickName);
            tvHead.setText("服务中");
            tvDaohang.setVisibility(View.GONE);
            tvDaohangEnd.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.GONE);
            rlChengkeInfo.setVisibility(View.GONE);
            llBeizhuLicheng.setVisibility(View.GONE);
            llQuerenShangche.setVisibility(View.GONE);
            llFuwuzhong.setVisibility(View.VISIBLE);
            tvJieshuFuwu.setVisibility(View.VISIBLE);
            // While in service the money field shows yugu_price; at completion (state 8) it shows
            // orders_total with the metered-price caption.
            tvDabiaoMoney.setText(orderData.yugu_price+"");
        }else if (orderData.state == 8) {//完成
            TextUtil.getImagePath(getContext(), orderData.image_head, ivHead, 1);
            tvNickname.setText(orderData.nickName);
            tvHead.setText("已完成");
            tvDaohang.setVisibility(View.GONE);
            tvEdit.setVisibility(View.GONE);
            rlChengkeInfo.setVisibility(View.GONE);
            llBeizhuLicheng.setVisibility(View.GONE);
            llQuerenShangche.setVisibility(View.GONE);
            llFuwuzhong.setVisibility(View.VISIBLE);
            tvJieshuFuwu.setVisibility(View.GONE);
            llLuyin.setVisibility(View.GONE);
            tvDabiaoMoney.setText(orderData.orders_total+"");
            tvDabiaoMoneyDesc.setText("打表价格（元）");
        } else {
            TextUtil.getImagePath(getContext(), orderData.image_head, ivHead, 1);
            tvNickname.setText(orderData.nickName);
            tvDaohang.setVisibility(View.GONE);
            tvEdit.setVisibility(View.GONE);
            rlChengkeInfo.setVisibility(View.GONE);
            llBeizhuLicheng.setVisibility(View.GONE);
            llQuerenShangche.setVisibility(View.GONE);
            llFuwuzhong.setVisibility(View.GONE);
            tvJieshuFuwu.setVisibility(View.GONE);
        }
        tvQidian.setText(orderData.start_address);
        tvZhongdian.setText(orderData.end_address);
        tvBeizhu.setText("备注：" + orderData.remarks);
        // Builds a zero-padded HH:mm:ss string from cha_time. For example, hour 1, min 5, sec 7
        // gives "01:05:07", while hour 12 is appended as "12".
        StringBuilder shichangBuilder = new StringBuilder();
        int day = orderData.cha_time.day;
        int hour = orderData.cha_time.hour;
        int min = orderData.cha_time.min;
        int sec = orderData.cha_time.sec;
        if (hour > 0) {
            shichangBuilder.append(hour < 10 ? "0" + hour : hour);
            shichangBuilder.append(":");
        } else {
            shichangBuilder.append("00:");
        }
        if (min > 0) {
            shichangBuilder.append(min < 10 ? "0" + min : min);
            shichangBuilder.append(":");
        } else {
            shichangBuilder.append("00:");
        }
        if (sec > 0) {
            shichangBuilder.append(sec < 10 ? "0" + sec : sec);
        } else {
            shichangBuilder.append("00");
        }
        // Only in state 3 does the live timer drive tvShichangFenliu; every other state shows the
        // static server value built above.
        if (orderData.state == 3) {
            // The timer is created only when absent, so repeated model() calls from polling keep
            // the running count instead of resetting it. The count is seeded once from the server,
            // e.g. 1 h 5 min 7 s gives 3907 seconds.
            if (timer == null) {
                count = hour * 3600 + min * 60 + sec;
                timer = new Timer();
            }
            if (timerTask == null) {
                // The task runs on the Timer's own thread: it posts the current count to the UI,
                // then increments it for the next run.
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

                // 计时任务只能调度一次
                if (timer != null) {
                    timer.schedule(timerTask, 1000, 1000);
                }
            }
        } else {
            // stopTimer nulls both timer and task, so re-entering state 3 later seeds a fresh
            // count from the server.
            stopTimer();
            tvShichangFenliu.setText(shichangBuilder.toString());
        }
        tvLichengFenliu.setText(orderData.xing_juli.juli + "");
        // SpanUtils applies setForegroundColor to the segment appended just before it, so only the
        // yugu_juli figure is coloured.
        SpanUtils.with(tvJuliDesc)
                .append("全程")
                .append(orderData.yugu_juli + "")
                .setForegroundColor(getContext().getResources().getColor(R.color.theme_yellow))
                .append("公里/当前距起点").append(orderData.xing_juli.juli + "").append("公里").create();
        // The arrival deadline is the base time shifted by xing_juli.time truncated to an int
        // (12.7 becomes 12). yu_type 1 uses addtime and shows only HH:mm; other types use
        // yuyue_time and include month and day.
        if (orderData.yu_type == 1) {
            SpanUtils.with(tvTip)
                    .append("请在")
                    .append(DateUtil.StringToString(DateUtil.addDateMinute(orderData.addtime, Double.valueOf(orderData.xing_juli.time).intValue()), "HH:mm") + "前")
                    .setForegroundColor(getContext().getResources().getColor(R.color.red1))
                    .append("到达乘客上车地点")
                    .create();
        } else {
            SpanUtils.with(tvTip)
                    .append("请在")
                    .append(DateUtil.StringToString(DateUtil.addDateMinute(orderData.yuyue_time, Double.valueOf(orderData.xing_juli.time).intValue()), "MM月dd日 HH:mm") + "前")
                    .setForegroundColor(getContext().getResources().getColor(R.color.red1))
                    .append("到达乘客上车地点")
                    .create();
        }
        // Runs on every model(), so the route and markers are redrawn after each poll with the
        // latest location fix.
        initSearch();
    }

    /**
     * Elapsed service seconds; it is written by the timer thread and read when the task posts to
     * the UI.
     */
    int count = 0;
    Timer timer;
    TimerTask timerTask;

    /**
     * Views may only be touched on the UI thread, so the timer thread's value is handed over
     * through runOnUiThread.
     */
    public void updateView(final int i) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {//调用run方法刷新
                ToolsUtils.print("时间", TimeJishi.getTime(i));
                tvShichangFenliu.setText(TimeJishi.getTime(i));
            }
        });
    }

    String chengkeTel;

    /**
     * Last location fix; it stays 0 until the first fix, and initSearch uses whatever value is
     * present.
     */
    double currentLat, currentLng;
    /**
     * Pickup and destination parsed in model(); they stay 0 until the first order arrives.
     */
    double qidian_lat, qidian_lng, zhongdian_lat, zhongdian_lng;
    AMap aMap;
    /**
     * Last zoom seen by onCameraChangeFinish, starting at 16; moveMapCamera always animates to
     * this level.
     */
    float zoom = 16;
    MapLocationHelper locationHelper;
    /**
     * Holds the intent built by the Baidu, Amap and Tencent buttons in showPopwindow before it is
     * started.
     */
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and the @OnClick handler to the inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_daohang, R.id.tv_dadian, R.id.iv_tel, R.id.tv_edit, R.id.tv_confirm, R.id.ll_wozhidaole, R.id.tv_jieshu_fuwu, R.id.tv_daohang_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // This id is registered for clicks but does nothing.
            case R.id.tv_dadian:
                break;
            case R.id.iv_tel:
                PhoneUtils.dial(chengkeTel);
                break;
            case R.id.tv_daohang_end://导航到终点
                // The order's longitude string is passed as jing and its latitude as wei, matching
                // showPopwindow's parameter order.
                showPopwindow(orderData.end_address, orderData.end_lng, orderData.end_lat);
                break;
            case R.id.tv_daohang://导航起点
                showPopwindow(orderData.start_address, orderData.start_lng, orderData.start_lat);
                break;
            case R.id.tv_edit:
                // Request code 101 is the one onActivityResult checks for the cancellation reason.
                startActivityForResult(CancelOrderReasonActivity.class, 101);
                break;
            case R.id.tv_confirm:
                presenter.querenShangche(rootView, orderId);
                break;
            case R.id.ll_wozhidaole:
                llYindao.setVisibility(View.GONE);
                break;
            case R.id.tv_jieshu_fuwu:
                // Recording is stopped first. Type 1 orders move to the trip confirmation screen,
                // type 7 just closes, and any other type stays on this screen.
                onRecord(false,orderId);
                if (orderData.type==1){
                    startActivity(new Intent(getContext(), ChuZuCheXingChengQueRenActivity.class).putExtra("orderId", orderId));
                    finishActivity();
                }else if (orderData.type==7) {
                    finishActivity();
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 for request 101 cancels; the returned intent must carry the
        // "reason" extra.
        if (resultCode == 200 && requestCode == 101) {
            String resean = data.getStringExtra("reason");
            presenter.cancelOrder(rootView, orderId, resean);
        }
    }

    @Override
    public void finishXingcheng() {
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (cameraPosition != null) {
            ToolsUtils.print("移动到的位置", "纬度：" + cameraPosition.target.latitude + " 经度：" + cameraPosition.target.longitude);
            // Acts only when the zoom has changed: the new level is stored first, so the camera's
            // own animation ending at the same zoom does not trigger another move.
            if (zoom != cameraPosition.zoom) {
                zoom = cameraPosition.zoom;
                moveMapCamera(cameraPosition.target.latitude, cameraPosition.target.longitude);
            }
        }
    }

    /**
     * Centers on the point at the stored zoom; it does nothing if the map has not been obtained
     * yet.
     */
    private void moveMapCamera(final double latitude, final double longitude) {
        if (aMap != null)
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom));
    }

    /**
     * A new RouteSearch is created on each initSearch call, with this activity as listener.
     */
    private RouteSearch mRouteSearch;
    LatLonPoint startPoint, endPoint;

    private void initSearch() {
        try {
            mRouteSearch = new RouteSearch(this);
            mRouteSearch.setRouteSearchListener(this);

            // In the waiting states the route goes from the driver to the pickup point; in every
            // other state it goes from the driver to the destination.
            if (orderData.state == 1 || orderData.state == 2) {
                startPoint = new LatLonPoint(currentLat, currentLng);
                endPoint = new LatLonPoint(qidian_lat, qidian_lng);
            } else {//服务中 和 完成
                startPoint = new LatLonPoint(currentLat, currentLng);
                endPoint = new LatLonPoint(zhongdian_lat, zhongdian_lng);
            }

            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    startPoint, endPoint);
            // Single default driving strategy, with no waypoints, avoid areas or avoid road.
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(
                    fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT, null, null, "");
            mRouteSearch.calculateDriveRouteAsyn(query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the pickup point in the waiting states and the destination otherwise; it is the marker
     * whose info window shows the distance estimate.
     */
    Marker zhongdianMarker;

    /**
     * Only driving queries are issued here, so the bus, walk and ride callbacks have nothing to
     * do.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {


        // On any other result code the map is left as it was.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            ToolsUtils.print("线路规划", driveRouteResult.getTaxiCost() + "");
            ToolsUtils.print("线路规划", driveRouteResult.describeContents() + "");
            ToolsUtils.print("线路规划", new Gson().toJson(driveRouteResult.getDriveQuery()));
            // The steps of every returned path are flattened into one list of points, which
            // becomes a single polyline below.
            List<DrivePath> paths = driveRouteResult.getPaths();

            List<LatLng> latLngList = new ArrayList<>();
            for (DrivePath path : paths) {
                for (DriveStep step : path.getSteps()) {
                    for (LatLonPoint point : step.getPolyline()) {
                        LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
                        latLngList.add(latLng);
                    }
                }

            }
            // Clearing first removes the previous refresh's markers and polyline, so each poll
            // replaces the drawing rather than adding to it.
            aMap.clear();
            // Waiting states draw the car icon scaled to 50x78 at the driver's location and the
            // pickup marker scaled to 30x58.
            if (orderData.state == 1 || orderData.state == 2) {
                aMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.changeBitmapSize(BitmapFactory.decodeResource(this.getResources(), R.mipmap.home_car4), 50, 78)))
                        .position(new LatLng(currentLat, currentLng)));
                zhongdianMarker = aMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.changeBitmapSize(BitmapFactory.decodeResource(this.getResources(), R.mipmap.chengji_qi), 30, 58)))
                        .infoWindowEnable(true)
                        .position(new LatLng(qidian_lat, qidian_lng)));

            } else {
                aMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.changeBitmapSize(BitmapFactory.decodeResource(this.getResources(), R.mipmap.chengji_qi), 30, 58)))
                        .position(new LatLng(qidian_lat, qidian_lng)));

                zhongdianMarker = aMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.changeBitmapSize(BitmapFactory.decodeResource(this.getResources(), R.mipmap.chengji_zhong), 30, 58)))
                        .infoWindowEnable(true)
                        .position(new LatLng(zhongdian_lat, zhongdian_lng)));
                // The distance search is asynchronous, so the destination's estimate window
                // appears only when onDistanceSearched returns.
                caculateJuli();

                // Both this call and onDistanceSearched set the map's info window adapter, so
                // whichever runs last decides which window style is used.
                addLocationMark(currentLat, currentLng);
            }

            aMap.addPolyline(new PolylineOptions().addAll(latLngList).width(30)
                    .color(getResources().getColor(R.color.guihua_line)));
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }


    /**
     * Each fix updates the driver's position and recenters the camera: on the pickup point once an
     * order has been parsed (qidian_lat is 0 before that), otherwise on the driver.
     */
    @Override
    public void onCallLocationSuccess(AMapLocation aMapLocation) {
        //获得的纬度
        currentLat = aMapLocation.getLatitude();
        //获得的经度
        currentLng = aMapLocation.getLongitude();
        if (qidian_lat>0) {
            moveMapCamera(qidian_lat, qidian_lng);
        } else {
            moveMapCamera(currentLat, currentLng);
        }

    }

    private DistanceSearch.DistanceQuery distanceQuery;

    /**
     * Measures the driving distance from the pickup point to the destination, not from the
     * driver's position; the single origin means exactly one result is expected.
     */
    public void caculateJuli() {
        try {
            distanceQuery = new DistanceSearch.DistanceQuery();
            distanceSearch = new DistanceSearch(getContext());
            LatLonPoint latLonPoint = new LatLonPoint(Double.valueOf(qidian_lat), Double.valueOf(qidian_lng));
            LatLonPoint latLonPoint2 = new LatLonPoint(Double.valueOf(zhongdian_lat), Double.valueOf(zhongdian_lng));
            List<LatLonPoint> latLonPointList = new ArrayList<LatLonPoint>();
            latLonPointList.add(latLonPoint);
            distanceQuery.setOrigins(latLonPointList);//起点
            distanceQuery.setDestination(latLonPoint2);//目的地
            //计算方式
            distanceQuery.setType(DistanceSearch.TYPE_DRIVING_DISTANCE);//驾车
            //异步查询
            distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
            distanceSearch.setDistanceSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            // Metres are divided as integers, so 12,345 m becomes 12 km with the remainder
            // dropped.
            Integer distance = Integer.valueOf((int) distanceResult.getDistanceResults().get(0).getDistance()) / 1000;
            String distance_str = distance + "";
            long duration = (long) distanceResult.getDistanceResults().get(0).getDuration();
            // Arrival time is now plus the duration in seconds converted to milliseconds.
            String arriveTime = DateUtil.longToString(new Date().getTime() + duration * 1000, "yyyy-MM-dd HH:mm");
            ToolsUtils.print("daodashijian", new Date().getTime() + "");
            ToolsUtils.print("daodashijian", duration * 1000 + "");
            ToolsUtils.print("daodashijian", arriveTime);
            String xingshishijian;
            String day_str = null, hour_str = null, min_str;
            // Splits the duration into days, hours and minutes; seconds are dropped. For example,
            // 3725 s gives day 0 and hour 1 with 125 s left, so minute 2.
            long oneDay = 24 * 3600;
            long day = duration / oneDay;
            long leftTime = duration % oneDay;
            long oneHour = 3600;
            long hour = leftTime / oneHour;
            leftTime = leftTime % oneHour;
            long oneMin = 60;
            long minute = leftTime / oneMin;

            // Higher units that are zero leave day_str and hour_str null, and those nulls go into
            // YujiBean as they are.
            if (day > 0) {
                xingshishijian = day + "天" + hour + "小时" + minute + "分钟";
                day_str = String.valueOf(day);
                hour_str = String.valueOf(hour);
                min_str = String.valueOf(minute);
            } else if (hour > 0) {
                xingshishijian = hour + "小时" + minute + "分钟";
                hour_str = String.valueOf(hour);
                min_str = String.valueOf(minute);
            } else {
                min_str = String.valueOf(minute);
                xingshishijian = minute + "分钟";
            }

            ToolsUtils.print("kd", "全程约" + distance_str + "公里，约行驶" + xingshishijian);
            // Setting this adapter replaces the "您在这里" title adapter installed by addLocationMark.
            MyInfoWindowAdapter adapter = new MyInfoWindowAdapter(getContext(), new YujiBean(arriveTime,distance_str, day_str, hour_str, min_str));
            aMap.setInfoWindowAdapter(adapter);

            // zhongdianMarker is assigned in onDriveRouteSearched before caculateJuli is called,
            // so it is set by the time this callback runs.
            zhongdianMarker.showInfoWindow();
            adapter.getInfoWindow(zhongdianMarker);
        } else {
            // Failed searches are only logged; the marker keeps no estimate window.
            ToolsUtils.print("kd", "暂无定位信息");
        }

    }

    /**
     * Opens a full-screen popup anchored to snack_layout that lists only the navigation apps
     * installed on the device; wei and jing are put into the app URIs latitude first.
     */
    private void showPopwindow(String address, String jing, String wei) {
        View contentView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.ui_pop_map, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x38000000));
        popupWindow.setAnimationStyle(R.style.Animation_Popup);
        popupWindow.showAtLocation((View) findViewById(R.id.snack_layout), Gravity.BOTTOM, 0, 0);
        final LinearLayout mapLayout = (LinearLayout) contentView.findViewById(R.id.ll_map);
        TextView tvAddress = (TextView) contentView.findViewById(R.id.tv_address);
        final View v1 = contentView.findViewById(R.id.v1);
        final View v2 = contentView.findViewById(R.id.v2);
        final View v3 = contentView.findViewById(R.id.v3);
        Button btnBai = (Button) contentView.findViewById(R.id.btn_baidu);
        Button btnGao = (Button) contentView.findViewById(R.id.btn_gaode);
        Button btnGug = (Button) contentView.findViewById(R.id.btn_guge);
        Button btnTengxu = (Button) contentView.findViewById(R.id.btn_tengxu);
        Button btnQu = (Button) contentView.findViewById(R.id.btn_cannel);
        TextUtil.setText(tvAddress, address);
        // The warning toast is shown, but the popup stays open with only its cancel button.
        if (!ToolsUtils.checkAppInstalled(getContext(), "com.baidu.BaiduMap") && !ToolsUtils.checkAppInstalled(getContext(), "com.autonavi.minimap") && !ToolsUtils.checkAppInstalled(getContext(), "com.google.android.apps.maps") && !ToolsUtils.checkAppInstalled(getContext(), "com.tencent.map")) {
            ToolsUtils.toast(getContext(), "您手机中没有安装任何地图软件");
        }
        // Each app button, together with its separator, is made visible only when that package is
        // installed.
        if (ToolsUtils.checkAppInstalled(getContext(), "com.baidu.BaiduMap")) {
            btnBai.setVisibility(View.VISIBLE);
            v1.setVisibility(View.VISIBLE);
        }
        if (ToolsUtils.checkAppInstalled(getContext(), "com.autonavi.minimap")) {
            btnGao.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
        }
        if (ToolsUtils.checkAppInstalled(getContext(), "com.google.android.apps.maps")) {
            btnGug.setVisibility(View.VISIBLE);
            v3.setVisibility(View.VISIBLE);
        }
        if (ToolsUtils.checkAppInstalled(getContext(), "com.tencent.map")) {
            btnTengxu.setVisibility(View.VISIBLE);
        }
        // Tapping the backdrop layout dismisses the popup just as cancel does.
        mapLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        btnQu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        btnBai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Baidu expects latitude before longitude in destination=latlng, and the
                    // address is URL-encoded.
                    intent = Intent.getIntent("intent://map/direction?" +
                            "destination=latlng:"
                            + wei + ","
                            +
                            jing + "|name:我的目的地" +        //终点
                            "&destination=" + Uri.encode(address) +
                            "&mode=driving&" +          //导航路线方式
                            "&src=示例打车" +
                            "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                    getContext().startActivity(intent); //启动调用
                } catch (URISyntaxException e) {
                    Log.e("intent", e.getMessage());
                }
                popupWindow.dismiss();
            }
        });
        btnGao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The Amap navi URI takes lat and lon as separate parameters, with dev=0.
                    intent =
                            Intent.getIntent("androidamap://navi?sourceApplication=" +
                                    "示例打车" +
                                    "&sname=我的位置" +
                                    "&poiname=" + Uri.encode(address) +
                                    "&lat=" + wei +
                                    "&lon=" + jing +
                                    "&dev=0");
                    getContext().startActivity(intent); //启动调用
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                popupWindow.dismiss();
            }
        });
        btnGug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Google intent is bound to its maps package, so it is handled by that app
                // only.
                String url = "google.navigation:q=" + wei + "," + jing;
                Uri uri = Uri.parse(url);
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                it.setPackage("com.google.android.apps.maps");
                getContext().startActivity(it);
                popupWindow.dismiss();

            }
        });
        btnTengxu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Tencent's tocoord also takes latitude before longitude.
                    intent =
                            Intent.getIntent("qqmap://map/routeplan?" +
                                    "type=drive&" +
                                    "to=" + Uri.encode(address) +
                                    "&tocoord=" + wei + "," + jing);
                    getContext().startActivity(intent);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                popupWindow.dismiss();

            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // 关闭
                popupWindow.dismiss();
            }
        });
    }

    private void addLocationMark(double lat, double lng) { //draggable   是否可拖拽
        // Adds a draggable car marker at the given position and gives it a titled info window via
        // its own adapter.
        Marker locationMarker = aMap.addMarker(new MarkerOptions().infoWindowEnable(true)
                .position(new LatLng(lat, lng))
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.changeBitmapSize(BitmapFactory.decodeResource(this.getResources(), R.mipmap.home_car3), 50, 78)))
                .draggable(true));

        MyTitleInfoWindowAdapter adapter = new MyTitleInfoWindowAdapter(getContext(), "您在这里");
        aMap.setInfoWindowAdapter(adapter);
        locationMarker.showInfoWindow();
        adapter.getInfoWindow(locationMarker);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The TextureMapView must receive the activity's lifecycle calls to keep rendering
        // correctly.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /** Stops the service timer, so a later state 3 starts a fresh one. */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            timerTask = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The polling runnable reposts itself, so it must be removed here or it would keep
        // requesting after the activity is gone.
        mLunHandler.removeCallbacks(mTimeCounterRunnable);
        // Cancelling the Timer also ends its background thread.
        stopTimer();
        locationHelper.stopMapLocation();
        mapView.onDestroy();
    }

    /**
     * Bound to the main looper, so the polling runnable and the presenter calls it makes run on
     * the UI thread.
     */
    private Handler mLunHandler = new Handler(Looper.getMainLooper());
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            // orderData is assigned only in model(), so it stays null until the first response
            // arrives; the request is repeated meanwhile.
            if (orderData != null && orderData.state == 8) {

            } else {
                presenter.getOrderDetail(rootView, orderId);
            }
            // Reposts every 5 s no matter what; in state 8 it only skips the request, and
            // onDestroy ends the loop.
            mLunHandler.postDelayed(this, 5000);
        }
    };

}
