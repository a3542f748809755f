package com.dalvedor.xing.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.dalvedor.xing.beans.InitBean;
import com.dalvedor.xing.utils.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class BaseApp extends Application {
    private static BaseApp instance;
    /** Face check settings (HomeNotAutenticationActivity). */
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();
    public static boolean isLivenessRandom = true;
    public static boolean isOpenSound = true;
    public static boolean isActionLive = true;
    /** The payment channel of the last certification payment ("1" designated driver, "2" car). */
    private String payType;
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        EventBus.getDefault().register(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /** After the user agreed to the privacy terms (WelcomeActivity), the SDKs start. */
    @Subscribe
    public void onInit(InitBean initBean) {
        PushServiceFactory.init(this);
    }

    public static BaseApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static PreferenceUtils getModel() {
        return PreferenceUtils.init(instance);
    }

    /** Finishes the open activities of the given simple class name. */
    public static void destroyActivity(String name) {
        for (Activity activity : new ArrayList<>(instance.activities)) {
            if (activity.getClass().getSimpleName().equals(name)) {
                activity.finish();
            }
        }
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
