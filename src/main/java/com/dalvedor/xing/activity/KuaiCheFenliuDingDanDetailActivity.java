/*
 * Shows one ride order to the driver and keeps it current: the presenter fetches the order at
 * start, the main-looper handler repeats the fetch every 5 seconds, and EventBus events trigger an
 * extra fetch. Each response reaches model(), which switches panels by order state (1 or 2 waiting
 * for pickup, 3 in service, 8 completed) and then calls initSearch. That driving-route search
 * redraws the map in onDriveRouteSearched, and outside states 1 and 2 it chains into a distance
 * search that fills the destination marker's info window. These steps share the order, the parsed
 * pickup and destination coordinates and the last location fix, all held in fields. A
 * java.util.Timer counts service seconds while the order is in state 3.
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
 * Acts as the presenter's view (model, cancelOrder, confirmGeton, finishXingcheng) and as the
 * listener for camera moves, location fixes, distance searches and route searches. Every one of
 * those callbacks writes to or reads from the shared fields below.
 */
public class KuaiCheFenliuDingDanDetailActivity extends ToolBarActivity<KuaicheOrderDetailPresenter> implements KuaicheOrderDetailView<OrderdetailBean>, AMap.OnCameraChangeListener, LocationCallBack, DistanceSearch.OnDistanceSearchListener, RouteSearch.OnRouteSearchListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_confirm)
    XUIAlphaTextView tvConfirm;
    @BindView(R.id.map_view)
    TextureMapView mapView;
    @BindView(R.id.et_search)
    EditText etSearch;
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
    @BindView(R.id.iv_tel)
    ImageView ivTel;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.rl_chengke_info)
    RelativeLayout rlChengkeInfo;
    @BindView(R.id.tv_qidian)
    TextView tvQidian;
    @BindView(R.id.tv_zhongdian)
    TextView tvZhongdian;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_daohang)
    XUIAlphaTextView tvDaohang;
    @BindView(R.id.ll_beizhu_licheng)
    LinearLayout llBeizhuLicheng;
    @BindView(R.id.ll_queren_shangche)
    LinearLayout llQuerenShangche;
    @BindView(R.id.ll_yindao)
    LinearLayout llYindao;
    @BindView(R.id.ll_wozhidaole)
    LinearLayout llWozhidaole;
    @BindView(R.id.tv_shichang)
    TextView tvShichang;
    @BindView(R.id.tv_licheng)
    TextView tvLicheng;
    @BindView(R.id.tv_yikou_money)
    TextView tvYikouMoney;
    @BindView(R.id.tv_qibu_money)
    TextView tvQibuMoney;
    @BindView(R.id.tv_licheng_money)
    TextView tvLichengMoney;
    @BindView(R.id.tv_shichang_money)
    TextView tvShichangMoney;
    @BindView(R.id.tv_heji_money)
    TextView tvHejiMoney;
    @BindView(R.id.ll_fuwuzhong)
    LinearLayout llFuwuzhong;
    @BindView(R.id.rl_luqiao_money)
    RelativeLayout rlLuqiaoMoney;
    @BindView(R.id.tv_luqiao_money)
    TextView tvLuqiaoMoney;
    @BindView(R.id.rl_tingche_money)
    RelativeLayout rlTingcheMoney;
    @BindView(R.id.tv_tingche_money)
    TextView tvTingcheMoney;
    @BindView(R.id.rl_other_money)
    RelativeLayout rlOtherMoney;
    @BindView(R.id.tv_other_money)
    TextView tvOtherMoney;
    @BindView(R.id.ll_fuwuzhong_kuaiche)
    LinearLayout llFuwuzhongKuaiche;
    @BindView(R.id.tv_jieshu_fuwu)
    XUIAlphaTextView tvJieshuFuwu;
    @BindView(R.id.tv_juli_desc)
    TextView tvJuliDesc;
    @BindView(R.id.tv_daohang_end)
    XUIAlphaTextView tvDaohangEnd;
    @BindView(R.id.ll_fuwuzhong_fenliuche)
    LinearLayout llFuwuzhongFenliuche;
    @BindView(R.id.tv_licheng_fenliu)
    TextView tvLichengFenliu;
    @BindView(R.id.tv_shichang_fenliu)
    TextView tvShichangFenliu;
    @BindView(R.id.ll_luyin)
    LinearLayout llLuyin;
    /**
     * Taken from mapView in onCreate. Route drawing, marker placement and camera moves all go
     * through it.
     */
    AMap aMap;
    /**
     * Holds the last zoom level seen. moveMapCamera animates with it, so a re-centre on a new
     * location fix keeps the zoom the driver chose.
     */
    float zoom = 14;
    MapLocationHelper locationHelper;
    /**
     * Receives the info window. In states 1 and 2 it holds the pickup marker. In other states it
     * holds the destination marker, which onDistanceSearched fills with the estimate.
     */
    Marker zhongdianMarker;
    /**
     * Holds the latest server response and stays null until the first one arrives. The polling
     * runnable checks for null, but most click handlers, confirmGeton and caculatePrice read it
     * directly.
     */
    OrderdetailBean orderData;
    private RouteSearch mRouteSearch;
    LatLonPoint startPoint, endPoint;
    /**
     * Written by onCallLocationSuccess. Until the first fix they keep their default of 0.0, and
     * initSearch uses whatever values they hold at that moment.
     */
    double currentLng;
    double currentLat;
    /**
     * Parsed in model from the order's string coordinates only when all four are non-empty.
     * Otherwise they keep the values from an earlier response, or 0.0 if there was none.
     */
    double qidian_lng;
    double qidian_lat;
    double zhongdian_lng;
    double zhongdian_lat;
    /**
     * Created in model the first time the order is seen in state 3, and released by stopTimer. A
     * non-null timer means the service clock is running.
     */
    Timer timer;
    TimerTask timerTask;
    String orderId;
    /**
     * One shared field that the navigation buttons assign before starting the external app.
     */
    Intent intent;
    String oldAddress;
    private DistanceSearch distanceSearch;
    private DistanceSearch.DistanceQuery distanceQuery;
    TrackParam trackParam;
    AMapTrackClient aMapTrackClient;
    /**
     * Created once and then reused, so repeated polls in the same state show at most one copy of
     * the popup.
     */
    TiqianxiachePopup tiqianxiachePopup;

    /**
     * Lets model copy the end address into Const.oldAddress only from the first response. Later
     * responses, which may carry a changed destination, leave it untouched.
     */
    boolean isFirst = true;
    /**
     * Filled only while the order is in state 1 or 2. Tapping the phone icon before that dials
     * whatever it still holds.
     */
    String chengkeTel;

    /**
     * Handles only events of type 2. It shows the new destination from the event's order, then
     * tells the server to reset that order's address-change status. On success the result is only
     * logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(BiangengEvent event) {
        if (event.getType() == 2) {
            ToolsUtils.print("MyMessageReceiver", "乘客修改目的地");
            OrderdetailBean bean = event.getOrderData();
            // The nickname comes from the order already held here when there is one, otherwise from
            // the event's order. The new address comes from the event's order.
            UpdateAddressTipPopup popup = new UpdateAddressTipPopup(getContext(), orderData != null ? orderData.nickName : bean.nickName, bean.end_address);
            XPopup.Builder builder = new XPopup.Builder(getContext());
            builder.asCustom(popup).show();
            // The reset request carries the order id from the event, not from this screen's
            // orderData.
            Map<String, Object> map = new HashMap<>();
            map.put("orderId", bean.orderId);
            HttpUtils.huifu_address_status(new SubscriberRes(rootView) {
                @Override
                public void onSuccess(Object data) {
                    ToolsUtils.print("MyMessageReceiver", "已还原修改目的地的状态");
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                }

            }, HttpUtils.getMap(map));
        }
    }

    /**
     * Handles only events of type 7. State 3 requests the audio permission (a grant calls
     * onRecord) and starts reporting with the event's trid. Any exception there is swallowed so
     * the refresh at the end still runs. State 9 closes the screen. Every type-7 event then
     * fetches the detail again, including the state-9 case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        if (event.getType() == 7) {
            if (event.getOrderData().state == 3) {
                try {
                    getPermission();
                    startReport(event.getOrderData().trid);
                } catch (Exception e) {

                }
            }
            if (event.getOrderData().state == 9) {
                finishActivity();
            }
            presenter.getOrderDetail(rootView, orderId);
        }
    }

    /**
     * Reads the order id from the launching intent, fetches the first detail at once and starts
     * polling 5 seconds later. The isRegistered guard matters because EventBus throws when a
     * subscriber registers a second time.
     */
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        orderId = getIntent().getStringExtra("orderId");
        presenter.getOrderDetail(rootView, orderId);
        mLunHandler.postDelayed(mTimeCounterRunnable, 5000);
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_kuaiche_fenliu_dingdan_detail;
    }

    @Override
    protected String provideTitle() {
        return "快车";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
    }

    @Override
    public KuaicheOrderDetailPresenter createPresenter() {
        return new KuaicheOrderDetailPresenter();
    }


    /**
     * Seconds shown by the service clock. It is seeded from the order's cha_time when the timer is
     * created, and the timer thread then increments it by one per run.
     */
    int count = 0;

    // 每5秒轮询一次订单详情
    private Handler mLunHandler = new Handler(Looper.getMainLooper());

    /**
     * Fetches again unless the order is already completed (state 8). It still re-posts itself
     * every 5 seconds in every state, until onDestroy removes it. Before the first response,
     * orderData is null, so the fetch goes ahead.
     */
    private Runnable mTimeCounterRunnable = new Runnable() {
        public void run() {
            if (orderData == null || orderData.state != 8) {
                presenter.getOrderDetail(rootView, orderId);
            }
            mLunHandler.postDelayed(this, 5000);
        }
    };

    /**
     * Called by the presenter with each fetched detail. It stores the order and trid, records the
     * first end address, may show the early drop-off popup, and parses coordinates. It then
     * switches panels by state, updates the clock, distances and fares, builds the pickup deadline
     * text, and finally starts a new route search.
     */
    @Override
    public void model(OrderdetailBean data) {
        this.orderData = data;
        this.trid = data.trid;
        if (isFirst) {
            isFirst = false;
            Const.oldAddress = this.orderData.end_address;
        }
        // Runs only when is_take_car is "2" while the order is in state 3. The popup is shown only
        // if it is not already visible, but its click listener is set again on every such
        // response.
        if (data.is_take_car.equals("2") && data.state == 3) {
            if (tiqianxiachePopup == null) {
                tiqianxiachePopup = new TiqianxiachePopup(getContext());
            }
            if (!tiqianxiachePopup.isShow()) {
                XPopup.Builder builder = new XPopup.Builder(getContext());
                builder.asCustom(tiqianxiachePopup).show();

            }
            tiqianxiachePopup.setMyOnClickListener(new TiqianxiachePopup.MyOnClickListener() {
                @Override
                public void click() {
                    // The click opens the confirmation screen for the same order id, closes this
                    // one and calls onRecord(false, orderId). Any exception from onRecord is
                    // ignored.
                    startActivity(new Intent(getContext(), KuaiCheFenliuXingChengQueRenActivity.class).putExtra("orderId", orderId));
                    finishActivity();
                    try {
                        onRecord(false, orderId);
                    } catch (Exception e) {

                    }

                }
            });
        }

        if (!StringUtil.isEmpty(data.start_lat) && !StringUtil.isEmpty(data.start_lng) && !StringUtil.isEmpty(data.end_lat) && !StringUtil.isEmpty(data.end_lng)) {
            qidian_lat = Double.valueOf(data.start_lat);
            qidian_lng = Double.valueOf(data.start_lng);
            zhongdian_lat = Double.valueOf(data.end_lat);
            zhongdian_lng = Double.valueOf(data.end_lng);
        }
        // States 1 and 2 show the passenger card, notes, the confirm-pickup bar and the pickup
        // navigation button. This is also the only branch that stores the passenger phone number.
        if (data.state == 1 || orderData.state == 2) {
            tvHead.setText("等待乘客上车");
            rlChengkeInfo.setVisibility(View.VISIBLE);
            llBeizhuLicheng.setVisibility(View.VISIBLE);
            llQuerenShangche.setVisibility(View.VISIBLE);
            ivHead.setImageResource(R.mipmap.kuaiche_touxiang);
            tvNickname.setText("乘客");
            chengkeTel = data.tel;
            tvDaohang.setVisibility(View.VISIBLE);
        } else if (data.state == 3) {
            TextUtil.getImagePath(getContext(), data.image_head, ivHead, 1);
            tvNickname.setText(data.nickName);
            tvHead.setText("服务中");
            tvDaohang.setVisibility(View.GONE);
            tvDaohangEnd.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.GONE);
            rlChengkeInfo.setVisibility(View.GONE);
            llBeizhuLicheng.setVisibility(View.GONE);
            llQuerenShangche.setVisibility(View.GONE);
            llFuwuzhongKuaiche.setVisibility(View.VISIBLE);
            tvJieshuFuwu.setVisibility(View.VISIBLE);
        } else if (data.state == 8) {
            TextUtil.getImagePath(getContext(), data.image_head, ivHead, 1);
            tvNickname.setText(data.nickName);
            tvHead.setText("已完成");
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
                // A toll of "12.5" is shown as "12.50元". An empty value or "0" shows "0.00元". If
                // parsing throws, the exception is swallowed and the previous text stays.
                if (!StringUtil.isEmpty(orderData.round_money) && !orderData.round_money.equals("0")) {
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    tvLuqiaoMoney.setText(decimalFormat.format(Double.valueOf(orderData.round_money)) + "元");
                } else {
                    tvLuqiaoMoney.setText("0.00元");
                }
            } catch (Exception e) {

            }

            // Unlike the toll, these two amounts are shown as received. For example, "3" becomes
            // "3元", with no two-decimal formatting.
            if (!StringUtil.isEmpty(orderData.wait_money)) {
                tvTingcheMoney.setText(orderData.wait_money + "元");
            } else {
                tvTingcheMoney.setText("0.00元");
            }
            if (!StringUtil.isEmpty(orderData.other_money)) {
                tvOtherMoney.setText(orderData.other_money + "元");
            } else {
                tvOtherMoney.setText("0.00元");
            }
        }


        // For order type 7, llFuwuzhong is hidden in states 1 and 2 and shown otherwise, and
        // llFuwuzhongFenliuche is always hidden, whatever the state.
        if (orderData.type == 7) {
            if (data.state == 1 || orderData.state == 2) {
                llFuwuzhong.setVisibility(View.GONE);
            } else {
                llFuwuzhong.setVisibility(View.VISIBLE);
            }

            llFuwuzhongFenliuche.setVisibility(View.GONE);
        }

        tvQidian.setText(data.start_address);
        tvZhongdian.setText(data.end_address);
        tvBeizhu.setText("备注：" + data.remarks);
        // Builds HH:MM:SS from cha_time, and the day part is never added. For example, hour 1, min
        // 5, sec 0 gives "01:05:00". A value of zero or less gives "00", and values of 10 and
        // above are added as they are.
        StringBuilder sb = new StringBuilder();
        int day = orderData.cha_time.day;
        int hour = orderData.cha_time.hour;
        int min = orderData.cha_time.min;
        int sec = orderData.cha_time.sec;

        if (hour > 0) {
            sb.append(hour < 10 ? "0" + hour : hour).append(":");
        } else {
            sb.append("00:");
        }
        if (min > 0) {
            sb.append(min < 10 ? "0" + min : min).append(":");
        } else {
            sb.append("00:");
        }
        if (sec > 0) {
            sb.append(sec < 10 ? "0" + sec : sec);
        } else {
            sb.append("00");
        }
        if (orderData.state == 3) {
            // The count is seeded only when the timer is first created. For example, 0 h 2 min 30
            // s seeds 150, so later polls in state 3 do not reset the running clock.
            if (timer == null) {
                count = hour * 60 * 60 + min * 60 + sec;
                timer = new Timer();
            }
            // 计时任务只创建并调度一次，重复调度同一任务会抛异常
            if (timerTask == null) {
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        updateView(count);
                        try {
                            Thread.sleep(1 * 1000);
                        } catch (InterruptedException e) {

                        }
                        count++;
                    }
                };
                if (timer != null) {
                    timer.schedule(timerTask, 1000, 1000);
                }
            }
        } else {
            // Any state other than 3 stops the clock and shows the fixed duration string built
            // above.
            stopTimer();
            tvShichangFenliu.setText(sb.toString());
            tvShichang.setText(sb.toString());
        }


        // The distance text is set from xing_juli.juli on every response, whatever the state.
        tvLicheng.setText(orderData.xing_juli.juli + "");
        tvShichangFenliu.setText(sb.toString());
        tvLichengFenliu.setText(orderData.xing_juli.juli + "");

        tvYikouMoney.setText(orderData.orders_total + "元");

        // Only the estimated total distance (yugu_juli) takes the theme colour. The distance to
        // the pickup point is appended in plain text.
        SpanUtils.with(tvJuliDesc).append("全程")
                .append(orderData.yugu_juli + "")
                .setForegroundColor(getContext().getResources().getColor(R.color.theme_yellow))
                .append("公里/当前距起点")
                .append(orderData.juli_start.juli + "")
                .append("公里")
                .create();

        // For yu_type 1 or 3, the deadline base is addtime and only HH:mm is shown. Other types
        // use yuyue_time and also show month and day. xing_juli.time is truncated to an int before
        // it is passed to DateUtil.addDateMinute: "15.7" becomes 15.
        if (orderData.yu_type == 1 || orderData.yu_type == 3) {
            SpanUtils.with(tvTip).append("请在")
                    .append(DateUtil.StringToString(DateUtil.addDateMinute(orderData.addtime, (Double.valueOf(orderData.xing_juli.time).intValue())), "HH:mm") + "前")
                    .setForegroundColor(getContext().getResources().getColor(R.color.red1))
                    .append("到达乘客上车地点")
                    .create();
        } else {
            SpanUtils.with(tvTip).append("请在")
                    .append(DateUtil.StringToString(DateUtil.addDateMinute(orderData.yuyue_time, (Double.valueOf(orderData.xing_juli.time).intValue())), "MM月dd日 HH:mm") + "前")
                    .setForegroundColor(getContext().getResources().getColor(R.color.red1))
                    .append("到达乘客上车地点")
                    .create();
        }


        // Runs on every response, so the route and markers are redrawn from scratch at each poll.
        initSearch();
    }

    /**
     * Fetches the detail directly, without the presenter, and uses the result only to start
     * reporting with its trid on the UI thread. No panel is updated from this response.
     */
    public void getOrderDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        HttpUtils.kuaicheOrderDetail(new SubscriberRes<OrderdetailBean>(rootView) {
            @Override
            public void onSuccess(OrderdetailBean data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startReport(data.trid);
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
     * Fills the start, distance and duration fare rows from the server estimate. The total comes
     * from orderData.orders_total once the order is completed (state 8) and from the estimate's
     * total_price otherwise, so orderData must already be set.
     */
    public void caculatePrice() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        HttpUtils.get_send_price(new SubscriberRes<PriceGusuanBean>(rootView) {
            @Override
            public void onSuccess(PriceGusuanBean data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvQibuMoney.setText(data.ji_price + "元");
                        tvLichengMoney.setText(data.xing_money + "元");
                        tvShichangMoney.setText(data.hour_price + "元");
                        if (orderData.state == 8) {
                            tvHejiMoney.setText(orderData.orders_total + "元");
                        } else {
                            tvHejiMoney.setText(data.total_price + "元");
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
     * Called from the timer thread, so the text update is posted to the UI thread. The count is
     * the value passed in at posting time, not the field's current value.
     */
    public void updateView(int count) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToolsUtils.print("时间", TimeJishi.getTime(count));
                tvShichang.setText(TimeJishi.getTime(count));
            }
        });
    }

    /**
     * Presenter callback after a cancellation succeeds: it shows a toast and closes the screen.
     */
    @Override
    public void cancelOrder() {
        ToolsUtils.showToastSuccess(getContext(), "订单已取消");
        finishActivity();
    }

    /**
     * Presenter callback after pickup is confirmed. It announces the pickup by speech, fetches the
     * trid to start reporting and asks for the audio permission that starts recording. It then
     * switches to the in-service panels: type 2 shows the ride panel and type 7 shows
     * llFuwuzhongFenliuche. orderData must be non-null here.
     */
    @Override
    public void confirmGeton() {
        TTSXFUtil.getInstance().speak("乘客已上车，请提醒乘客系好安全带");
        getOrderDetail();
        getPermission();
        llYindao.setVisibility(View.VISIBLE);
        rlChengkeInfo.setVisibility(View.GONE);
        llBeizhuLicheng.setVisibility(View.GONE);
        llQuerenShangche.setVisibility(View.GONE);
        tvDaohang.setVisibility(View.GONE);
        llFuwuzhong.setVisibility(View.VISIBLE);
        if (orderData.type == 2) {
            llFuwuzhongKuaiche.setVisibility(View.VISIBLE);
        } else if (orderData.type == 7) {
            llFuwuzhongFenliuche.setVisibility(View.VISIBLE);
        }
        tvJieshuFuwu.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here, so mapView and the other bound fields can be used only after this
        // point.
        ButterKnife.bind(this);
        // Location fixes start flowing to onCallLocationSuccess from here on, which feeds the
        // current position used by route searches.
        locationHelper = new MapLocationHelper(getContext(), this);
        locationHelper.startMapLocation();
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        // Camera callbacks are registered on the map taken from the view, which
        // onCameraChangeFinish uses to follow zoom changes.
        aMap.setOnCameraChangeListener(this);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false); // 缩放按钮不显示
        uiSettings.setMyLocationButtonEnabled(false); // 设置默认定位按钮不显示
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setRotateGesturesEnabled(false);
        aMap.setMyLocationEnabled(false); // 不显示定位图层


    }

    /**
     * Presenter callback with no action on this screen.
     */
    @Override
    public void finishXingcheng() {

    }

    /**
     * Handles taps on the phone icon, guide dismissal, pickup confirmation, cancel, both
     * navigation buttons and end of service. The navigation cases read orderData directly, so they
     * need at least one response first.
     */
    @OnClick({R.id.iv_tel, R.id.ll_wozhidaole, R.id.tv_confirm, R.id.tv_edit, R.id.tv_daohang, R.id.tv_jieshu_fuwu, R.id.tv_daohang_end})
    public void onViewClicked(View view) {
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
            case R.id.tv_edit:
                // The cancel reason screen returns its result to onActivityResult under request
                // code 101.
                startActivityForResult(CancelOrderReasonActivity.class, 101);
                break;
            case R.id.tv_daohang:
                // Coordinates are passed longitude first, then latitude, matching showPopwindow's
                // parameter order (jing, wei).
                showPopwindow(orderData.start_address, orderData.start_lng, orderData.start_lat);
                break;
            case R.id.tv_daohang_end:
                showPopwindow(orderData.end_address, orderData.end_lng, orderData.end_lat);
                break;
            case R.id.tv_jieshu_fuwu:
                // Recording is stopped before the finish request is sent. The screen closes only
                // when that request succeeds.
                onRecord(false, orderId);
                fenliuFinishCar(orderId);
                break;
        }

    }

    /**
     * Cancels only when the result code is 200 and the request code is 101. The reason is read
     * from the returned intent, so that intent must be present in this case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 200) {
            if (requestCode == 101) {
                String reason = data.getStringExtra("reason");
                presenter.cancelOrder(rootView, orderId, reason);
            }
        }
    }

    /**
     * Animates to the given point at the stored zoom. It does nothing while the map is not set.
     */
    private void moveMapCamera(double lat, double lng) {
        if (aMap != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), zoom));
        }
    }

    /**
     * Each fix re-centres the map and stores the position for the next route search. The route
     * itself is redrawn only when model runs again.
     */
    @Override
    public void onCallLocationSuccess(AMapLocation location) {
        currentLat = location.getLatitude();
        currentLng = location.getLongitude();
        moveMapCamera(currentLat, currentLng);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * When the zoom changes, the new zoom is stored and the camera is re-animated to the same
     * target. That animation ends at the stored zoom, so the next callback sees no change and
     * stops there instead of looping.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (null != cameraPosition) {
            ToolsUtils.print("移动到的位置", "纬度：" + cameraPosition.target.latitude + " 经度：" + cameraPosition.target.longitude);
            if (zoom != cameraPosition.zoom) {
                zoom = cameraPosition.zoom;
                moveMapCamera(cameraPosition.target.latitude, cameraPosition.target.longitude);
            }

        }

    }

    /**
     * Creates a new RouteSearch on every call. The route always starts at the last known position.
     * It ends at the pickup point in states 1 and 2 and at the destination otherwise. The query
     * uses mode 0 with no waypoints, no avoid areas and an empty avoid-road value, and the result
     * arrives in onDriveRouteSearched.
     */
    private void initSearch() {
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
            final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null,
                    null, "");
            mRouteSearch.calculateDriveRouteAsyn(query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {

            ToolsUtils.print("线路规划", driveRouteResult.getTaxiCost() + "");
            ToolsUtils.print("线路规划", driveRouteResult.describeContents() + "");
            ToolsUtils.print("线路规划", new Gson().toJson(driveRouteResult.getDriveQuery()));
            List<DrivePath> pathList = driveRouteResult.getPaths();
            List<LatLng> drivePathpoint = new ArrayList<>();
            // Flattens the polyline points of every step of every returned path into one list,
            // which is drawn as a single line.
            for (DrivePath drivePath : pathList) {
                List<DriveStep> driveSteps = drivePath.getSteps();
                for (DriveStep step : driveSteps) {
                    List<LatLonPoint> duolixiandiandianpoints = step.getPolyline();
                    for (LatLonPoint latLonPoint : duolixiandiandianpoints) {
                        LatLng latlng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                        drivePathpoint.add(latlng);
                    }
                }
            }
            // Clearing first removes the markers and line from the previous poll, so each redraw
            // starts from an empty map.
            aMap.clear();// 清理地图上的所有覆盖物
            // Outside states 1 and 2, the map gets pickup and destination markers, an asynchronous
            // pickup-to-destination distance search and a car marker at the current position.
            if (orderData.state != 1 && orderData.state != 2) {

                // 起点图标
                aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.changeBitmapSize(BitmapFactory.decodeResource(getResources(), R.mipmap.chengji_qi), 50, 78))).position(new LatLng(qidian_lat, qidian_lng)));
                // 终点图标
                zhongdianMarker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.changeBitmapSize(BitmapFactory.decodeResource(getResources(), R.mipmap.chengji_zhong), 50, 78))).infoWindowEnable(true).position(new LatLng(zhongdian_lat, zhongdian_lng)));

                caculateJuli();
                addLocationMark(currentLat, currentLng);

            } else {


                // In the waiting states, the car marker is rotated by 360 minus
                // sensorEventHelper's angle, and zhongdianMarker becomes the pickup marker.
                aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.changeBitmapSize(BitmapFactory.decodeResource(getResources(), R.mipmap.home_car4), 50, 78))).rotateAngle(360 - sensorEventHelper.getAngle()).position(new LatLng(currentLat, currentLng)));
                // 上车点图标
                zhongdianMarker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.changeBitmapSize(BitmapFactory.decodeResource(getResources(), R.mipmap.chengji_qi), 50, 78))).infoWindowEnable(true).position(new LatLng(qidian_lat, qidian_lng)));
            }

            // The line is added after the markers, using all points gathered above, at width 30.
            PolylineOptions polylineOptions = new PolylineOptions().addAll(drivePathpoint).width(30).color(getResources().getColor(R.color.guihua_line));
            aMap.addPolyline(polylineOptions);
        }

    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    /**
     * Adds a draggable car marker at the given position and shows its title window. AMap keeps one
     * info-window adapter for the whole map, so this adapter stays until onDistanceSearched
     * installs its own.
     */
    private void addLocationMark(double currentLat, double currentLng) {
        Marker marker = aMap.addMarker(new MarkerOptions().infoWindowEnable(true).position(new LatLng(currentLat, currentLng)).rotateAngle(360 - sensorEventHelper.getAngle()).icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.changeBitmapSize(BitmapFactory.decodeResource(getResources(), R.mipmap.home_car4), 50, 78))).draggable(true));
        MyTitleInfoWindowAdapter adapter = new MyTitleInfoWindowAdapter(getContext(), "您在这里");
        aMap.setInfoWindowAdapter(adapter);
        marker.showInfoWindow();
        adapter.getInfoWindow(marker);


    }

    /**
     * Measures driving distance from the pickup point, as the single origin, to the destination.
     * The listener is attached right after the asynchronous call is started, and the result comes
     * back through onDistanceSearched.
     */
    public void caculateJuli() {
        try {
            distanceQuery = new DistanceSearch.DistanceQuery();
            distanceSearch = new DistanceSearch(getContext());
            LatLonPoint p = new LatLonPoint(Double.valueOf(qidian_lat), Double.valueOf(qidian_lng));
            LatLonPoint p2 = new LatLonPoint(Double.valueOf(zhongdian_lat), Double.valueOf(zhongdian_lng));
            List<LatLonPoint> latLonPoints = new ArrayList<>();
            latLonPoints.add(p);
            distanceQuery.setOrigins(latLonPoints);
            distanceQuery.setDestination(p2);
            distanceQuery.setType(1);//设置测量方式为驾车距离
            distanceSearch.calculateRouteDistanceAsyn(distanceQuery);//计算路线距离
            distanceSearch.setDistanceSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses only the first result. For example, 12800 m becomes "12", because the kilometre value
     * is integer-divided. The arrival time is now plus duration seconds, formatted to the minute.
     */
    @Override
    public void onDistanceSearched(DistanceResult result, int code) {
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            String quanchengjuli = Integer.valueOf(((int) result.getDistanceResults().get(0).getDistance())) / 1000 + "";
            long duration = (long) result.getDistanceResults().get(0).getDuration();
            String daodashijian = DateUtil.longToString((new Date()).getTime() + duration * 1000, "yyyy-MM-dd HH:mm");
            ToolsUtils.print("daodashijian", (new Date()).getTime() + "");
            ToolsUtils.print("daodashijian", duration * 1000 + "");
            ToolsUtils.print("daodashijian", daodashijian);
            String days = null;
            String hours = null;
            String minutes = null;
            // Splits the duration into days, hours and minutes. For example, 5400 s gives 0, 1,
            // 30, and 90000 s gives 1, 1, 0. Parts above the largest non-zero unit stay null in
            // YujiBean, so 5400 s passes a null day count.
            long day = ((duration / (24 * 60 * 60)));
            long hour = (duration / (60 * 60) - day * 24);
            long min = ((duration / 60) - day * 24 * 60 - hour * 60);
            String bulutime;

            if (day > 0) {
                days = day + "";
                hours = hour + "";
                minutes = min + "";
                bulutime = day + "天" + hour + "小时" + min + "分钟";
            } else if (hour > 0) {
                hours = hour + "";
                minutes = min + "";
                bulutime = hour + "小时" + min + "分钟";
            } else {
                minutes = min + "";
                bulutime = (min) + "分钟";
            }

            ToolsUtils.print("kd", "全程约" + quanchengjuli + "公里，约行驶" + bulutime);
            YujiBean yujiBean = new YujiBean(daodashijian, quanchengjuli, days, hours, minutes);
            // Replaces the map-wide info-window adapter and opens the window on zhongdianMarker,
            // which in this branch is the destination marker.
            MyInfoWindowAdapter adapter = new MyInfoWindowAdapter(getContext(), yujiBean);
            aMap.setInfoWindowAdapter(adapter);
            zhongdianMarker.showInfoWindow();
            adapter.getInfoWindow(zhongdianMarker);
        } else {
            ToolsUtils.print("kd", "暂无定位信息");
        }
    }


    /**
     * 显示popwindow弹窗
     */
    private void showPopwindow(String address, String jing, String wei) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View layout = inflater.inflate(R.layout.ui_pop_map, null);
        final PopupWindow window = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x38000000);
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.Animation_Popup);
        window.showAtLocation((View) findViewById(R.id.snack_layout),
                Gravity.BOTTOM, 0, 0);
        LinearLayout ll_map = layout.findViewById(R.id.ll_map);
        TextView tv_address = layout.findViewById(R.id.tv_address);
        View v1 = layout.findViewById(R.id.v1);
        View v2 = layout.findViewById(R.id.v2);
        View v3 = layout.findViewById(R.id.v3);

        Button btn_baidu = layout.findViewById(R.id.btn_baidu);
        Button btn_gaode = layout.findViewById(R.id.btn_gaode);
        Button btn_guge = layout.findViewById(R.id.btn_guge);
        Button btn_tengxu = layout.findViewById(R.id.btn_tengxu);
        Button btn_cannel = layout.findViewById(R.id.btn_cannel);

        TextUtil.setText(tv_address, address);
        // The toast appears only when none of the four packages is installed. The popup is still
        // shown, with only the cancel action.
        if (!ToolsUtils.checkAppInstalled(getContext(), "com.baidu.BaiduMap")
                && (!ToolsUtils.checkAppInstalled(getContext(), "com.autonavi.minimap")
                && (!ToolsUtils.checkAppInstalled(getContext(), "com.google.android.apps.maps")
                && !ToolsUtils.checkAppInstalled(getContext(), "com.tencent.map")))) {
            ToolsUtils.toast(getContext(), "您手机中没有安装任何地图软件");
        }
        // Each installed app reveals its button together with the divider next to it. The last
        // button has no divider.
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

        //点击空白处关闭弹窗
        ll_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        //取消
        btn_cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });

        //百度地图
        btn_baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The field intent is reused by every button. The address is encoded before it
                    // goes into the URI.
                    intent = Intent.getIntent("intent://map/direction?" +
                            "destination=latlng:"
                            + wei + "," + jing + "|name:我的目的地" + // 终点
                            "&destination=" + Uri.encode(address) +
                            "&mode=driving&" +
                            "&src=示例打车" +
                            "#Intent;" +
                            "scheme=bdapp;package=com.baidu.BaiduMap;end");
                    getContext().startActivity(intent); //启动调用
                } catch (URISyntaxException e) {
                    Log.e("intent", e.getMessage());
                }
                window.dismiss();
            }
        });
        //高德地图
        btn_gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Only the address goes through Uri.encode. The coordinates are appended as
                    // the raw strings from the order.
                    intent = Intent.getIntent("androidamap://navi?sourceApplication="
                            + "示例打车" + "&" +
                            "sname=我的位置"
                            + "&poiname=" + Uri.encode(address)
                            + "&lat=" + wei
                            + "&lon=" + jing
                            + "&dev=0");
                    getContext().startActivity(intent);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                window.dismiss();
            }
        });
        //谷歌地图
        btn_guge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button builds a plain ACTION_VIEW intent in a local variable bound to the
                // maps package. Uri.parse throws no URISyntaxException, so no try block is needed
                // here.
                Uri mUri = Uri.parse("google.navigation:q=" + wei + "," + jing);
                Intent intent = new Intent(Intent.ACTION_VIEW, mUri);
                intent.setPackage("com.google.android.apps.maps");
                getContext().startActivity(intent);
                window.dismiss();
            }
        });

        //腾讯地图
        btn_tengxu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    intent = Intent.getIntent("qqmap://map/routeplan?"
                            + "type=drive"
                            + "&to=" + Uri.encode(address)
                            + "&tocoord=" + wei + "," + jing);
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

    /** Stops the service timer, so a later state 3 starts a fresh one. */
    private void stopTimer() {
        // A cancelled java.util.Timer cannot schedule tasks again. Clearing both fields makes
        // model build a new Timer and TimerTask instead of reusing the dead ones.
        if (timer != null) {
            timer.cancel();
            timer = null;
            timerTask = null;
        }
    }

    /**
     * Stops every source of later work: EventBus delivery, the 5-second polling, the service clock
     * and location updates. Then it destroys the map view.
     */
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
     * Passed to onRecord when the audio permission is granted. This class only reads it.
     */
    private boolean mStartRecording = true;
    String trid;

    /**
     * Requests RECORD_AUDIO with retries enabled. A grant starts onRecord for this order. A denial
     * ends the screen with a plain finish().
     */
    public void getPermission() {
        PermissionCompat permissionCompat = PermissionCompat.create(KuaiCheFenliuDingDanDetailActivity.this)
                .permissions(Manifest.permission.RECORD_AUDIO)
                .retry(true)
                .callBack(new OnRequestPermissionsCallBack() {
                    @Override
                    public void onGrant() {

                        KuaiCheFenliuDingDanDetailActivity.this.onRecord(mStartRecording, orderId);
                    }

                    @Override
                    public void onDenied(String permission, boolean doNotAskAgain) {
                        KuaiCheFenliuDingDanDetailActivity.this.finish();
                    }
                }).build();
        permissionCompat.request();
    }

    /**
     * 分流车结束行程
     */
    public void fenliuFinishCar(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        HttpUtils.fenliu_confirm_car(new SubscriberRes(rootView) {
            @Override
            public void onSuccess(Object data) {
                finishActivity();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

        }, HttpUtils.getMap(map));
    }

}
