package com.dalvedor.xing.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.dalvedor.xing.AppTestBase;
import com.dalvedor.xing.base.BaseApp;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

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
        return driver(id, "tel", tel, "password", password, "token", "", "nickName", "司机" + id, "openid_wx", "");
    }

    /** The driver signed in on the phone, as a login leaves it. */
    protected static void signIn(XingServer.Rec d) {
        signIn(d.set("token", "t" + d.s("driverId")), 0);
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

    /** Lets answers still on their way arrive (half a second). */
    protected static void settle() {
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(toast()));
    }

    protected static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }
}
