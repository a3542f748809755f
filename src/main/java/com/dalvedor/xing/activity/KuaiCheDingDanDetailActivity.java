/*
 * Shows one ride order to the driver and moves the screen through its stages: waiting for the
 * passenger, in service, and completed. The order id comes from the launching Intent. The
 * presenter's detail response lands in model(), which picks the visible panels by state and type,
 * starts or stops the service timer, asks for fare figures and requests a driving route drawn by
 * onDriveRouteSearched. A 5-second Handler poll and EventBus order events both re-request the
 * detail, so model() runs many times and has to tolerate repeats. Location fixes feed
 * currentLat/currentLng, which become the route origin. Taps on buttons confirm pickup, open an
 * external navigation app, cancel the order or end the service.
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
 * Implements the presenter's view callbacks plus AMap camera, location, distance and route
 * listeners, so this one activity receives all of those results.
 */
public class KuaiCheDingDanDetailActivity extends ToolBarActivity<KuaicheOrderDetailPresenter> implements KuaicheOrderDetailView<OrderdetailBean>, AMap.OnCameraChangeListener, LocationCallBack, DistanceSearch.OnDistanceSearchListener, RouteSearch.OnRouteSearchListener {

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.ll_wozhidaole)
    LinearLayout llWozhidaole;
    @BindView(R.id.map_view)
    TextureMapView mapView;
    @BindView(R.id.ll_yindao)
    LinearLayout llYindao;
    @BindView(R.id.ll_queren_shangche)
    LinearLayout llQuerenShangche;
    @BindView(R.id.ll_luyin)
    LinearLayout llLuyin;
    @BindView(R.id.rl_chengke_info)
    RelativeLayout rlChengkeInfo;
    @BindView(R.id.iv_col)
    ImageView ivCol;
    @BindView(R.id.iv_tel)
    ImageView ivTel;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_beizhu_licheng)
    LinearLayout llBeizhuLicheng;
    @BindView(R.id.ll_fuwuzhong_fenliuche)
    LinearLayout llFuwuzhongFenliuche;
    @BindView(R.id.tv_qidian)
    TextView tvQidian;
    @BindView(R.id.tv_zhongdian)
    TextView tvZhongdian;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_licheng)
    TextView tvLicheng;
    @BindView(R.id.tv_shichang)
    TextView tvShichang;
    @BindView(R.id.tv_daohang)
    XUIAlphaTextView tvDaohang;
    @BindView(R.id.tv_confirm)
    XUIAlphaTextView tvConfirm;
    @BindView(R.id.ll_fuwuzhong_kuaiche)
    LinearLayout llFuwuzhongKuaiche;
    @BindView(R.id.tv_shichang_fenliu)
    TextView tvShichangFenliu;
    @BindView(R.id.tv_licheng_fenliu)
    TextView tvLichengFenliu;
    @BindView(R.id.tv_jieshu_fuwu)
    XUIAlphaTextView tvJieshuFuwu;
    @BindView(R.id.rl_luqiao_money)
    RelativeLayout rlLuqiaoMoney;
    @BindView(R.id.rl_tingche_money)
    RelativeLayout rlTingcheMoney;
    @BindView(R.id.rl_other_money)
    RelativeLayout rlOtherMoney;

    /**
     * Taken from mapView in onCreate; the route, marker and info-window code all draw on it.
     */
    AMap aMap;
    AMapTrackClient aMapTrackClient;
    private RouteSearch mRouteSearch;
    /**
     * Shared by the navigation buttons in showPopwindow; each button overwrites it just before
     * starting the activity.
     */
    Intent intent;
    @BindView(R.id.tv_qibu_money)
    TextView tvQibuMoney;
    @BindView(R.id.tv_licheng_money)
    TextView tvLichengMoney;
    @BindView(R.id.tv_shichang_money)
    TextView tvShichangMoney;
    @BindView(R.id.tv_heji_money)
    TextView tvHejiMoney;
    @BindView(R.id.tv_luqiao_money)
    TextView tvLuqiaoMoney;
    @BindView(R.id.ll_fuwuzhong)
    LinearLayout llFuwuzhong;
    @BindView(R.id.tv_other_money)
    TextView tvOtherMoney;
    @BindView(R.id.tv_tingche_money)
    TextView tvTingcheMoney;
    @BindView(R.id.tv_daohang_end)
    XUIAlphaTextView tvDaohangEnd;
    @BindView(R.id.tv_juli_desc)
    TextView tvJuliDesc;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_yikou_money)
    TextView tvYikouMoney;
    /**
     * Origin and target of the last route query that initSearch built; each detail response
     * replaces both.
     */
    LatLonPoint startPoint;
    LatLonPoint endPoint;
    TrackParam trackParam;
    /**
     * Passed to onRecord when the microphone permission is granted; nothing in this class changes
     * it from true.
     */
    private boolean mStartRecording = true;
    /**
     * Copied from each detail response in model().
     */
    String trid;
    String orderId;
    String chengkeTel;
    /**
     * Created in onCreate and stopped in onDestroy; it delivers fixes to onCallLocationSuccess.
     */
    MapLocationHelper locationHelper;
    /**
     * Despite its name, this marker is the pickup point while waiting for the passenger (states 1
     * and 2) and the destination afterwards; onDistanceSearched opens its info window.
     */
    Marker zhongdianMarker;
    /**
     * Latest fix from onCallLocationSuccess. Until the first fix arrives both values stay 0, and
     * that is what initSearch uses as the route origin.
     */
    double currentLat;
    double currentLng;
    /**
     * Pickup and destination coordinates parsed in model(); they change only when all four strings
     * in the response are non-empty.
     */
    double qidian_lat;
    double qidian_lng;
    double zhongdian_lat;
    double zhongdian_lng;
    /**
     * Service-time timer, created once on the first state-3 response and cleared by stopTimer.
     */
    Timer timer;
    /**
     * True until the first detail response; that response alone writes the end address to
     * Const.oldAddress.
     */
    boolean isFirst = true;
    String oldAddress;
    TimerTask timerTask;
    /**
     * Elapsed service seconds, seeded from cha_time and advanced by the timer task on the timer's
     * thread.
     */
    int count = 0;

    @Override
    protected String provideTitle() {
        return "快车";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_kuaiche_dingdan_detail;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        // Registration is checked first because EventBus rejects a second register of the same
        // subscriber.
        super.initAllMembersView();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        tvEdit.setVisibility(View.VISIBLE);
        tvEdit.setText("取消订单");
        // The order id comes from the launching Intent; every request and the cancel flow below
        // send it.
        orderId = getIntent().getStringExtra("orderId");
        // The first detail request; its response reaches model() through the presenter.
        presenter.getOrderDetail(rootView, orderId);

        // Starts the polling loop 5 seconds after the first request so the two do not overlap at
        // startup.
        mLunHandler.postDelayed(mTimeCounterRunnable, 5000);

    }



    /**
     * Posts to the main thread, so the poll's request and the views it updates both start on the
     * UI thread.
     */
    private Handler mLunHandler = new Handler(Looper.getMainLooper());

    // 每 5 秒轮询一次订单详情，订单完成（状态 8）后不再请求
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            if (orderData == null || orderData.state != 8) {
                presenter.getOrderDetail(rootView, orderId);
            }
            // Reposting happens on every run, even after completion; only removeCallbacks in
            // onDestroy ends the loop.
            mLunHandler.postDelayed(this, 5000);
        }
    };


    /**
     * EventBus picks between the two onOrderEvent overloads by the posted event's class, so both
     * can share the name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(BiangengEvent orderEvent) {

        // Type 2 on this event means the passenger has changed the destination; the popup shows
        // the new end address.
        if (orderEvent.getType() == 2) {

            ToolsUtils.print("MyMessageReceiver", "乘客修改目的地");
            OrderdetailBean bean = orderEvent.getOrderData();
            // Reads orderData.nickName when a detail response has arrived, otherwise the event's
            // own nickName.
            UpdateAddressTipPopup tipPopup = new UpdateAddressTipPopup(getContext(), orderData != null ? orderData.nickName : bean.nickName, bean.end_address);
            new XPopup.Builder(getContext()).asCustom(tipPopup).show();

            // After the popup is shown, the server is told to reset the address-change status for
            // the order id that came with the event.
            Map<String, Object> map = new HashMap<>();
            map.put("orderId", bean.orderId);
            HttpUtils.huifu_address_status(new SubscriberRes(rootView) {
                @Override
                public void onSuccess(Object bean) {
                    ToolsUtils.print("MyMessageReceiver", "已还原修改目的地的状态");
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                }
            }, HttpUtils.getMap(map));
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent orderEvent) {

        // Both the state 3 handling and the state 9 handling below only run for type 2 events.
        if (orderEvent.getType() == 2) {

            // On state 3 the microphone request starts recording once permission is granted, and
            // reporting starts when the event carries a track id. Any exception here is swallowed,
            // so the detail refresh at the end still runs.
            if (orderEvent.getOrderData().state == 3) {
                //开启实时上报
                try {
                    getPermission();
                    if (!StringUtil.isEmpty(orderEvent.getOrderData().trid)) {
                        startReport(orderEvent.getOrderData().trid);
                    }
                } catch (Exception e) {

                }
            }
            // State 9 closes the screen, but the detail request after it is still made.
            if (orderEvent.getOrderData().state == 9) {
                finishActivity();
            }
            presenter.getOrderDetail(rootView, orderId);
        }

    }


    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);


    }

    /**
     * Last zoom level the map used; onCameraChangeFinish updates it, and moveMapCamera reuses it
     * for each location fix.
     */
    float zoom = 14;
    /**
     * Created lazily by model() and then reused, so repeated polls do not stack new popups.
     */
    TiqianxiachePopup tiqianxiachePopup;



    @Override
    public KuaicheOrderDetailPresenter createPresenter() {
        return new KuaicheOrderDetailPresenter();
    }

    /**
     * Presenter callback after the cancel request made from onActivityResult succeeds.
     */
    @Override
    public void cancelOrder() {

        ToolsUtils.showToastSuccess(getContext(), "订单已取消");
        finishActivity();
    }

    /**
     * Presenter callback after the pickup confirmation that tv_confirm sends. It reads
     * orderData.type, so a detail response must already have reached model().
     */
    @Override
    public void confirmGeton() {
        TTSXFUtil.getInstance().speak("乘客已上车，请提醒乘客系好安全带");
        //开启录音
        getOrderDetail();
        getPermission();

        //修改控件显示
        llYindao.setVisibility(View.GONE);

        TTSXFUtil.getInstance().speak("录音已开启，行程中将全程录音，快车出行为您的安全出行保驾护航");

        rlChengkeInfo.setVisibility(View.GONE);
        llBeizhuLicheng.setVisibility(View.GONE);
        llQuerenShangche.setVisibility(View.GONE);
        tvDaohang.setVisibility(View.GONE);
        llFuwuzhong.setVisibility(View.VISIBLE);

        // Only types 2 and 7 get an in-service panel; for any other type both stay as they were.
        if (orderData.type == 2) {
            //快车
            llFuwuzhongKuaiche.setVisibility(View.VISIBLE);
        } else if (orderData.type == 7) {
            //分流车
            llFuwuzhongFenliuche.setVisibility(View.VISIBLE);
        }

        tvJieshuFuwu.setVisibility(View.VISIBLE);


    }


    /**
     * A separate detail request that skips model(): its only effect is startReport with the
     * returned trid, run on the UI thread.
     */
    public void getOrderDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        HttpUtils.kuaicheOrderDetail(new SubscriberRes<OrderdetailBean>(rootView) {
            @Override
            public void onSuccess(final OrderdetailBean detail) {
                KuaiCheDingDanDetailActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        startReport(detail.trid);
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
     * Latest detail response. It is null before the first one arrives, which the poll and the
     * address-change handler check for.
     */
    OrderdetailBean orderData;

    /**
     * Runs for every detail response, from the first load, the poll and the event handlers, so
     * each step here has to be safe to repeat.
     */
    @Override
    public void model(OrderdetailBean data) {
        this.orderData = data;
        trid = orderData.trid;

        if (isFirst) {
            isFirst = false;
            Const.oldAddress = this.orderData.end_address;
        }
        // Shows the early-drop-off popup once per visible instance while in service. The listener
        // is reset each time, but it only captures orderId, so the result is the same.
        if (orderData.is_take_car.equals("2") && orderData.state == 3) {
            if (tiqianxiachePopup == null) {
                tiqianxiachePopup = new TiqianxiachePopup(getContext());
            }
            if (!tiqianxiachePopup.isShow()) {
                new XPopup.Builder(getContext()).asCustom(tiqianxiachePopup).show();
            }
            tiqianxiachePopup.setMyOnClickListener(new TiqianxiachePopup.MyOnClickListener() {
                // Opens the trip confirmation screen, closes this one, then stops recording.
                // Errors from onRecord are ignored so the screen change is not blocked.
                @Override
                public void click() {
                    //提前下车
                    startActivity(new Intent(getContext(), KuaiCheXingChengQueRenActivity.class).putExtra("orderId", orderId));
                    finishActivity();
                    //停止上报
                    try {
                        onRecord(false, orderId);
                    } catch (Exception e) {

                    }
                }
            });

        }
        // All four coordinate strings must be present; otherwise the previous values (0 at first)
        // stay in place for the route and markers.
        if (!StringUtil.isEmpty(orderData.start_lat) && !StringUtil.isEmpty(orderData.start_lng) && !StringUtil.isEmpty(orderData.end_lat) && !StringUtil.isEmpty(orderData.end_lng)) {
            qidian_lat = Double.valueOf(orderData.start_lat);
            qidian_lng = Double.valueOf(orderData.start_lng);
            zhongdian_lat = Double.valueOf(orderData.end_lat);
            zhongdian_lng = Double.valueOf(orderData.end_lng);
        }
        // States 1 and 2 show the waiting layout with the passenger phone, state 3 the in-service
        // layout, and state 8 the completed layout with extra fee rows. No branch handles other
        // states, so those keep whatever views were set before.
        if (orderData.state == 1 || orderData.state == 2) {

            tvHead.setText("等待乘客上车");
            rlChengkeInfo.setVisibility(View.VISIBLE);
            llBeizhuLicheng.setVisibility(View.VISIBLE);
            llQuerenShangche.setVisibility(View.VISIBLE);
            ivHead.setImageResource(R.mipmap.kuaiche_touxiang);
            tvNickname.setText("乘客");
            // Stored for the iv_tel dial button; it is only set while waiting for the passenger.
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
            llFuwuzhongKuaiche.setVisibility(View.VISIBLE);
            tvJieshuFuwu.setVisibility(View.VISIBLE);
            // Asks for the fare breakdown on every in-service poll, so the shown estimate follows
            // the running trip.
            caculatePrice();
        } else if (orderData.state == 8) {
            TextUtil.getImagePath(getContext(), orderData.image_head, ivHead, 1);
            tvNickname.setText(orderData.nickName);
            tvHead.setText("已完成");
            caculatePrice();
            tvEdit.setVisibility(View.GONE);
            rlChengkeInfo.setVisibility(View.GONE);
            llBeizhuLicheng.setVisibility(View.GONE);
            llQuerenShangche.setVisibility(View.GONE);
            llFuwuzhongKuaiche.setVisibility(View.VISIBLE);
            llFuwuzhong.setVisibility(View.VISIBLE);
            tvJieshuFuwu.setVisibility(View.GONE);
            llLuyin.setVisibility(View.GONE);
            rlLuqiaoMoney.setVisibility(View.VISIBLE);
            rlTingcheMoney.setVisibility(View.VISIBLE);
            rlOtherMoney.setVisibility(View.VISIBLE);

            try {
                // "0.00" always gives two decimals: 12.5 becomes "12.50" and 0.5 becomes "0.50".
                // "0", empty or null show "0.00". A parse failure leaves the previous text in place.
                if (!StringUtil.isEmpty(this.orderData.round_money) && !this.orderData.round_money.equals("0")) {
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    tvLuqiaoMoney.setText(decimalFormat.format(Double.valueOf(this.orderData.round_money)) + "元");
                } else {
                    tvLuqiaoMoney.setText("0.00" + "元");
                }
            } catch (Exception e) {
            }
            // Parking and other fees are shown as the server sent them, with no reformatting; only
            // an empty value falls back to "0.00".
            if (!StringUtil.isEmpty(this.orderData.wait_money)) {
                tvTingcheMoney.setText(this.orderData.wait_money + "元");
            } else {
                tvTingcheMoney.setText("0.00" + "元");
            }
            if (!StringUtil.isEmpty(this.orderData.other_money)) {
                tvOtherMoney.setText(this.orderData.other_money + "元");
            } else {
                tvOtherMoney.setText("0.00" + "元");
            }

        }
        // The in-service container hides while waiting and shows in every other state, for both
        // types. Only type 7 keeps the diversion-car panel visible.
        if (this.orderData.type == 2) {
            //快车
            if (orderData.state == 1 || orderData.state == 2) {
                llFuwuzhong.setVisibility(View.GONE);
            } else {
                llFuwuzhong.setVisibility(View.VISIBLE);
            }
            llFuwuzhongFenliuche.setVisibility(View.GONE);
        } else if (this.orderData.type == 7) {
            //分流车
            if (orderData.state == 1 || orderData.state == 2) {
                llFuwuzhong.setVisibility(View.GONE);
            } else {
                llFuwuzhong.setVisibility(View.VISIBLE);
            }
            llFuwuzhongFenliuche.setVisibility(View.VISIBLE);
        }
        tvQidian.setText(orderData.start_address);
        tvZhongdian.setText(orderData.end_address);
        tvBeizhu.setText("备注：" + orderData.remarks);
        // Builds an "HH:MM:SS" string from cha_time with zero padding. For example, hour 1, min 2,
        // sec 3 gives "01:02:03"; hour 12 stays "12". The day value is read but is not part of the
        // string.
        StringBuilder hms = new StringBuilder();
        int day = this.orderData.cha_time.day;
        int hour =orderData.cha_time.hour;
        int min =orderData.cha_time.min;
        int sec =orderData.cha_time.sec;
        if (hour > 0) {
            hms.append(hour < 10 ? "0" + hour : hour);
            hms.append(":");
        } else {
            hms.append("00:");
        }
        if (min > 0) {
            hms.append(min < 10 ? "0" + min : min);
            hms.append(":");
        } else {
            hms.append("00:");
        }
        if (sec > 0) {
            hms.append(sec < 10 ? "0" + sec : sec);
        } else {
            hms.append("00");
        }

        // In service, a live counter replaces the static string. Its start value is the same
        // cha_time in seconds: 1h 2m 3s gives count 3723.
        if (orderData.state == 3) {
            if (timer == null) {
                count = hour * 3600 + min * 60 + sec;
                timer = new Timer();
            }
            if (timerTask == null) {
                // Runs on the Timer thread. Each run hands the current count to updateView, which
                // posts to the UI thread, then waits one second before incrementing.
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
                // 计时任务只调度一次，轮询刷新时不再重复调度
                if (timer != null) {
                    timer.schedule(timerTask, 1000, 1000);
                }
            }
        } else {
            // Any state other than 3 cancels the live counter and shows the static cha_time string
            // instead.
            stopTimer();
            tvShichangFenliu.setText(hms.toString());
            tvShichang.setText(hms.toString());
        }

        // Trip distance is shown raw from xing_juli.juli on both the express and diversion panels.
        tvLicheng.setText(orderData.xing_juli.juli + "");
        tvShichangFenliu.setText(hms.toString());
        tvLichengFenliu.setText(orderData.xing_juli.juli + "");
        // The order total from the server is shown as the fixed fare.
        tvYikouMoney.setText(orderData.orders_total + "元");

        // Puts the estimated whole-trip distance, highlighted, and the current distance to the
        // pickup into one styled line.
        SpanUtils.with(tvJuliDesc).append("全程").append(orderData.yugu_juli + "").setForegroundColor(getContext().getResources().getColor(R.color.theme_yellow)).append("公里/当前距起点").append(orderData.juli_start.juli + "").append("公里").create();


        // The arrival deadline is a base time plus xing_juli.time minutes, with the fraction
        // dropped: "15.7" adds 15 minutes, so a 10:00 base shows "10:15". Types 1 and 3 use
        // addtime and show only the time; the rest use yuyue_time and also show month and day.
        if (orderData.yu_type == 1 || orderData.yu_type == 3) {
            SpanUtils.with(tvTip).append("请在").append(DateUtil.StringToString(DateUtil.addDateMinute(orderData.addtime, Double.valueOf(orderData.xing_juli.time).intValue()), "HH:mm") + "前").setForegroundColor(getContext().getResources().getColor(R.color.red1)).append("到达乘客上车地点").create();
        } else {
            SpanUtils.with(tvTip).append("请在").append(DateUtil.StringToString(DateUtil.addDateMinute(orderData.yuyue_time, Double.valueOf(orderData.xing_juli.time).intValue()), "MM月dd日 HH:mm") + "前").setForegroundColor(getContext().getResources().getColor(R.color.red1)).append("到达乘客上车地点").create();
        }


        // Replans the route on every response, so the drawn route follows the latest location and
        // state.
        initSearch();


    }

    /**
     * Fetches the fare breakdown and fills the start, distance and time fees on the UI thread.
     */
    public void caculatePrice() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        HttpUtils.get_send_price(new SubscriberRes<PriceGusuanBean>(rootView) {
            @Override
            public void onSuccess(final PriceGusuanBean bean) {
                KuaiCheDingDanDetailActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        tvQibuMoney.setText(bean.ji_price + "元");
                        tvLichengMoney.setText(bean.xing_money + "元");
                        tvShichangMoney.setText(bean.hour_price + "元");
                        // Reads orderData when the response arrives, not when the request was
                        // made. A completed order shows the server's order total; otherwise the
                        // estimate's total_price is shown.
                        if (orderData.state == 8) {
                            tvHejiMoney.setText(orderData.orders_total + "元");

                        } else {
                            tvHejiMoney.setText(bean.total_price + "元");
                        }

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
     * The Timer thread calls this, so the text update is posted to the UI thread.
     */
    public void updateView(final int count) {
        runOnUiThread(new Runnable() {
            public void run() {
                ToolsUtils.print("时间", TimeJishi.getTime(count));
                tvShichang.setText(TimeJishi.getTime(count));
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Location fixes start before the map exists; moveMapCamera checks aMap for null to cover
        // a fix that arrives in that gap.
        locationHelper = new MapLocationHelper(getContext(), this);
        locationHelper.startMapLocation();

        // The map view's lifecycle is forwarded by hand: created here and destroyed in onDestroy.
        mapView.onCreate(savedInstanceState);
        //获取地图控件引用

        aMap = mapView.getMap();
        // Hides the zoom controls, the locate button and the map's own location dot, and disables
        // rotation, so the only markers are the ones drawn after route planning.
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false); //隐藏默认的定位按钮
        mUiSettings.setScaleControlsEnabled(true);//控制比例尺控件是否显示
        mUiSettings.setRotateGesturesEnabled(false);//是否可旋转
        aMap.setOnCameraChangeListener(this);

        aMap.setMyLocationEnabled(false);//设置定位蓝点是否显示


    }

    /**
     * One handler for all the tappable views; it switches on the view id.
     */
    @OnClick({R.id.iv_tel, R.id.ll_wozhidaole, R.id.tv_confirm, R.id.tv_daohang, R.id.tv_daohang_end, R.id.tv_edit, R.id.tv_jieshu_fuwu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_tel:

                // Uses the phone number stored while waiting; it stays null if no state 1 or 2
                // response has been seen.
                PhoneUtils.dial(chengkeTel);
                break;
            case R.id.ll_wozhidaole:
                llYindao.setVisibility(View.GONE);
                break;
            case R.id.tv_confirm:
                // The presenter confirms pickup and then calls confirmGeton.
                presenter.querenShangche(rootView, orderId);
                break;
            case R.id.tv_daohang:
                // Navigation goes to the pickup before service and to the destination during
                // service. Coordinates are passed as the raw strings from the order.
                showPopwindow(orderData.start_address, orderData.start_lng, orderData.start_lat);
                break;
            case R.id.tv_daohang_end:
                showPopwindow(orderData.end_address, orderData.end_lng, orderData.end_lat);
                break;
            case R.id.tv_edit:
                // Request code 101 is matched in onActivityResult, where the chosen reason is
                // sent.
                startActivityForResult(CancelOrderReasonActivity.class, 101);
                break;
            case R.id.tv_jieshu_fuwu:
                // Stops recording first, for any type. Type 2 then goes to the trip confirmation
                // screen, type 7 just closes, and other types stay on this screen.
                onRecord(false, orderId);
                if (orderData.type == 2) {
                    startActivity(new Intent(getContext(), KuaiCheXingChengQueRenActivity.class).putExtra("orderId", orderId));
                    finishActivity();
                } else if (orderData.type == 7) {
                    finishActivity();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the result code this screen expects from the cancel-reason screen; other codes,
        // such as backing out, do nothing.
        if (resultCode == 200) {
            if (requestCode == 101) {
                //取消订单
                String  reason = data.getStringExtra("reason");
                presenter.cancelOrder(rootView,orderId,reason);
            }
        }
    }

    @Override
    public void finishXingcheng() {


    }


    @Override
    public void onCallLocationSuccess(AMapLocation mapLocation) {
        currentLat = mapLocation.getLatitude();
        currentLng = mapLocation.getLongitude();
        moveMapCamera(currentLat, currentLng);


    }

    private void moveMapCamera(double lat, double lng) {
        if (aMap != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), zoom));
        }
    }


    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(final CameraPosition cameraPosition) {
        if (cameraPosition != null) {
            ToolsUtils.print("移动到的位置", "纬度：" + cameraPosition.target.latitude + " 经度：" + cameraPosition.target.longitude);
            if (zoom != cameraPosition.zoom) {
                zoom = cameraPosition.zoom;
                moveMapCamera(cameraPosition.target.latitude, cameraPosition.target.longitude);
            }
        }
    }

    /**
     * Rebuilds the route search on each call. Origin is always the current position; the target is
     * the pickup in states 1 and 2 and the destination otherwise.
     */
    private void initSearch() {
        //初始化路由规划
        try {
            mRouteSearch = new RouteSearch(this);
            mRouteSearch.setRouteSearchListener(this);

            if (orderData.state == 1 || orderData.state == 2) {
                startPoint = new LatLonPoint(currentLat, currentLng);
                endPoint = new LatLonPoint(qidian_lat, qidian_lng);
            } else {
                startPoint = new LatLonPoint(currentLat, currentLng);
                endPoint = new LatLonPoint(zhongdian_lat, zhongdian_lng);
            }
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
            // 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
            mRouteSearch.calculateDriveRouteAsyn(query);
//查询起点和终点路径

        } catch (AMapException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            ToolsUtils.print("线路规划", driveRouteResult.getTaxiCost() + "");
            ToolsUtils.print("线路规划", driveRouteResult.describeContents() + "");
            ToolsUtils.print("线路规划", new Gson().toJson(driveRouteResult.getDriveQuery()));
            //线路规划
            List<DrivePath> drivePathList = driveRouteResult.getPaths();
            List<LatLng> latLngList = new ArrayList<>();
            for (DrivePath drivePath : drivePathList) {
                List<DriveStep> driveStepList = drivePath.getSteps();
                for (DriveStep driveStep : driveStepList) {
                    List<LatLonPoint> latLonPointList = driveStep.getPolyline();
                    for (LatLonPoint latLonPoint : latLonPointList) {
                        latLngList.add(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
                    }
                }
            }
            // Clears every earlier marker and line, so each detail refresh redraws the map from
            // scratch.
            aMap.clear();
            // In service or later: pickup and destination markers, a distance query for the
            // destination info window, and a car marker at the current position.
            if (orderData.state != 1 && orderData.state != 2) {
                aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.changeBitmapSize(BitmapFactory.decodeResource(getResources(), R.mipmap.chengji_qi), 50, 78))).position(new LatLng(qidian_lat, qidian_lng)));
                zhongdianMarker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.changeBitmapSize(BitmapFactory.decodeResource(getResources(), R.mipmap.chengji_zhong), 50, 78))).infoWindowEnable(true).position(new LatLng(zhongdian_lat, zhongdian_lng)));
                caculateJuli();
                addLocationMark(currentLat, currentLng);
            } else {
                aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.changeBitmapSize(BitmapFactory.decodeResource(getResources(), R.mipmap.home_car4), 50, 78))).rotateAngle(360 - sensorEventHelper.getAngle()).position(new LatLng(currentLat, currentLng)));
                zhongdianMarker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.changeBitmapSize(BitmapFactory.decodeResource(getResources(), R.mipmap.chengji_qi), 50, 78))).infoWindowEnable(true).position(new LatLng(qidian_lat, qidian_lng)));
            }


            aMap.addPolyline(new PolylineOptions().addAll(latLngList).width(30).color(getResources().getColor(R.color.guihua_line)));
        }
    }

    /**
     * Adds a draggable car marker turned opposite to the sensor angle, and opens a "you are here"
     * window on it. The map holds a single info-window adapter, so a later onDistanceSearched
     * replaces this one.
     */
    private void addLocationMark(double lat, double lng) {
        //显示位置
        Marker marker = aMap.addMarker(new MarkerOptions().infoWindowEnable(true).position(new LatLng(lat, lng)).rotateAngle(360 - sensorEventHelper.getAngle()).icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.changeBitmapSize(BitmapFactory.decodeResource(getResources(), R.mipmap.home_car4), 50, 78))).draggable(true));
        MyTitleInfoWindowAdapter infoWindowAdapter = new MyTitleInfoWindowAdapter(getContext(), "您在这里");
        aMap.setInfoWindowAdapter(infoWindowAdapter);
        marker.showInfoWindow();
        infoWindowAdapter.getInfoWindow(marker);
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    // 定义查询对象
    private DistanceSearch.DistanceQuery distanceQuery;
    private DistanceSearch distanceSearch;

    /**
     * Asks for the driving distance from pickup to destination (type 1) in the background;
     * onDistanceSearched receives the result.
     */
    public void caculateJuli() {
        try {
            distanceQuery = new DistanceSearch.DistanceQuery();
            distanceSearch = new DistanceSearch(getContext());

            // The stored doubles are boxed again here; the values are the same as the fields.
            LatLonPoint start = new LatLonPoint(Double.valueOf(qidian_lat), Double.valueOf(qidian_lng));
            LatLonPoint end = new LatLonPoint(Double.valueOf(zhongdian_lat), Double.valueOf(zhongdian_lng));
            List<LatLonPoint> latLonPointList = new ArrayList<>();
            latLonPointList.add(start);
            // 设置起点
            distanceQuery.setOrigins(latLonPointList);

            // 设置终点
            distanceQuery.setDestination(end);
            // 设置测距方式，1为驾车距离
            distanceQuery.setType(1);
            //异步查询
            distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
            distanceSearch.setDistanceSearchListener(this);
        } catch (AMapException e) {

            e.printStackTrace();

        }
    }

    /**
     * Only the first result is read, matching the single origin set in caculateJuli.
     */
    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int i) {


        if (i == AMapException.CODE_AMAP_SUCCESS) {
            // Metres are cut to whole kilometres by integer division: 12345 m gives "12".
            String juli = "" + Integer.valueOf((int) (distanceResult.getDistanceResults().get(0).getDistance())) / 1000;
            long shijian = (long) distanceResult.getDistanceResults().get(0).getDuration();
            long currenthaoshu = new Date().getTime();
            // Duration is in seconds; it is turned into milliseconds and added to now to give the
            // arrival time shown as "yyyy-MM-dd HH:mm".
            long yuheshijian = shijian * 1000;
            long daodashijian = currenthaoshu + yuheshijian;
            String daodashijianDesc = DateUtil.longToString(daodashijian, "yyyy-MM-dd HH:mm");

            ToolsUtils.print("daodashijian", "" + new Date().getTime());
            ToolsUtils.print("daodashijian", "" + yuheshijian);
            ToolsUtils.print("daodashijian", daodashijianDesc);
            // Splits the duration into days, hours and minutes. For example, 90061 s gives 1 day,
            // 1 hour, 1 minute. Seconds are computed but never shown, and larger units are passed
            // as null when they are zero.
            long shengyu = shijian;
            long xiaoshi = 60 * 60;
            long tian = 24 * 60 * 60;
            long day = shengyu / tian;
            long hour = (shengyu % tian) / xiaoshi;
            long min = ((shengyu % tian) % xiaoshi) / 60;
            long sec = ((shengyu % tian) % xiaoshi) % 60;
            String shijianStr = null, tianStr = null, xiaoshiStr = null, fenzhongStr = null;
            if (day > 0) {
                shijianStr = day + "天" + hour + "小时" + min + "分钟";
                tianStr = day + "";
                xiaoshiStr = hour + "";
                fenzhongStr = min + "";
            } else {
                if (hour > 0) {
                    shijianStr = hour + "小时" + min + "分钟";
                    xiaoshiStr = hour + "";
                    fenzhongStr = min + "";
                } else {
                    shijianStr = min + "分钟";
                    fenzhongStr = min + "";
                }

            }
            ToolsUtils.print("kd", "全程约" + juli + "公里，约行驶" + shijianStr);
            // The estimate bean feeds an info window opened on zhongdianMarker. That marker is set
            // by onDriveRouteSearched just before this query is made.
            YujiBean yujiBean = new YujiBean(daodashijianDesc, juli, tianStr, xiaoshiStr, fenzhongStr);
            MyInfoWindowAdapter myInfoWindowAdapter = new MyInfoWindowAdapter(getContext(), yujiBean);
            aMap.setInfoWindowAdapter(myInfoWindowAdapter);
            zhongdianMarker.showInfoWindow();
            myInfoWindowAdapter.getInfoWindow(zhongdianMarker);
//            气泡
        } else {
            ToolsUtils.print("kd", "暂无定位信息");
        }


    }

    /**
     * Opens a full-screen, tinted popup of navigation apps for the given address. Only installed
     * apps get a visible button, with a divider after each of the first three.
     */
    private void showPopwindow(final String stringExtra, final String lng, final String lat) {


        LayoutInflater mLayoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popview = mLayoutInflater.inflate(R.layout.ui_pop_map, null);
        final PopupWindow window = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        window.setBackgroundDrawable(new ColorDrawable(0x38000000));
        window.setAnimationStyle(R.style.Animation_Popup);
        window.showAtLocation((View) findViewById(R.id.snack_layout), Gravity.BOTTOM, 0, 0);

        LinearLayout llMap = (LinearLayout) popview.findViewById(R.id.ll_map);
        TextView tvAddress = (TextView) popview.findViewById(R.id.tv_address);
        View v1 = (View) popview.findViewById(R.id.v1);
        View v2 = (View) popview.findViewById(R.id.v2);
        View v3 = (View) popview.findViewById(R.id.v3);
        Button btnBaidu = (Button) popview.findViewById(R.id.btn_baidu);
        Button btnGaode = (Button) popview.findViewById(R.id.btn_gaode);
        Button btnGuge = (Button) popview.findViewById(R.id.btn_guge);
        Button btnTengxu = (Button) popview.findViewById(R.id.btn_tengxu);
        Button btnCannel = (Button) popview.findViewById(R.id.btn_cannel);

        TextUtil.setText(tvAddress, stringExtra);

        // When none of the four navigation packages is installed, a toast says so, and the popup
        // still opens with only cancel.
        if (!ToolsUtils.checkAppInstalled(getContext(), "com.baidu.BaiduMap") && !ToolsUtils.checkAppInstalled(getContext(), "com.autonavi.minimap") && !ToolsUtils.checkAppInstalled(getContext(), "com.google.android.apps.maps") && !ToolsUtils.checkAppInstalled(getContext(), "com.tencent.map")) {
            ToolsUtils.toast(getContext(), "您手机中没有安装任何地图软件");
        }
        if (ToolsUtils.checkAppInstalled(getContext(), "com.baidu.BaiduMap")) {
            btnBaidu.setVisibility(View.VISIBLE);
            v1.setVisibility(View.VISIBLE);
        }
        if (ToolsUtils.checkAppInstalled(getContext(), "com.autonavi.minimap")) {
            btnGaode.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
        }
        if (ToolsUtils.checkAppInstalled(getContext(), "com.google.android.apps.maps")) {
            btnGuge.setVisibility(View.VISIBLE);
            v3.setVisibility(View.VISIBLE);
        }
        if (ToolsUtils.checkAppInstalled(getContext(), "com.tencent.map")) {
            btnTengxu.setVisibility(View.VISIBLE);
        }

        // Tapping the backdrop area closes the popup, like the cancel button.
        llMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        btnCannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();

            }
        });
        btnBaidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Each navigation button builds a URI for its own app with lat/lng and the
                    // URL-encoded address. A malformed URI is logged and the popup still closes.
                    intent = Intent.getIntent("intent://map/direction?" +
                            "destination=latlng:" + lat + "," + lng + "|name:" + "我的目的地" +        //终点
                            "&destination=" + Uri.encode(stringExtra) +
                            "&mode=driving" +          //导航路线方式
                            "&&src=" + "示例应用" + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                    getContext().startActivity(intent); //启动调用
                } catch (URISyntaxException e) {
                    Log.e("intent", e.getMessage());
                }
                window.dismiss();

            }
        });
        btnGuge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other three, this button sends only the coordinates, not the address.
                Uri mUri = Uri.parse("google.navigation:q=" + lat + "," + lng);
                Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                mIntent.setPackage("com.google.android.apps.maps");
                getContext().startActivity(mIntent);//启动调用
                window.dismiss();

            }
        });
        btnGaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    intent = Intent.getIntent("androidamap://navi?sourceApplication=" + "示例应用" + "&sname=我的位置" + "&poiname=" + Uri.encode(stringExtra) + "&lat=" + lat + "&lon=" + lng + "&dev=0");
                    getContext().startActivity(intent); //启动调用
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                window.dismiss();
            }
        });
        btnTengxu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    intent = Intent.getIntent("qqmap://map/routeplan?type=drive" +
                            "&to=" + Uri.encode(stringExtra) +
                            "&tocoord=" + lat + "," + lng);
                    getContext().startActivity(intent); //启动调用
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                window.dismiss();

            }
        });

        // Calls dismiss again from inside the dismiss callback.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mLunHandler.removeCallbacks(mTimeCounterRunnable);
        stopTimer();
        locationHelper.stopMapLocation();
        mapView.onDestroy();
    }


    /**
     * Asks for the microphone with retry. When granted, recording starts for this order; when
     * denied, the whole screen closes.
     */
    public void getPermission() {

        PermissionCompat.create(this)
                .permissions(Manifest.permission.RECORD_AUDIO)
                .retry(true).callBack(new OnRequestPermissionsCallBack() {
                    @Override
                    public void onGrant() {
                        onRecord(mStartRecording, orderId);
                    }

                    @Override
                    public void onDenied(String permission, boolean alwaysDenied) {
                        finish();
                    }
                }).build().request();

    }
}
