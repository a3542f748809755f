package com.dalvedor.xing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.amap.api.navi.AmapNaviPage;
import com.amap.api.track.AMapTrackClient;
import com.blankj.utilcode.util.Utils;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.network.Const;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.utils.ClickUtil;
import com.dalvedor.xing.utils.PreferenceUtils;
import com.dalvedor.xing.utils.TTSXFUtil;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.utils.UserUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import rx.Observable;
import rx.Subscriber;
import rx.observers.SafeSubscriber;
import rx.plugins.RxJavaHooks;
import rx.subscriptions.Subscriptions;

import server.XingServer;
import server.XingServer.Rec;

/**
 * Runs the screens against the backend stand-in, started in this JVM on a free port.
 * <p>
 * Robolectric gives each test a new Application but keeps the classes loaded (so their static
 * fields) and the threads that earlier tests started. Each test therefore starts as a new process
 * would, and ends by stopping what its screens left running.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static XingServer server;

    /** Requests whose answer the app has not yet handled on the main thread. */
    private static final Set<Subscriber<?>> requests = ConcurrentHashMap.newKeySet();

    static {
        // Every request is an Observable subscribed with a SubscriberRes (HttpUtils), wrapped in a
        // SafeSubscriber, which unsubscribes once its onCompleted or onError has run on the main thread.
        RxJavaHooks.setOnObservableStart((observable, onSubscribe) -> subscriber -> {
            if (subscriber instanceof SafeSubscriber && ((SafeSubscriber<?>) subscriber).getActual() instanceof SubscriberRes) {
                Subscriber<?> request = (Subscriber<?>) subscriber;
                requests.add(request);
                request.add(Subscriptions.create(() -> requests.remove(request)));
            }
            ((Observable.OnSubscribe) onSubscribe).call(subscriber);
        });
    }

    @Before
    public void logToConsole() {
        // mvn test -Dxing.log=true prints the app's log
        if (Boolean.getBoolean("xing.log")) {
            ShadowLog.stream = System.out;
        }
    }

    /** Static state that a new process would start without. */
    @Before
    public void asInANewProcess() throws ReflectiveOperationException {
        // utilcodex's provider hands it the app when the process starts; Robolectric creates a
        // provider only when it is first asked for, so the library would keep an earlier test's app
        Utils.init(RuntimeEnvironment.getApplication());
        set(PreferenceUtils.class, null, "mUtil", null);
        // ButterKnife takes no click until a re-enable posted to the main looper has run
        set(DebouncingOnClickListener.class, null, "enabled", true);
        set(ClickUtil.class, null, "lastClickTime", -1000L);
        set(ToolsUtils.class, null, "loadingPopup", null);
        set(ToolBarActivity.class, null, "aMapTrackClient", null);
        set(ToolBarActivity.class, null, "trackParam", null);
        set(AMapTrackClient.class, null, "lastClient", null);
        for (String name : new String[]{"params", "callback", "customBottomView"}) {
            set(AmapNaviPage.class, AmapNaviPage.getInstance(), name, null);
        }
        Const.chexing = 0;
        Const.cityName = null;
        Const.oldAddress = null;
        TTSXFUtil.getInstance().release();
    }

    /** Each test starts signed out. */
    @Before
    public void signedOut() {
        BaseApp.getModel().clear();
        UserUtil.removeUserInfo();
    }

    /**
     * Lets the test's requests be answered (for at most 10 s, then drops them), runs what is left
     * queued, and stops what the test's screens would keep doing in later tests: their Timers,
     * their static references to themselves and their subscriptions to the static EventBus.
     */
    @After
    public void stopTheScreens() throws ReflectiveOperationException {
        opened.clear();
        answered(10000);
        for (Subscriber<?> request : new ArrayList<>(requests)) {
            request.unsubscribe();
        }
        ActivityLifecycleMonitor monitor = ActivityLifecycleMonitorRegistry.getInstance();
        for (Stage stage : Stage.values()) {
            for (Activity activity : monitor.getActivitiesInStage(stage)) {
                for (Class<?> c = activity.getClass(); c.getName().startsWith("com.dalvedor.xing."); c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        if (Modifier.isFinal(f.getModifiers())) {
                            continue;
                        }
                        f.setAccessible(true);
                        if (Modifier.isStatic(f.getModifiers())) {
                            if (f.get(null) == activity) {
                                f.set(null, null);
                            }
                        } else if (f.getType() == Timer.class && f.get(activity) != null) {
                            ((Timer) f.get(activity)).cancel();
                        }
                    }
                }
            }
        }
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

    /** Lets the main looper run (time advancing) until the condition holds once answered, for at most 30 s. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!holdsOnceAnswered(condition)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            destroyFinished();
            sleep(20);
        }
        destroyFinished();
    }

    /** Lets real time pass, which the screens' Timers count, with the main looper running, as a user takes it. */
    protected static void pass(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /**
     * Whether the condition holds, and still holds once every request asked for has been answered
     * (so that a late answer can't undo it before the test's next step).
     */
    protected static boolean holdsOnceAnswered(BooleanSupplier condition) {
        if (!condition.getAsBoolean()) {
            return false;
        }
        waitForAnswers();
        return condition.getAsBoolean();
    }

    /**
     * Runs the main looper without moving its clock (no poll comes due) until no request is on its
     * way and nothing is due on the looper, for at most 30 s.
     */
    protected static void waitForAnswers() {
        if (!answered(30000)) {
            throw new AssertionError("requests not answered: " + requests.size());
        }
    }

    private static boolean answered(long millis) {
        long end = System.currentTimeMillis() + millis;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idle();
        while (!requests.isEmpty() || !main.isIdle()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            sleep(5);
            main.idle();
        }
        return true;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private static void set(Class<?> c, Object owner, String name, Object value) throws ReflectiveOperationException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(owner, value);
    }

    /** Waits for the activity to start another one, and answers that Intent. */
    protected static Intent waitForStarted(Activity activity) {
        waitUntil(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** The screens that open() opened and the system has not yet destroyed. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens the screen that the intent names, as the system would. */
    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Destroys each opened screen that has finished, as the system does after finish(). */
    private static void destroyFinished() {
        for (ActivityController<?> c : new ArrayList<>(opened)) {
            if (c.get().isFinishing()) {
                opened.remove(c);
                c.close();
            }
        }
    }

    /** Whether a screen still takes location updates from Android. */
    protected static boolean locating() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        return !shadowOf(lm).getLocationUpdateListeners().isEmpty();
    }

    /** A driver known to the stand-in: its id as tid, no photo, service or verification, then the fields as pairs. */
    protected static Rec driver(String id, Object... fields) {
        Rec d = new Rec().set("driverId", id, "tid", id, "image_head", "", "car_type", "", "certs", new Rec()).set(fields);
        server.drivers.put(id, d);
        return d;
    }

    /** The driver signed in on the phone (its stored id and token); verified for the service and in it if above 0. */
    protected static Rec signIn(Rec d, int service) {
        if (service > 0) {
            server.setCert(d.s("driverId"), service, 200);
            BaseApp.getModel().setCar_type(String.valueOf(service));
        }
        BaseApp.getModel().setDriverId(d.s("driverId"));
        BaseApp.getModel().setToken(d.s("token"));
        return d;
    }

    /** A passenger's order on the stand-in: the fields as pairs, then the extra pairs over them. */
    protected static Rec placeOrder(Object[] extra, Object... fields) {
        Map<String, Object> m = new HashMap<>();
        for (Object[] kv : new Object[][]{fields, extra}) {
            for (int i = 0; i < kv.length; i += 2) {
                m.put((String) kv[i], kv[i + 1]);
            }
        }
        return server.placeOrder(m);
    }

    protected static Intent withOrder(Rec order) {
        return new Intent().putExtra("orderId", order.s("orderId"));
    }

    /**
     * Clicks, with the main looper run before and after: ButterKnife ignores a click until the
     * re-enable that the previous one posted has run, and a test must not end before that either.
     */
    protected static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        destroyFinished();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The text of the view of that id in an activity or under a view (null under no view). */
    protected static String text(Object root, int id) {
        if (root == null) {
            return null;
        }
        View v = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /** The row at the position once the list has laid it out, or null. */
    protected static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The row at the position, scrolled into view. */
    protected static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return row(list, position);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
