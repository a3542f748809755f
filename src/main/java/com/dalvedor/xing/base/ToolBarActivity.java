/*
 * Base activity for screens with a toolbar, which also carries the driver-side services these
 * screens share. initAllMembersView styles the status bar, replaces the static heading sensor
 * helper and binds the toolbar views to the subclass's title and button. Trip tracking is a
 * callback chain on static state: startReport builds the track client and starts the service,
 * onStartTrackCallback then starts gathering under the trip id, and stopReport stops gathering,
 * after which onStopGatherCallback stops the service. updateLatlng reports the position with the
 * sensor angle, and a "logout" string posted on the event bus clears the session and returns to
 * login.
 */
package com.dalvedor.xing.base;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.OnTrackLifecycleListener;
import com.amap.api.track.TrackParam;
import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.LoginActivity;
import com.dalvedor.xing.activity.LoginSelectIdentityActivity;
import com.dalvedor.xing.beans.DriverDetailBean;
import com.dalvedor.xing.gaode.SensorEventHelper;
import com.dalvedor.xing.network.Const;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.service.RecordingService;
import com.dalvedor.xing.utils.SimpleOnTrackLifecycleListener;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.utils.UserUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 带TOOLBAR
 */
public abstract class ToolBarActivity<P extends BasePresenter> extends BaseActivity<P> {
    protected Toolbar toolBar;
    protected ImageView iv_back;
    protected TextView tv_head;
    protected ImageView iv_col;
    protected TextView tv_edit;
    protected AppBarLayout appBar;
    /**
     * Static, so every activity of this type and updateLatlng read the same helper, the one
     * created by the latest initAllMembersView.
     */
    public static SensorEventHelper sensorEventHelper;
    private boolean mIsHidden = false;
    CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    ImmersionBar immersionBar;
    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @Override
    protected void initAllMembersView() {
        // The bar object is created once per activity, but the settings on the next line are
        // applied on every call: fit system windows, dark status icons on a white bar.
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }        immersionBar.fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(R.color.white).init();
        // Only the newest helper is read, so the one it replaces stops listening.
        if (sensorEventHelper != null) {
            sensorEventHelper.unRegisterSensorListener();
        }
        sensorEventHelper = new SensorEventHelper(getContext());
        if (sensorEventHelper != null) {
            sensorEventHelper.registerSensorListener();
        }
        // If a layout has no toolbar id, all the header binding is skipped and iv_back, tv_head,
        // iv_col, tv_edit and appBar are not set here.
        toolBar = findViewById(R.id.toolbar);
        if (toolBar != null) {
            setSupportActionBar(toolBar);
            iv_back = findViewById(R.id.iv_back);
            tv_head = findViewById(R.id.tv_head);
            iv_col = findViewById(R.id.iv_col);
            tv_edit = findViewById(R.id.tv_edit);
            appBar = findViewById(R.id.app_bar_layout);
            // provideTitle and provideButton come from the subclass; the edit text view is made
            // visible only when provideButton returns non-null.
            tv_head.setText(provideTitle());
            if (provideButton() != null) {
                tv_edit.setVisibility(View.VISIBLE);
                tv_edit.setText(provideButton());
            }
            tv_edit.setText(provideButton());
            // The back arrow just finishes this activity.
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     *  上传经纬度
     */
    public void updateLatlng(double latitude,double longitude){
        // Nothing is sent without a driver id.
        if (TextUtils.isEmpty(BaseApp.getModel().getDriverId())) {
            return;
        }
        ToolsUtils.print("UPDATE_DRIVER_LATLNG", "开始更新经纬度");
        Map map = new HashMap();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("lat", latitude);
        map.put("lng", longitude);
        // The heading comes from the static sensor helper, so initAllMembersView must have run in
        // some activity of this type first for the helper to exist.
        map.put("car_direction", sensorEventHelper.getAngle());
        ToolsUtils.print("UPDATE_DRIVER_LATLNG", new Gson().toJson(map));
        // Only the success case is handled here, and only by a log line.
        HttpUtils.updateLatlng(new SubscriberRes(rootView) {
            @Override
            public void onSuccess(Object o) {
                ToolsUtils.print("UPDATE_DRIVER_LATLNG", "更新当前经纬度成功");
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }

    /**
     *  是否开启录音功能
     * @param isOpen
     */
    public void onRecord(boolean isOpen,String orderID) {
        try {
            // The same intent, carrying orderId, both starts and stops RecordingService;
            // stopService matches the service by its component, so the extra only matters when
            // starting.
            Intent intent = new Intent(getContext(), RecordingService.class);
            intent.putExtra("orderId", orderID);
            if (isOpen) {
                startService(intent);
            } else {
                ToolsUtils.print("录音","录音结束");
                stopService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so it can be called without an activity, and SubscriberRes gets a null view.
     * car_type is sent only when the stored value is non-empty. callBack receives the bean only on
     * success.
     */
    public static void getDriverInfo(CallBack callBack) {
        Map map = new HashMap();
        map.put("driverId", BaseApp.getModel().getDriverId());
        if(!TextUtils.isEmpty(BaseApp.getModel().getCar_type())){
            map.put("car_type",BaseApp.getModel().getCar_type());
        }
        map.put("token",BaseApp.getModel().getToken());
        HttpUtils.driverXiang(new SubscriberRes<DriverDetailBean>(null) {
            @Override
            public void onSuccess(DriverDetailBean driverDetailBean) {
                callBack.callBack(driverDetailBean);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        },HttpUtils.getMap(map));
    }

    /**
     * Same request as getDriverInfo, but car_type comes from the argument and is put into the map
     * even when it is null.
     */
    public static void getDriverInfo2(CallBack callBack, Integer carType) {
        Map map = new HashMap();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("car_type", carType);
        map.put("token",BaseApp.getModel().getToken());
        HttpUtils.driverXiang(new SubscriberRes<DriverDetailBean>(null) {
            @Override
            public void onSuccess(DriverDetailBean driverDetailBean) {
                callBack.callBack(driverDetailBean);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        },HttpUtils.getMap(map));
    }

    /**
     * Receives the driver detail bean from getDriverInfo or getDriverInfo2.
     */
    public interface CallBack {
        void callBack(DriverDetailBean driverDetailBean);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    // Static: the trip is tracked from the screen that starts it to the one that ends it.
    static AMapTrackClient aMapTrackClient;
    static TrackParam trackParam;
    /**
     * One listener serves the whole chain. It is passed to startTrack, startGather, stopGather and
     * stopTrack, so each callback below triggers the next step.
     */
    OnTrackLifecycleListener onTrackListener = new SimpleOnTrackLifecycleListener(){
        @Override
        public void onBindServiceCallback(int status, String msg) {
            Log.v("shangbao", "onBindServiceCallback, status: " + status + ", msg: " + msg);
        }

        @Override
        public void onStartGatherCallback(int status, String msg) {
            if (status == 2010) {
                Log.v("shangbao", "定位采集开启成功");
            } else if (status == 2009) {
                Log.v("shangbao", "定位采集已经开启");
            } else {
                Log.v("shangbao", "error onStartGatherCallback, status: " + status + ", msg: " + msg);
            }
        }

        @Override
        public void onStartTrackCallback(int status, String msg) {
            // Codes 2005 and 2006 here, and 2007 below, take the same step: the trip id saved by
            // startReport becomes the track id, and gathering starts.
            if (status == 2005 || status == 2006) {
                // 成功启动轨迹服务，并上传驾驶数据
                Log.v("shangbao", "启动服务成功");


                //不创建轨迹，直接上传驾驶数据
                try{
                    // An empty trid skips gathering. A trid that does not parse as a long throws,
                    // and the exception is caught and dropped. In both cases the service runs
                    // without gathering.
                    if(!StringUtil.isEmpty(trid)){
                        aMapTrackClient.setTrackId(Long.parseLong(trid));
                        aMapTrackClient.startGather(onTrackListener);
                    }
                }catch (Exception e){

                }

            } else if (status == 2007) {
                // 服务已经启动，并上传驾驶数据
                Log.v("shangbao", "服务已经启动");

                //不创建轨迹，直接上传驾驶数据
                try{
                    if(!StringUtil.isEmpty(trid)){
                        aMapTrackClient.setTrackId(Long.parseLong(trid));
                        aMapTrackClient.startGather(onTrackListener);
                    }
                }catch (Exception e){

                }

            } else {
                Log.v("shangbao", "error onStartTrackCallback, status: " + status + ", msg: " + msg);
            }
        }

        @Override
        public void onStopGatherCallback(int status, String msg) {

            // Only status 2013 carries on the chain by stopping the service with the same
            // trackParam; any other code leaves the service running.
            if (status == 2013) {
                Log.v("shangbao", "定位采集停止成功");

                // The static client and params are null if startReport has not run in this
                // process.
                if(trackParam==null||aMapTrackClient==null){
                    return;
                }
                aMapTrackClient.stopTrack(trackParam,onTrackListener);

            } else {
                Log.v("shangbao", "error onStopGatherCallback, status: " + status + ", msg: " + msg);
            }
        }

        @Override
        public void onStopTrackCallback(int status, String msg) {
            if (status == 2014) {
                Log.v("shangbao", "停止服务成功");
            } else {
                Log.v("shangbao", "error onStopTrackCallback, status: " + status + ", msg: " + msg);
            }
        }
    };


    //前台服务通知渠道ID
    private static final String CHANNEL_ID_SERVICE_RUNNING = "CHANNEL_ID_SERVICE_RUNNING";
    /**
     * Trip id read by the start callbacks of this activity's listener.
     */
    String trid;
    public void startReport(String trid){
        this.trid = trid;

        // Each trip builds a new client that replaces the static one; the earlier client is not
        // stopped here.
        aMapTrackClient = new AMapTrackClient(getApplicationContext());
        aMapTrackClient.setCacheSize(20);

        aMapTrackClient.setInterval(2,10);

        // The service id (a setting) and the terminal id (tid from the logged-in model) must both
        // parse as longs. Otherwise NumberFormatException is thrown before startTrack runs.
        trackParam = new TrackParam(Long.parseLong(Const.TRACK_SERVICE_ID),Long.parseLong(BaseApp.getModel().getTid()));
        aMapTrackClient.startTrack(trackParam, onTrackListener);
    }

    public void stopReport(){
        if(aMapTrackClient==null||trackParam==null){
            return;
        }
        // Only gathering is stopped here; the service is stopped later, in onStopGatherCallback,
        // once gathering reports status 2013.
        aMapTrackClient.stopGather(onTrackListener);
    }

    /**
     * Builds a notification for a running service. From Android O, a low-importance channel is
     * created first and the builder is tied to it; on earlier versions no channel is needed.
     */
    private Notification createNotification() {
        //获取一个Notification构造器
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel runningServiceChannel = new NotificationChannel(CHANNEL_ID_SERVICE_RUNNING, "app service", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(runningServiceChannel);
            builder = new Notification.Builder(getApplicationContext(), CHANNEL_ID_SERVICE_RUNNING);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        //点击后跳转到选择身份页
        Intent intent = new Intent(this.getContext(), LoginSelectIdentityActivity.class);
        // Tapping the notification opens the identity selection screen, reusing an existing
        // instance of it and closing the screens above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(getContext(), 0, intent, 0);
        builder.setContentIntent(pendingIntent)
                // 通知图标
                .setSmallIcon(R.mipmap.new_logo)
                // 通知栏标题
                .setContentTitle("抚州出行")
                // 通知栏内容
                .setContentText("抚州出行运行中")
        ;
        return builder.build();
    }

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object o) {
        if (o instanceof String) {
            if (TextUtils.equals((String) o, "logout")) {
                //注销时，清除账号
                if (!TextUtils.isEmpty(BaseApp.getModel().getDriverId())) {
                    PushServiceFactory.getCloudPushService().removeAlias("driver_"+ BaseApp.getModel().getDriverId(), null);
                    BaseApp.getModel().clear();
                    UserUtil.removeUserInfo();
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        }
    }

}
