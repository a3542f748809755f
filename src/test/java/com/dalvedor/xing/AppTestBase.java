package com.dalvedor.xing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.network.Const;
import com.dalvedor.xing.utils.UserUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.XingServer;

/**
 * Runs the screens against the backend stand-in, started in this JVM on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static XingServer server;

    @Before
    public void logToConsole() {
        // mvn test -Dxing.log=true prints the app's log
        if (Boolean.getBoolean("xing.log")) {
            ShadowLog.stream = System.out;
        }
    }

    /** Each test starts signed out (the preferences object is static, so it outlives a test). */
    @Before
    public void signedOut() {
        BaseApp.getModel().clear();
        UserUtil.removeUserInfo();
    }

    /**
     * Runs what a test left queued (ButterKnife re-enables clicks only on the main looper), and
     * unhooks the test's screens from the static EventBus.
     */
    @After
    public void idleMainLooper() throws ReflectiveOperationException {
        shadowOf(Looper.getMainLooper()).idle();
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @BeforeClass
    public static void startServer() throws java.io.IOException {
        server = XingServer.start(0);
        Const.BASE_URL = server.base();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Lets the main looper run (time advancing) until the condition holds, for at most 30 s. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for the activity to start another one, and answers that Intent. */
    protected static Intent waitForStarted(Activity activity) {
        waitUntil(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the screen that the intent names, as the system would. */
    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
