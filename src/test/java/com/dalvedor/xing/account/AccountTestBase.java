package com.dalvedor.xing.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dalvedor.xing.AppTestBase;
import com.dalvedor.xing.base.BaseApp;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.XingServer;

/** Helpers of the account tests (A2-A11). */
abstract class AccountTestBase extends AppTestBase {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Pending posts run first: ButterKnife re-enables its (static) click debounce by one. */
    @After
    public void closeScreens() {
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    /** A driver with a password, known to the stand-in. */
    protected static XingServer.Rec driver(String tel, String password) {
        String id = String.valueOf(8000 + server.drivers.size());
        XingServer.Rec d = new XingServer.Rec().set("driverId", id, "tid", id, "tel", tel, "password", password,
                "token", "", "nickName", "司机" + id, "image_head", "", "car_type", "", "openid_wx", "", "certs", new XingServer.Rec());
        server.drivers.put(id, d);
        return d;
    }

    /** The driver signed in on the phone, as a login leaves it. */
    protected static void signIn(XingServer.Rec d) {
        d.set("token", "t" + d.s("driverId"));
        BaseApp.getModel().setDriverId(d.s("driverId"));
        BaseApp.getModel().setToken(d.s("token"));
        BaseApp.getModel().setTel(d.s("tel"));
    }

    protected <T extends Activity> T launch(Intent intent, Class<T> cls) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    protected <T extends Activity> T launch(Class<T> cls) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), cls), cls);
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        tap(a.findViewById(id));
    }

    protected static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets answers still on their way arrive (half a second). */
    protected static void settle() {
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(toast()));
    }

    protected static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }
}
