/*
 * Shows one order to the driver and keeps it current. The order id from the launching intent is
 * fetched through the presenter, and every result goes through model(), which stores it, switches
 * the visible panels by order state, formats times and distances, and starts a drive-route search.
 * The route result redraws the map and, outside states 1 and 2, triggers a distance search whose
 * result fills the end marker's info window. A main-thread handler re-fetches the order every five
 * seconds, and EventBus events trigger extra fetches. While the state is 3, a Timer counts elapsed
 * seconds into the duration label, which caculatePrice and the end-of-service screen both read.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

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
import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.TrackParam;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.dalvedor.xing.R;
import com.dalvedor.xing.adapter.MyInfoWindowAdapter;
import com.dalvedor.xing.adapter.MyTitleInfoWindowAdapter;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.BiangengEvent;
import com.dalvedor.xing.beans.OrderEvent;
import com.dalvedor.xing.beans.OrderdetailBean;
import com.dalvedor.xing.beans.PriceGusuanBean;
import com.dalvedor.xing.beans.YujiBean;
import com.dalvedor.xing.gaode.LocationCallBack;
import com.dalvedor.xing.gaode.MapLocationHelper;
import com.dalvedor.xing.network.Const;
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
import com.dalvedor.xing.widget.UpdateAddressTipPopup;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.xiaosu.lib.permission.OnRequestPermissionsCallBack;
import com.xiaosu.lib.permission.PermissionCompat;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import java.net.URISyntaxException;
import java.text.DecimalFormat;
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
 * Serves as the presenter's view, the map camera listener, the location callback and the listener
 * for AMap distance and route searches, so all of those results arrive on this one object and
 * share its order fields.
 */
public class DaijiaOrderDetailActivity extends ToolBarActivity<KuaicheOrderDetailPresenter> implements
        KuaicheOrderDetailView<OrderdetailBean>, AMap.OnCameraChangeListener, LocationCallBack, DistanceSearch.OnDistanceSearchListener, RouteSearch.OnRouteSearchListener {

    /**
     * Order id read from the "orderId" intent extra in initAllMembersView; every detail fetch,
     * cancel, boarding confirmation and recording call passes it.
     */
    String orderId;
    @BindView(R.id.map_view)
    TextureMapView mapView;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_col)
    ImageView ivCol;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_daohang)
    XUIAlphaTextView tvDaohang;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.ll_fuwuzhong)
    LinearLayout llFuwuzhong;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.rl_chengke_info)
    RelativeLayout rlChengkeInfo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_qidian)
    TextView tvQidian;
    @BindView(R.id.tv_zhongdian)
    TextView   tvZhongdian;
    @BindView(R.id.et_search)
    EditText   etSearch;
    @BindView(R.id.tv_beizhu)
    TextView   tvBeizhu;
    @BindView(R.id.ll_beizhu_licheng)
    LinearLayout  llBeizhuLicheng;
    @BindView(R.id.tv_confirm)
    XUIAlphaTextView tvConfirm;
    @BindView(R.id.ll_queren_shangche)
    LinearLayout llQuerenShangche;
    @BindView(R.id.tv_shichang_fenliu)
    TextView tvShichangFenliu;
    @BindView(R.id.tv_licheng_fenliu)
    TextView   tvLichengFenliu;
    @BindView(R.id.ll_wozhidaole)
    LinearLayout  llWozhidaole;
    @BindView(R.id.ll_fuwuzhong_fenliuche)
    LinearLayout  llFuwuzhongFenliuche;

    @BindView(R.id.tv_shichang_money)
    TextView tvShichangMoney;
    @BindView(R.id.tv_licheng_money)
    TextView tvLichengMoney;
    @BindView(R.id.tv_qibu_money)
    TextView tvQibuMoney;
    @BindView(R.id.tv_heji_money)
    TextView tvHejiMoney;
    @BindView(R.id.ll_yindao)
    LinearLayout llYindao;
    @BindView(R.id.tv_jieshu_fuwu)
    XUIAlphaTextView  tvJieshuFuwu;
    @BindView(R.id.ll_luyin)
    LinearLayout  llLuyin;
    @BindView(R.id.tv_luqiao_money)
    TextView tvLuqiaoMoney;
    @BindView(R.id.rl_luqiao_money)
    RelativeLayout rlLuqiaoMoney;
    @BindView(R.id.tv_tingche_money)
    TextView tvTingcheMoney;
    @BindView(R.id.rl_tingche_money)
    RelativeLayout rlTingcheMoney;
    @BindView(R.id.tv_other_money)
    TextView tvOtherMoney;
    @BindView(R.id.rl_other_money)
    RelativeLayout rlOtherMoney;
    @BindView(R.id.tv_shichang)
    TextView tvShichang;
    @BindView(R.id.tv_licheng)
    TextView tvLicheng;
    @BindView(R.id.ll_fuwuzhong_kuaiche)
    LinearLayout llFuwuzhongKuaiche;
    @BindView(R.id.iv_tel)
    ImageView ivTel;
    @BindView(R.id.tv_juli_desc)
    TextView   tvJuliDesc;
    @BindView(R.id.tv_yikou_money)
    TextView tvYikouMoney;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_daohang_end)
    XUIAlphaTextView    tvDaohangEnd;

    /**
     * Number dialled by the phone icon; it is set only when a result in state 1 or 2 arrives, so
     * it stays null until then.
     */
    String chengkeTel;
    /**
     * Created the first time model() needs it and reused afterwards, so repeated polls do not
     * build a new popup each time.
     */
    TiqianxiachePopup tiqianxiachePopup;


    private DistanceSearch distanceSearch;
    /**
     * 计算距离
     */
    private DistanceSearch.DistanceQuery distanceQuery;
    private RouteSearch mRouteSearch;


    /**
     * Last location fix from onCallLocationSuccess; both stay 0.0 until the first fix, and
     * initSearch uses whatever they hold as the route start.
     */
    double  currentLat;
    double currentLng;
    AMapTrackClient aMapTrackClient;
    TrackParam trackParam;

    AMap aMap;
    String trid;
    Intent intent;
    /**
     * Zoom used for every camera move; onCameraChangeFinish replaces it with the user's zoom so
     * that later moves keep it.
     */
    float zoom = 14;
    /**
     * Cleared on the first model() call, so Const.oldAddress records only the first end address
     * seen by this screen.
     */
    boolean  isFirst=true;
    MapLocationHelper locationHelper;

    /**
     * Most recent order from model(); it is null until the first result arrives, and the polling
     * runnable treats null as not finished.
     */
    OrderdetailBean orderData;

    /**
     * Parsed from the order's coordinate strings; they keep their previous values (0.0 at first)
     * whenever any of the four strings is empty.
     */
    double qidian_lat;
    double qidian_lng;
    double zhongdian_lat;
    double zhongdian_lng;
    /**
     * Marker that the distance estimate's info window attaches to. onDriveRouteSearched sets it to
     * the end marker, or to the start marker in states 1 and 2.
     */
    Marker zhongdianMarker;
    LatLonPoint endPoint;
    LatLonPoint startPoint;
    /**
     * Passed to onRecord when the audio permission is granted; it is private and is not reassigned
     * anywhere in this class.
     */
    private boolean mStartRecording = true;
    String oldAddress;

    @Override
    protected String provideTitle() {
        return "快车";
    }

    @Override
    protected String provideButton() {
        return null;
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_daijia_dingdan_detail;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();

        // The check avoids the exception EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        tvEdit.setVisibility(View.VISIBLE);
        tvEdit.setText("取消订单");

        // The first fetch needs the id, so it is read before the presenter call.
        orderId = getIntent().getStringExtra("orderId");
        presenter.getOrderDetail(rootView, orderId);

        // Starts the five-second polling loop; its first run comes 5000 ms after this, on top of
        // the immediate fetch above.
        mLunHandler.postDelayed(mTimeCounterRunnable, 1000 * 5);
    }

    /****************************************更改目的地*******************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(BiangengEvent forceLogoutEvent) {
        // Only type 2 events are handled; any other BiangengEvent type is ignored.
        if (forceLogoutEvent.getType() == 2) {
            ToolsUtils.print("MyMessageReceiver", "乘客修改目的地");

            OrderdetailBean orderData1 = forceLogoutEvent.getOrderData();

            // The name comes from the currently loaded order when there is one, otherwise from the
            // event's order. The new address comes from the event's order.
            UpdateAddressTipPopup updateAddressTipPopup = new UpdateAddressTipPopup(getContext(),orderData != null ? orderData.nickName : orderData1.nickName,orderData1.end_address);
            new XPopup.Builder(getContext())
                    .asCustom(updateAddressTipPopup)
                    .show();
            // The status reset uses the event's order id rather than the orderId field. It is sent
            // right after the popup is shown, without waiting for the popup to close.
            Map<String, Object> map = new HashMap<>();
            map.put("orderId", orderData1.orderId);

            HttpUtils.huifu_address_status(new SubscriberRes(rootView) {
                @Override
                public void onSuccess(Object o) {
                    ToolsUtils.print("MyMessageReceiver", "已还原修改目的地的状态");

                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                }
            }, HttpUtils.getMap(map));
        }
    }



    /******************************************开启录音****************************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent orderEvent) {
        // Type 6 is the only type handled. Every type 6 event ends with a fresh detail fetch,
        // including after state 9 has called finishActivity.
        if (orderEvent.getType() == 6) {
            if (orderEvent.getOrderData().state==3){
                // Recording starts through the permission request, because onGrant calls onRecord.
                // Any exception here, including one from startReport, is swallowed so the handler
                // still reaches the fetch below.
                try {
                    getPermission();
                    if (!StringUtil.isEmpty(orderEvent.getOrderData().trid)){
                        startReport(orderEvent.getOrderData().trid);
                    }
                } catch (Exception e) {
                }
            }
            if (orderEvent.getOrderData().state==9){
                finishActivity();
            }
            presenter.getOrderDetail(rootView, orderId);
        }
    }


    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
    }

    @Override
    public KuaicheOrderDetailPresenter createPresenter() {
        return new KuaicheOrderDetailPresenter();
    }

    @Override
    public void cancelOrder() {
        ToolsUtils.showToastSuccess(getContext(),"订单已取消");
        finishActivity();
    }

    @Override
    public void confirmGeton() {
        // Switches the screen to the running-service layout at once instead of waiting for the
        // next poll. getOrderDetail fetches the trid asynchronously, and getPermission prompts for
        // recording. Only types 2 and 7 get a fee panel; any other type shows neither.
        TTSXFUtil.getInstance().speak("乘客已上车，请提醒乘客系好安全带");

        getOrderDetail();
        getPermission();

        llYindao.setVisibility(View.GONE);
        TTSXFUtil.getInstance().speak("录音已开启，行程中将全程录音，快车出行为您的安全出行保驾护航");


        rlChengkeInfo.setVisibility(View.GONE);
        llBeizhuLicheng.setVisibility(View.GONE);
        llQuerenShangche.setVisibility(View.GONE);
        tvDaohang.setVisibility(View.GONE);
        llFuwuzhong.setVisibility(View.VISIBLE);
        if (orderData.type==2){
            llFuwuzhongKuaiche.setVisibility(View.VISIBLE);
        } else if (orderData.type==7) {
            llFuwuzhongFenliuche.setVisibility(View.VISIBLE);
        }
        tvJieshuFuwu.setVisibility(View.VISIBLE);

    }

    /**
     * Fetches the order only for its trid and hands it to startReport on the UI thread; it does
     * not touch orderData or any panel. In this class it is called from confirmGeton.
     */
    public void getOrderDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        HttpUtils.kuaicheOrderDetail(new SubscriberRes<OrderdetailBean>(rootView) {
            @Override
            public void onSuccess(OrderdetailBean bean) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startReport(bean.trid);
                    }
                });

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

    @Override
    public void model(OrderdetailBean orderData) {
        // Runs for every detail result, both the first fetch and each poll, so every step here
        // must tolerate repetition; the popup and the timer are created once and then reused.
        this.orderData = orderData;
        trid = orderData.trid;
        if (isFirst){
            isFirst=false;
            Const.oldAddress = this.orderData.end_address;
        }
        // When is_take_car is "2" during state 3, the popup is shown once and stays up across
        // polls, and its listener is replaced on each call. A click opens the price confirmation
        // screen, closes this one and calls onRecord with false.
        if (orderData.is_take_car.equals("2") && orderData.state == 3) {
            if (tiqianxiachePopup == null) {
                tiqianxiachePopup = new TiqianxiachePopup(getContext());
            }
            if (!tiqianxiachePopup.isShow()) {
                new XPopup.Builder(getContext())
                        .asCustom(tiqianxiachePopup)
                        .show();
            }
            tiqianxiachePopup.setMyOnClickListener(new TiqianxiachePopup.MyOnClickListener() {
                @Override
                public void click() {
                    startActivity(new Intent(getContext(), DaijiaPriceQueRenActivity.class).putExtra("orderId", orderId));
                    finishActivity();
                    try {
                        onRecord(false,orderId);
                    } catch (Exception e) {
                    }
                }
            });
        }

        // Coordinates are updated only when all four strings are present; otherwise the map and
        // price requests keep using the earlier values.
        if (StringUtil.isEmpty(orderData.start_lat) || StringUtil.isEmpty(orderData.start_lng) || StringUtil.isEmpty(orderData.end_lat) || StringUtil.isEmpty(orderData.end_lng)) {

        } else {
            qidian_lat = Double.valueOf(orderData.start_lat);
            qidian_lng = Double.valueOf(orderData.start_lng);
            zhongdian_lat = Double.valueOf(orderData.end_lat);
            zhongdian_lng = Double.valueOf(orderData.end_lng);
        }





        // Panels are switched by state. States 1 and 2 show the passenger card, notes and boarding
        // button. State 3 shows the running-service panel and requests a price. State 8 also shows
        // the road, parking and other fee rows. Any other state leaves visibility as it was.
        if (orderData.state == 1 || orderData.state == 2) {
            tvHead.setText("到代驾出发点");
            rlChengkeInfo.setVisibility(View.VISIBLE);
            llBeizhuLicheng.setVisibility(View.VISIBLE);
            llQuerenShangche.setVisibility(View.VISIBLE);
            ivHead.setImageResource(R.mipmap.kuaiche_touxiang);
            tvNickname.setText("乘客");
            chengkeTel = orderData.tel;
            tvDaohang.setVisibility(View.VISIBLE);
        } else if (orderData.state == 3) {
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
            llFuwuzhongKuaiche.setVisibility(View.VISIBLE);
            tvJieshuFuwu.setVisibility(View.VISIBLE);
            caculatePrice();
        } else if (orderData.state == 8) {
            TextUtil.getImagePath(getContext(), orderData.image_head, ivHead, 1);
            tvNickname.setText(orderData.nickName);
            tvHead.setText("已完成");
            tvEdit.setVisibility(View.GONE);
            rlChengkeInfo.setVisibility(View.GONE);
            llBeizhuLicheng.setVisibility(View.GONE);
            llQuerenShangche.setVisibility(View.GONE);
            llFuwuzhong.setVisibility(View.VISIBLE);
            llFuwuzhongKuaiche.setVisibility(View.VISIBLE);
            llFuwuzhong.setVisibility(View.VISIBLE);
            tvJieshuFuwu.setVisibility(View.GONE);
            llLuyin.setVisibility(View.GONE);
            rlLuqiaoMoney.setVisibility(View.VISIBLE);
            rlTingcheMoney.setVisibility(View.VISIBLE);
            rlOtherMoney.setVisibility(View.VISIBLE);
            try {
                // The road fee is formatted only when it is neither empty nor the string "0". A
                // value that cannot be parsed leaves the label unchanged, because the exception is
                // ignored.
                if (!StringUtil.isEmpty(this.orderData.round_money)&&!this.orderData.round_money.equals("0")){
                    // "0.00" always prints two decimals. For example, 12.5 gives "12.50" and 0.5
                    // gives "0.50".
                    DecimalFormat df = new DecimalFormat("0.00");  //保留两位小数
                    tvLuqiaoMoney.setText(df.format(Double.valueOf(this.orderData.round_money))+"元");
                }else {
                    tvLuqiaoMoney.setText("0.00元");
                }
            } catch (Exception e) {

            }
            // Wait and other fees are shown as received, without formatting, so "5" shows as "5元"
            // while an empty value shows as "0.00元".
            if (!StringUtil.isEmpty(this.orderData.wait_money)){
                tvTingcheMoney.setText(""+this.orderData.wait_money+"元");
            }else {
                tvTingcheMoney.setText("0.00元");
            }
            if (!StringUtil.isEmpty(this.orderData.other_money)){
                tvOtherMoney.setText(""+this.orderData.other_money+"元");
            }else {
                tvOtherMoney.setText("0.00元");
            }
        }



        // Runs after the state switch and overrides its llFuwuzhong setting for types 2 and 7,
        // hiding that panel in states 1 and 2. Type 7 also shows the second duration and mileage
        // panel.
        if (this.orderData.type==2){
            if (orderData.state == 1 || orderData.state == 2) {
                llFuwuzhong.setVisibility(View.GONE);
            }else {
                llFuwuzhong.setVisibility(View.VISIBLE);
            }
            llFuwuzhongFenliuche.setVisibility(View.GONE);
        }else if (this.orderData.type==7){
            if (orderData.state == 1 || orderData.state == 2) {
                llFuwuzhong.setVisibility(View.GONE);
            }else {
                llFuwuzhong.setVisibility(View.VISIBLE);
            }
            llFuwuzhongFenliuche.setVisibility(View.VISIBLE);
        }
        tvQidian.setText(orderData.start_address);
        tvZhongdian.setText(orderData.end_address);


        tvBeizhu.setText("备注：" + orderData.remarks);

        // Builds HH:MM:SS from cha_time, padding each part below 10 with a zero. For example, hour
        // 5, min 12 and sec 0 give "05:12:00"; an hour of 100 or more is printed in full.
        StringBuilder stringBuilder = new StringBuilder();
        int day = this.orderData.cha_time.day;
        int hour = this.orderData.cha_time.hour;
        int min = this.orderData.cha_time.min;
        int sec = this.orderData.cha_time.sec;
        if (hour > 0) {
            stringBuilder.append(hour < 10 ? "0" + hour : hour);
            stringBuilder.append(":");
        } else {
            stringBuilder.append("00:");
        }

        if (min > 0) {
            stringBuilder.append(min < 10 ? "0" + min : min);
            stringBuilder.append(":");
        } else {
            stringBuilder.append("00:");
        }

        if (sec > 0) {
            stringBuilder.append(sec < 10 ? "0" + sec : sec);
        } else {
            stringBuilder.append("00");
        }

        // In state 3 the timer keeps counting from cha_time. Any other state stops counting, and
        // both duration labels then show the server's value instead of the local count.
        if (this.orderData.state==3){
            if (timer == null) {
                // count is seeded only when the timer is first created, so later polls do not
                // reset it. For example, 1 h 2 min 5 s gives 3600 + 120 + 5 = 3725 seconds.
                count = hour * 60 * 60 + min * 60 + sec;
                timer = new Timer();
            }
            if (timerTask == null) {
                // Each run shows the current count, sleeps one second on the timer thread and then
                // adds one.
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
                // 同一个任务只能调度一次，轮询刷新时不再重复调度
                if (timer != null) {
                    // First run after 1000 ms; schedule with a period uses a fixed delay between
                    // the end of one run and the start of the next.
                    timer.schedule(timerTask, 1000, 1000);
                }
            }
        }else {
            stopTimer();
            tvShichangFenliu.setText(stringBuilder.toString());
            tvShichang.setText(stringBuilder.toString());
            // A finished order's estimate uses the duration just set above.
            if (this.orderData.state == 8) {
                caculatePrice();
            }
        }


        // Mileage is shown exactly as xing_juli.juli holds it, with no formatting.
        tvLicheng.setText(""+orderData.xing_juli.juli);

        // tvShichangFenliu gets the server duration in every state, including state 3, where
        // tvShichang is driven by the timer instead.
        tvShichangFenliu.setText(stringBuilder.toString());
        tvLichengFenliu.setText(""+orderData.xing_juli.juli);
        tvYikouMoney.setText(orderData.orders_total +"元");


        // Only the span just before setForegroundColor, the total distance yugu_juli, is coloured.
        // For example, 12 and 3 give 全程12公里/当前距起点3公里.
        SpanUtils.with(tvJuliDesc)
                .append("全程")
                .append(""+orderData.yugu_juli)
                .setForegroundColor(getContext().getResources().getColor(R.color.theme_yellow))
                .append("公里/当前距起点")
                .append(""+orderData.juli_start.juli)
                .append("公里")
                .create();

        // yu_type 1 or 3 bases the deadline on addtime and shows only HH:mm. Any other type bases
        // it on yuyue_time and adds month and day. Both add xing_juli.time minutes truncated to an
        // int, so "12.7" adds 12.
        if (orderData.yu_type==1||orderData.yu_type==3){
            SpanUtils.with(tvTip)
                    .append("请在")
                    .append(DateUtil.StringToString( DateUtil.addDateMinute(orderData.addtime, Double.valueOf(orderData.xing_juli.time).intValue()),"HH:mm")+"前")
                    .setForegroundColor(getContext().getResources().getColor(R.color.red1))
                    .append("到达代驾出发点")
                    .create();

        } else {
            SpanUtils.with(tvTip)
                    .append("请在" )
                    .append( DateUtil.StringToString( DateUtil.addDateMinute(orderData.yuyue_time, Double.valueOf(orderData.xing_juli.time).intValue()),"MM月dd日 HH:mm")+"前" )
                    .setForegroundColor(getContext().getResources().getColor(R.color.red1))
                    .append("到达代驾出发点")
                    .create();
        }

        // The route search runs after every model() call, so the map is redrawn on each
        // five-second poll.
        initSearch();

    }
    /**
     * Sends the stored coordinates and the text currently in tvShichang to the server. On success
     * it fills the start, exceed and total fee labels, and the duration fee label is always set to
     * "0元". For state 8, model() calls this only after tvShichang holds the server duration.
     */
    public void caculatePrice() {
        Map<String, Object> map = new HashMap<>();
        map.put("start_lat",qidian_lat);
        map.put("start_lng",qidian_lng);
        map.put("end_lat",zhongdian_lat);
        map.put("end_lng", zhongdian_lng);
        map.put("time", tvShichang.getText().toString());
        HttpUtils.dai_car_price(new SubscriberRes<PriceGusuanBean>(rootView) {
            @Override
            public void onSuccess(PriceGusuanBean bean) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvQibuMoney.setText(bean.start_price + "元");
                        tvLichengMoney.setText(bean.exceed_price + "元");
                        tvShichangMoney.setText("0元");
                        tvHejiMoney.setText(bean.price + "元");
                    }
                });

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

    /**
     * Both are null whenever nothing is counting. count holds the elapsed seconds and is changed
     * by the timer thread.
     */
    Timer timer;
    TimerTask timerTask;
    int count = 0; // 计时变量

    /**
     * Called from the timer thread, so the label update is posted to the UI thread;
     * TimeJishi.getTime turns the seconds into the displayed text.
     */
    public void updateView(int count) { //显示时间信息
        runOnUiThread(new Runnable() { //更新显示
            @Override
            public void run() {
                ToolsUtils.print("时间",TimeJishi.getTime(count));
                tvShichang.setText(TimeJishi.getTime(count));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Binding must come before the mapView calls below, because mapView is a bound field.
        ButterKnife.bind(this);

        // Starts location updates; each fix arrives at onCallLocationSuccess and recentres the
        // camera.
        locationHelper = new MapLocationHelper(getContext(), this);
        locationHelper.startMapLocation();


        // The map view's lifecycle starts here and ends with mapView.onDestroy in onDestroy; aMap
        // comes from this view.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setOnCameraChangeListener(this);

        //设置地图的默认属性方法
        UiSettings settings = aMap.getUiSettings();
        //隐藏缩放控件
        settings.setZoomControlsEnabled(false);
        //隐藏自带定位按钮
        settings.setMyLocationButtonEnabled(false);
        //显示比例尺控件
        settings.setScaleControlsEnabled(true);
        //禁止旋转手势
        settings.setRotateGesturesEnabled(false);
        //隐藏蓝点定位
        aMap.setMyLocationEnabled(false);

    }

    /**
     * Bound to the main looper, so the polling runnable runs on the UI thread.
     */
    private Handler mLunHandler = new Handler(Looper.getMainLooper());
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            // Fetching stops once the order reaches state 8, but the loop keeps rescheduling
            // itself every 5000 ms until onDestroy removes it.
            if (orderData == null || orderData.state!=8){
                presenter.getOrderDetail(rootView, orderId);
            }
            mLunHandler.postDelayed(this, 1000 * 5);
        }
    };

    @OnClick({ R.id.tv_daohang, R.id.tv_edit ,R.id.ll_wozhidaole,R.id.tv_confirm,R.id.tv_jieshu_fuwu,R.id.iv_tel,R.id.tv_daohang_end})
    public void onViewClicked(View view) {
        // The navigation cases read orderData directly, so they depend on a detail result having
        // already arrived.
        switch (view.getId()) {
            case R.id.iv_tel:
                PhoneUtils.dial(chengkeTel);
                break;
            case R.id.ll_wozhidaole:
                llYindao.setVisibility(View.GONE);
                break;
            case R.id.tv_confirm:
                presenter.querenShangche(rootView, orderId);
                break;
            case R.id.tv_daohang:
                showPopwindow(orderData.start_address,orderData.start_lng,orderData.start_lat);
                break;
            case R.id.tv_daohang_end:
                showPopwindow(orderData.end_address,orderData.end_lng,orderData.end_lat);
                break;
            case R.id.tv_edit:
                // Request code 101 is matched in onActivityResult, which cancels the order with
                // the returned reason.
                startActivityForResult(CancelOrderReasonActivity.class, 101);
                break;
            case R.id.tv_jieshu_fuwu:
                // Coordinates travel as strings, so 28.0 becomes "28.0", along with the duration
                // label's text. This screen then closes and onRecord is called with false.
                Intent intent = new Intent(getContext(), DaijiaPriceQueRenActivity.class);
                intent.putExtra("orderId",orderId);
                intent.putExtra("start_lat",qidian_lat+"");
                intent.putExtra("start_lng",qidian_lng+"");
                intent.putExtra("end_lat",zhongdian_lat+"");
                intent.putExtra("end_lng", zhongdian_lng+"");
                intent.putExtra("time",tvShichang.getText().toString());
                startActivity(intent);
                finishActivity();
                try {
                    onRecord(false,orderId);
                } catch (Exception e) {
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 200 is acted on; any other code, such as the one a back press returns,
        // leaves the order untouched.
        if (resultCode != 200) {
            return;
        }
        switch (requestCode) {
            case 101:
                // A result of 200 is expected to carry the "reason" extra in data.
                String reason = data.getStringExtra("reason");
                presenter.cancelOrder(rootView, orderId, reason);
                break;
        }
    }

    @Override
    public void onCallLocationSuccess(AMapLocation mapLocation) {

        // Stores the fix for the next route search and moves the camera there at the current zoom,
        // so every fix recentres the map.
        currentLat = mapLocation.getLatitude();
        currentLng = mapLocation.getLongitude();

        moveMapCamera(currentLat, currentLng);
    }

    /**
     * 以动画方式将地图可视区域移动到指定位置
     */
    private void moveMapCamera(double lat, double lng) {
        // aMap is null until onCreate assigns it, so calls before then are ignored.
        if (aMap != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), zoom));
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * 对camera change进行监听
     *
     * @param cameraPosition
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (cameraPosition != null) {
            ToolsUtils.print("移动到的位置", "纬度：" + cameraPosition.target.latitude + " 经度：" + cameraPosition.target.longitude);

            // Re-centring only when the zoom changed keeps this from looping: the animation it
            // starts ends at the same zoom, so the next finish event does nothing.
            if (zoom != cameraPosition.zoom) {
                zoom = cameraPosition.zoom;
                moveMapCamera(cameraPosition.target.latitude, cameraPosition.target.longitude);
            }
        }
    }

    /*****************************路线规划***************************************/
    private void initSearch() {
        try {
            mRouteSearch = new RouteSearch(this);
            mRouteSearch.setRouteSearchListener(this);

            RouteSearch.FromAndTo fromAndTo = null;
            // States 1 and 2 route from the current fix to the start point, and every other state
            // routes to the end point. With no fix yet, the start is 0.0, 0.0.
            if (orderData.state == 1 || orderData.state == 2) {
                startPoint = new LatLonPoint(currentLat, currentLng);
                endPoint = new LatLonPoint(qidian_lat, qidian_lng);
            } else {
                startPoint = new LatLonPoint(currentLat, currentLng);
                endPoint = new LatLonPoint(zhongdian_lat, zhongdian_lng);
            }
            fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Any failure code is ignored, so the previous drawing stays on the map.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            ToolsUtils.print("线路规划", "" + result.getTaxiCost());
            ToolsUtils.print("线路规划", "" + result.describeContents());
            ToolsUtils.print("线路规划", "" + new Gson().toJson(result.getDriveQuery()));
            List<DrivePath> paths = result.getPaths();
            // Points of every step of every returned path are appended in order to one list, which
            // is drawn as a single polyline.
            List<LatLng> polylineOptions = new ArrayList<>();
            for (DrivePath path : paths) {
                List<DriveStep> steps = path.getSteps();
                for (DriveStep step : steps) {
                    List<LatLonPoint> points = step.getPolyline();
                    for (LatLonPoint point : points) {
                        LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
                        polylineOptions.add(latLng);
                    }
                }

            }
            // clear removes every marker and line, including the earlier zhongdianMarker, before
            // the markers and route are added again.
            aMap.clear();
            // Outside states 1 and 2, the map shows the start and end markers, starts the distance
            // search for the end marker's info window and adds the car marker. In states 1 and 2,
            // it shows the car and the start marker, with no distance search.
            if (orderData.state != 1 && orderData.state != 2) {
                aMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.changeBitmapSize(BitmapFactory.decodeResource(getResources(), R.mipmap.chengji_qi), 50, 78)))
                        .position(new LatLng(qidian_lat, qidian_lng)));
                zhongdianMarker = aMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.changeBitmapSize(BitmapFactory.decodeResource(getResources(), R.mipmap.chengji_zhong), 50, 78)))
                        .infoWindowEnable(true)
                        .position(new LatLng(zhongdian_lat, zhongdian_lng)));
                caculateJuli();
                addLocationMark(currentLat, currentLng);
            }else {
                aMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.changeBitmapSize(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.home_car4), 50, 78)))
                        .rotateAngle(360-sensorEventHelper.getAngle())
                                .position(new LatLng(currentLat, currentLng)));
                zhongdianMarker = aMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.changeBitmapSize(BitmapFactory.decodeResource(getResources(), R.mipmap.chengji_qi), 50, 78)))
                        .infoWindowEnable(true)
                        .position(new LatLng(qidian_lat, qidian_lng)));
            }
            // The route line is added last, after the markers.
            aMap.addPolyline(new PolylineOptions().addAll(polylineOptions).width(30).color(getResources().getColor(R.color.guihua_line)));
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteQueryServiceResult, int errorCode) {

    }

    /**
     * Adds the car marker, rotated by 360 minus the angle from sensorEventHelper, and opens its
     * info window with the "您在这里" label. The adapter is map-wide, so setting it here replaces any
     * earlier one, and onDistanceSearched later replaces it again.
     */
    private void addLocationMark(double lat, double lng) {
        Marker PostionMarker = aMap.addMarker(new MarkerOptions()
                .infoWindowEnable(true)
                .position(new LatLng(lat, lng))
                .rotateAngle(360-sensorEventHelper.getAngle())
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.changeBitmapSize(BitmapFactory.decodeResource(getResources(), R.mipmap.home_car4), 50, 78)))
                .draggable(true));
        MyTitleInfoWindowAdapter myTitleInfoWindowAdapter = new MyTitleInfoWindowAdapter(getContext(),"您在这里");
        aMap.setInfoWindowAdapter(myTitleInfoWindowAdapter);
        PostionMarker.showInfoWindow();
        myTitleInfoWindowAdapter.getInfoWindow(PostionMarker);
    }
    /**
     * Asks for the distance from the start point to the end point; the answer arrives in
     * onDistanceSearched. A new query and search object are created on each call, which happens on
     * every route redraw outside states 1 and 2.
     */
    public void caculateJuli() {
        try {
            distanceQuery = new DistanceSearch.DistanceQuery();
            distanceSearch = new DistanceSearch(getContext());
            LatLonPoint latLonPoint = null;
            LatLonPoint latLonPoint2 = null;
            latLonPoint = new LatLonPoint(Double.valueOf(qidian_lat),Double.valueOf(qidian_lng));
            latLonPoint2 = new LatLonPoint(Double.valueOf(zhongdian_lat),Double.valueOf(zhongdian_lng));
            List<LatLonPoint> list = new ArrayList<LatLonPoint>();
            list.add(latLonPoint);
            distanceQuery.setOrigins(list);
            distanceQuery.setDestination(latLonPoint2);
            // 设置测距方式
            distanceQuery.setType(1);
            distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
            distanceSearch.setDistanceSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {

        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            // Distance is in metres, and integer division gives whole kilometres rounded down:
            // 12345 m gives "12", and anything under 1000 m gives "0".
            String juli = "" + (int) Integer.valueOf(((int) distanceResult.getDistanceResults().get(0).getDistance())) / 1000;
            // Duration is in seconds; the arrival time is now plus that many milliseconds,
            // formatted to the minute.
            long time = (long) distanceResult.getDistanceResults().get(0).getDuration();
            long timeMs = new Date().getTime();
            String daishijian = DateUtil.longToString(timeMs + time * 1000, "yyyy-MM-dd HH:mm");
            ToolsUtils.print("daodashijian","" + new Date().getTime());
            ToolsUtils.print("daodashijian","" + time * 1000);
            ToolsUtils.print("daodashijian",daishijian);
            // Splits the seconds into days, hours and minutes. For example, 93784 s gives 93784 /
            // 86400 = 1 day, 7384 / 3600 = 2 hours and 184 / 60 = 3 minutes. Only the largest
            // non-zero unit and the units below it are filled; the rest stay null.
            long days = time / 86400;
            long hours = (time % 86400) / 3600;
            long minutes = (time % 3600) / 60;
            long seconds = (time % 60);
            String r_days = null;
            String r_hours = null;
            String r_minutes = null;
            String timeString = "";
            if (days > 0) {
                r_days = "" + days;
                r_hours = "" + hours;
                r_minutes = "" + minutes;
                timeString = days + "天" + hours + "小时" + minutes + "分钟";
            } else if (hours > 0) {
                r_hours = "" + hours;
                r_minutes = "" + minutes;
                timeString = hours + "小时" + minutes + "分钟";
            } else {
                r_minutes = "" + minutes;
                timeString = minutes + "分钟";
            }

            ToolsUtils.print("kd", "全程约" + juli + "公里，约行驶" + timeString);
            // The estimate's info window opens on zhongdianMarker, and this adapter replaces the
            // one addLocationMark set.
            MyInfoWindowAdapter myInfoWindowAdapter = new MyInfoWindowAdapter(getContext(),new YujiBean(daishijian,juli,r_days,r_hours,r_minutes));
            aMap.setInfoWindowAdapter(myInfoWindowAdapter);
            zhongdianMarker.showInfoWindow();
            myInfoWindowAdapter.getInfoWindow(zhongdianMarker);
        } else {
            ToolsUtils.print("kd","暂无定位信息");
        }
    }

    /**
     * 显示选择地图软件进行导航的弹窗
     */
    private void showPopwindow(String endAddress, String end_lng, String end_lat) {
        // 利用layoutInflater获得View
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Builds a full-screen popup with a translucent background, shown at the bottom of
        // snack_layout; tapping the background area or cancel closes it.
        View view = inflater.inflate(R.layout.ui_pop_map, null);

        final PopupWindow window = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置popWindow弹出窗体可点击
        window.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x38000000);
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.Animation_Popup);// 设置动画
        // 在底部显示
        window.showAtLocation((View) findViewById(R.id.snack_layout),
                Gravity.BOTTOM, 0, 0);

        LinearLayout ll_map = view.findViewById(R.id.ll_map);
        TextView tv_address = view.findViewById(R.id.tv_address);
        View v1 = view.findViewById(R.id.v1);
        View v2 = view.findViewById(R.id.v2);
        View v3 = view.findViewById(R.id.v3);
        Button btn_baidu = view.findViewById(R.id.btn_baidu);
        Button btn_gaode = view.findViewById(R.id.btn_gaode);
        Button btn_guge = view.findViewById(R.id.btn_guge);
        Button btn_tengxu = view.findViewById(R.id.btn_tengxu);
        Button btn_cannel = view.findViewById(R.id.btn_cannel);
        TextUtil.setText(tv_address, endAddress);

        // The toast appears only when none of the four map packages is installed, and the popup
        // still opens in that case. Each installed app then gets its button shown, and the first
        // three also get a divider.
        if (!ToolsUtils.checkAppInstalled(getContext(), "com.baidu.BaiduMap")
                && !ToolsUtils.checkAppInstalled(getContext(), "com.autonavi.minimap")
                && !ToolsUtils.checkAppInstalled(getContext(), "com.google.android.apps.maps")
                && !ToolsUtils.checkAppInstalled(getContext(), "com.tencent.map")) {
            ToolsUtils.toast(getContext(),"您手机中没有安装任何地图软件");
        }
        if (ToolsUtils.checkAppInstalled(getContext(), "com.baidu.BaiduMap")) {
            btn_baidu.setVisibility(View.VISIBLE);
            v1.setVisibility(View.VISIBLE);
        }
        if (ToolsUtils.checkAppInstalled(getContext(), "com.autonavi.minimap")) {
            btn_gaode.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
        }
        if (ToolsUtils.checkAppInstalled(getContext(), "com.google.android.apps.maps")) {
            btn_guge.setVisibility(View.VISIBLE);
            v3.setVisibility(View.VISIBLE);
        }
        if (ToolsUtils.checkAppInstalled(getContext(), "com.tencent.map")) {
            btn_tengxu.setVisibility(View.VISIBLE);
        }
        ll_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        btn_cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        btn_baidu.setOnClickListener(new View.OnClickListener()

        {

            @Override
            public void onClick(View v) {
                try {
                    // Each app button builds a URI in that app's navigation scheme, with latitude
                    // before longitude and the address URL-encoded, starts it and then dismisses
                    // the popup. A URI that fails to parse is logged, and the popup still closes.
                    intent = Intent.getIntent("intent://map/direction?" +
                            "destination=latlng:" + end_lat + "," + end_lng + "|name:我的目的地" +        //终点
                            "&destination=" + Uri.encode(endAddress) +
                            "&mode=driving&" +          //导航路线方式
                            "&src=抚州出行#Intent;" +
                            "scheme=bdapp;" +
                            "package=com.baidu.BaiduMap;" +
                            "end");
                    getContext().startActivity(intent); //启动调用

                } catch (URISyntaxException e) {
                    Log.e("intent", e.getMessage());
                }
                window.dismiss();
            }
        });
        btn_gaode.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                try {
                    intent = Intent.getIntent("androidamap://navi?sourceApplication=抚州出行&sname=我的位置" + "&poiname=" + Uri.encode(endAddress) + "&lat=" + end_lat + "&lon=" + end_lng + "&dev=0");
                    getContext().startActivity(intent); //启动调用
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                window.dismiss();
            }
        });

        btn_guge.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                // Google Maps receives only the coordinates, not the address, and setPackage
                // limits the intent to that app.
                Uri gmmIntentUri = Uri.parse(
                        "google.navigation:q=" + end_lat + "," + end_lng);

                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                mapIntent.setPackage("com.google.android.apps.maps");

                getContext().startActivity(mapIntent);
                window.dismiss();
            }
        });

        btn_tengxu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    intent = Intent.getIntent("qqmap://map/routeplan?type=drive&to=" + Uri.encode(endAddress) + "&tocoord=" + end_lat + "," + end_lng);//driving
                    getContext().startActivity(intent); //启动调用
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                window.dismiss();
            }
        });
        // 设置消失监听
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                window.dismiss();
            }
        });

    }

    /** Stops the service timer, so a later state 3 starts a fresh one. */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            timerTask = null;
        }
    }

    /**
     * Undoes what was started earlier: the EventBus registration, the polling loop, the service
     * timer, location updates and the map view. The runnable must be removed, because the main
     * looper keeps running after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//反注册EventBus
        }
        mLunHandler.removeCallbacks(mTimeCounterRunnable);
        stopTimer();
        locationHelper.stopMapLocation();
        mapView.onDestroy();
    }

    /**
     * Requests the audio permission with retry enabled. A grant starts recording for this order
     * with mStartRecording, and a denial closes the activity.
     */
    public void getPermission() {
        PermissionCompat mPermissionCompat = PermissionCompat.create(DaijiaOrderDetailActivity.this)
                .permissions(Manifest.permission.RECORD_AUDIO)
                .retry(true)
                .callBack(new OnRequestPermissionsCallBack() {
                    @Override
                    public void onGrant() {
                        onRecord(mStartRecording,orderId);
                    }

                    @Override
                    public void onDenied(String deniedPermission, boolean hasDeniedForever) {
                        finish();
                    }
                })
                .build();
        mPermissionCompat.request();
    }
}
