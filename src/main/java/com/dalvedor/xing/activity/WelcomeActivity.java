/*
 * Splash screen that decides whether and where the app continues. On a first run, marked by an
 * empty isIntro value, it shows a privacy popup that must be accepted. After that, and on every
 * later run, it requires a location provider to be on and a network to be available; otherwise it
 * sends the user to system settings and resumes through onResume and pendingInto. Once both checks
 * pass it fades the view in, posts an InitBean event and asks the server for the latest version.
 * After the update popup closes, or when no update is needed, it waits TIME ms and routes to the
 * intro, to login or to a driver screen. It also listens on EventBus for a "logout" string that
 * clears the stored session.
 */
package com.dalvedor.xing.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.dalvedor.xing.R;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.beans.AuthenticationStateBean;
import com.dalvedor.xing.beans.BanbenBean;
import com.dalvedor.xing.beans.InitBean;
import com.dalvedor.xing.beans.ProgressEvent;
import com.dalvedor.xing.beans.UpdateBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.utils.NetManager;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.utils.UserUtil;
import com.dalvedor.xing.widget.PrivateInfoPopup;
import com.dalvedor.xing.widget.UpdatePopup;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.callback.UpdateCallback;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WelcomeActivity extends Activity {

    private View view;

    private Context context;

    /**
     * Delay in milliseconds before routing after the update check, here 1500.
     */
    private static int TIME = 1500;

    private NetManager netManager;

    /**
     * Set when the user is sent to settings for location or network. onResume calls into() once
     * location is on, then clears the flag, so each trip to settings leads to at most one retry.
     */
    private boolean pendingInto = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration comes before the brought-to-front check, so the isRegistered guard in
        // onDestroy also unregisters on the early-finish path.
        EventBus.getDefault().register(this);

        // When the launcher reopens an existing task, the intent carries
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT. The splash then finishes at once instead of running its
        // flow over the screens already open.
        int mainTaskLaunch = getIntent().getFlags()
                & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT;
        if (mainTaskLaunch != 0) {
            finish();
            return;
        }
        view = View.inflate(this, R.layout.ui_activity_welcome, null);
        setContentView(view);
        context = WelcomeActivity.this;

        netManager = new NetManager(this);
        if (StringUtil.isEmpty(BaseApp.getModel().getIsIntro())) {
            PrivateInfoPopup privateInfoPopup = new PrivateInfoPopup(this);
            // The popup cannot be dragged, closed with back or dismissed by an outside tap, so the
            // user must choose agree or refuse.
            new XPopup.Builder(this)
                    .enableDrag(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(privateInfoPopup)
                    .show();
            privateInfoPopup.setMyOnClickListener(new PrivateInfoPopup.MyOnClickListener() {

                @Override
                public void agree() {
                    // Agreeing runs the same location gate as a later launch. With location off,
                    // the flag defers into() until the user returns from settings.
                    boolean isOPen = isOPen(WelcomeActivity.this);
                    if (!isOPen) {
                        pendingInto = true;
                        toOpenGPS(WelcomeActivity.this);
                    } else {
                        into();
                    }
                }

                @Override
                public void refuse() {
                    // Refusing the privacy terms closes the splash, so the app goes no further.
                    finish();
                }
            });
        } else {
            // Both checks happen in a fixed order: location first, then network inside into().
            boolean isOPen = isOPen(WelcomeActivity.this);
            if (!isOPen) {
                pendingInto = true;
                toOpenGPS(WelcomeActivity.this);
            } else {
                into();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen. If a location provider is now on, into() runs once.
        // If not, the flag stays set and the check repeats on the next resume.
        if (pendingInto && isOPen(this)) {
            pendingInto = false;
            into();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //进入页面前先判断网络情况，是否有可用网络
    private void into() {
        // The network test runs inside into() itself, so a retry from onResume after the wireless
        // settings screen checks the network again.
        if (netManager.isOpenNetwork()) {
            Animation animation =
                    AnimationUtils.loadAnimation(this, R.anim.alpha);
            view.startAnimation(animation);

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    //初始化数据
                    EventBus.getDefault().post(new InitBean());
                    checkUpdate();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("没有可用的网络");
            builder.setMessage("是否对网络进行设置?");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = null;
                    // 判断手机系统的版本 即API大于10 就是3.0或以上版本
                    try {
                        // Build.VERSION.SDK is the API level as a string. Levels above 10 use the
                        // generic wireless settings action; older levels name the settings
                        // component directly.
                        if (Integer.valueOf(android.os.Build.VERSION.SDK) > 10) {
                            intent = new Intent(
                                    Settings.ACTION_WIRELESS_SETTINGS);
                        } else {
                            intent = new Intent();
                            ComponentName comp = new ComponentName(
                                    "com.android.settings",
                                    "com.android.settings.WirelessSettings");
                            intent.setComponent(comp);
                            intent.setAction("android.intent.action.VIEW");
                        }
                        startActivity(intent);
                        // Set only after the settings screen has actually launched. If
                        // startActivity throws, the flag stays as it was and the dialog simply
                        // closes.
                        pendingInto = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Declining network setup closes the splash.
                    finish();
                }
            });
            builder.show();
        }
    }

    /**
     * Only ever set to true, and one entry with code 200 is enough.
     */
    boolean isHaveAuthen = false;

    /**
     * Sends the stored driver id and token to the car-type state request. On success it picks the
     * next screen on the UI thread and then finishes the splash. Example: codes [200, 400] lead to
     * LoginSelectIdentityActivity, while [400] or an empty list lead to
     * HomeNotAutenticationActivity.
     */
    public void getCarTypeState() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("token", BaseApp.getModel().getToken());
        HttpUtils.carTypeState(new SubscriberRes<ArrayList<AuthenticationStateBean>>(null) {
            @Override
            public void onSuccess(ArrayList<AuthenticationStateBean> authenticationStateBeans) {
                // The result is handled on the UI thread because it starts activities and finishes
                // this one.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (AuthenticationStateBean bean : authenticationStateBeans) {
                            if (bean.code == 200) {
                                isHaveAuthen = true;
                            }
                        }
                        if (isHaveAuthen) {
                            startActivity(new Intent(WelcomeActivity.this, LoginSelectIdentityActivity.class));
                        } else {
                            startActivity(new Intent(WelcomeActivity.this, HomeNotAutenticationActivity.class));
                        }
                        finish();
                    }
                });
            }
        }, HttpUtils.getMap(map));
    }

    /**
     * Returns true when either the GPS or the network location provider is enabled. False only
     * when both are off.
     */
    public static final boolean isOPen(final Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // GPS定位
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 网络定位（WLAN或移动网络）
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }

        return false;
    }

    /**
     * 提示用户打开位置信息
     */
    public static void toOpenGPS(final Activity activity) {
        // Cancel finishes the given activity. Confirm opens the location source settings and
        // closes the dialog, leaving the caller to notice the change on resume, as pendingInto
        // does here.
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("请打开位置信息")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent GPS = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                activity.startActivity(GPS);
                                dialog.dismiss();
                            }
                        }).show();
    }

    /**
     * 获取手机的androidid,
     */
    public String getAndroid() {
        // Returns the ANDROID_ID value from the secure settings for this device and user.
        String androidId = Settings.Secure.getString(
                getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId;
    }

    /**
     * 获取手机的设备id（imei）
     */
    public synchronized static String getDeviceId(Context context) {
        // TelephonyManager throws a SecurityException here unless the phone-state permission has
        // been granted.
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }

    /**
     * Activity跳转加动画 startActivity
     */
    private void startActivityForAnim(Class cls) {
        // Slides the new screen in from the right and this one out to the left, then finishes so
        // back does not return to the splash.
        startActivity(new Intent(this, cls));
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        finish();
    }

    public void checkUpdate() {
        // The local version number that the server's oldversion value is compared against.
        final int currentVersion = ToolsUtils.getAppVersion(WelcomeActivity.this);
        Map map = new HashMap();
        // Type 2 is sent as the only request parameter.
        map.put("type", 2);
        HttpUtils.app_update(new SubscriberRes<BanbenBean>(null) {
            @Override
            public void onSuccess(BanbenBean banbenBean) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // oldversion is parsed as an integer and compared with the installed
                        // version. Example: server 12 and app 10 show the update popup, while
                        // server 10 and app 10 go straight to routing.
                        if (Integer.valueOf(banbenBean.oldversion) > currentVersion) {

                            UpdateBean updateBean = new UpdateBean();
                            updateBean.setTitle("有新版本啦");
                            updateBean.setContent("");
                            // The server's status value is passed to the popup and also decides
                            // below whether the popup can be dismissed.
                            UpdatePopup updatePopup = new UpdatePopup(WelcomeActivity.this, updateBean, banbenBean.status);
                            updatePopup.setUpdateListener(new UpdatePopup.UpdateListener() {
                                @Override
                                public void update() {
                                    //更新
                                    if (banbenBean.url.contains(".apk")) {
                                        try {
                                            new AppUpdater.Builder()
                                                    .serUrl(banbenBean.url)
                                                    .setInstallApk(true)
                                                    .setShowPercentage(true)
                                                    .build(WelcomeActivity.this)
                                                    .setUpdateCallback(new UpdateCallback() {
                                                        @Override
                                                        public void onDownloading(boolean isDownloading) {

                                                        }

                                                        @Override
                                                        public void onStart(String url) {

                                                        }

                                                        @Override
                                                        public void onProgress(long progress, long total, boolean isChange) {
                                                            // Each progress callback is forwarded as a
                                                            // ProgressEvent on EventBus. The long byte counts
                                                            // become ints through a string round trip.
                                                            ProgressEvent progressEvent = new ProgressEvent();
                                                            progressEvent.setChange(isChange);
                                                            progressEvent.setProgress(Integer.valueOf(String.valueOf(progress)));
                                                            progressEvent.setTotal(Integer.valueOf(String.valueOf(total)));
                                                            EventBus.getDefault().post(progressEvent);
                                                        }

                                                        @Override
                                                        public void onFinish(File file) {
                                                            // The popup is dismissed only when the download
                                                            // finishes. Errors and cancels leave it open.
                                                            updatePopup.dismiss();
                                                        }

                                                        @Override
                                                        public void onError(Exception e) {

                                                        }

                                                        @Override
                                                        public void onCancel() {

                                                        }
                                                    })
                                                    .start();
                                        } catch (Exception e) {

                                        }
                                    } else {
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        Uri content_url = Uri.parse(banbenBean.url);
                                        intent.setData(content_url);
                                        startActivity(intent);
                                    }
                                }

                                @Override
                                public void close() {
                                    // Closing the popup uses the same delayed routing as the
                                    // no-update branch, so the app continues after TIME ms.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Routing order: a first run goes to the intro; a
                                            // saved user with a non-empty driverId goes through
                                            // the auth-state check; anyone else goes to login.
                                            if (StringUtil.isEmpty(BaseApp.getModel().getIsIntro())) {
                                                startActivityForAnim(IntroActivity.class);
                                            } else if (UserUtil.getUser() != null && !StringUtil.isEmpty(UserUtil.getUser().driverId)) {
                                                getCarTypeState();
                                            } else {
                                                startActivityForAnim(LoginActivity.class);
                                            }
                                        }
                                    }, TIME);

                                }
                            });
                            // Status 0 lets the user close the popup by back or an outside tap.
                            // Status 1 blocks both, so the user must act through the popup's own
                            // buttons.
                            if (banbenBean.status == 0) {
                                new XPopup.Builder(WelcomeActivity.this)
                                        .dismissOnTouchOutside(true)
                                        .dismissOnBackPressed(true)
                                        .asCustom(updatePopup).show();
                            } else if (banbenBean.status == 1) {
                                new XPopup.Builder(WelcomeActivity.this)
                                        .dismissOnTouchOutside(false)
                                        .dismissOnBackPressed(false)
                                        .asCustom(updatePopup).show();
                            }
                        } else {
                            // The installed version is current: route after TIME ms, exactly as
                            // close() does.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (StringUtil.isEmpty(BaseApp.getModel().getIsIntro())) {
                                        startActivityForAnim(IntroActivity.class);
                                    } else if (UserUtil.getUser() != null && !StringUtil.isEmpty(UserUtil.getUser().driverId)) {
                                        getCarTypeState();
                                    } else {
                                        startActivityForAnim(LoginActivity.class);
                                    }
                                }
                            }, TIME);
                        }
                    }
                });
            }
        }, HttpUtils.getMap(map));
    }

    /**
     * Takes Object, so it receives every event posted on the default bus, on the main thread. Only
     * the exact string "logout" is acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object) {
        //登陆页面搜到退出登录的通知
        if (object instanceof String && TextUtils.equals((String) object, "logout")) {
            // Logout acts only when a driver id is stored. It removes the "driver_" push alias,
            // clears the model and the saved user, then opens login.
            if (!TextUtils.isEmpty(BaseApp.getModel().getDriverId())) {
                //取消阿里推送的别名绑定
                PushServiceFactory.getCloudPushService().removeAlias("driver_" + BaseApp.getModel().getDriverId(), null);
                //清除缓存变量和SP
                BaseApp.getModel().clear();
                // The cached model is cleared before the saved user info is removed, so nothing
                // reloads the old session while login opens.
                UserUtil.removeUserInfo();
                startActivity(new Intent(this, LoginActivity.class));
                // Finishing stops back from returning to the splash after logout.
                finish();
            }
        }

    }
}
