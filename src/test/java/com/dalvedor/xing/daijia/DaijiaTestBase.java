package com.dalvedor.xing.daijia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.dalvedor.xing.AppTestBase;
import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.LoginSelectIdentityActivity;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.utils.TTSXFUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import server.XingServer.Rec;

/** Designated-driver and freight jobs: a signed-in driver at a GPS fix in Fuzhou, and passengers' orders. */
public abstract class DaijiaTestBase extends AppTestBase {
    protected static final double LAT = 27.9490, LNG = 116.3580;
    private static int ids = 700;

    /** A driver approved for service carType, signed in on this phone as login leaves it, with a fix. */
    protected static Rec signIn(int carType) {
        String id = String.valueOf(++ids), tel = "1380000" + id;
        Rec d = signIn(driver(id, "tel", tel, "token", "tk" + id, "nickName", "司机" + id, "money", "0.00", "fr", "0"), carType);
        BaseApp.getModel().setTid(id);
        BaseApp.getModel().setTel(tel);
        TTSXFUtil.getInstance().release();
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(LAT);
        fix.setLongitude(LNG);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
        return d;
    }

    /** A passenger's order of service type, 1.2 km from the driver to 15 km north; extra keys as pairs. */
    protected static Rec order(int type, Object... extra) {
        return placeOrder(extra, "type", type, "start_address", "赣东大道88号", "start_lat", LAT + 0.011, "start_lng", LNG,
                "end_address", "抚州站", "end_lat", LAT + 0.146, "end_lng", LNG, "nickName", "王先生", "tel", "13900001111");
    }

    /** The order as the driver has it after grabbing it, moved on to state. */
    protected static Rec taken(Rec order, Rec driver, int state) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        order.set("driver_user_id", driver.i("driverId"), "driver_accept_time", now, "state", state);
        if (state >= 3) order.set("confirm_car_time", now, "trid", "880" + order.s("orderId"));
        return order;
    }

    /** Enters the only approved service from the identity screen; answers the home it starts. */
    protected static Intent enterFromIdentity() {
        LoginSelectIdentityActivity identity = open(LoginSelectIdentityActivity.class, new Intent());
        settle(() -> count(identity) == 1);
        identity.findViewById(R.id.tv_enter_now).performClick();
        return waitForStarted(identity);
    }

    /** Opens the drawer from the home's avatar and taps 我的订单; answers the list it starts. */
    protected static Intent myOrders(Activity home) {
        home.findViewById(R.id.touxiang).performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.wodedingdan).performClick();
        return waitForStarted(home);
    }

    /** Runs the main looper without moving the clock (5-s polls stay put) until the condition holds once answered. */
    protected static void settle(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!holdsOnceAnswered(condition)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** What the voice prompts said last. */
    protected static String spoken() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        return tts == null ? null : shadowOf(tts).getLastSpokenText();
    }

    /** Lets answers still on their way (a refresh's duty state) arrive. */
    protected static void quiet() {
        waitForAnswers();
    }

    protected static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Goes on duty again, then the driver leaves the home, whose on-duty count goes on after it is destroyed. */
    protected static void leaveOnDuty(Activity home) {
        home.findViewById(R.id.ll_tingdan).performClick();
        settle(() -> "听单中".equals(text(home, R.id.tv_tingdan_status)));
        home.onBackPressed();
        pass(1500);
        assertTrue(home.isDestroyed());
    }

    protected static int count(Activity a) {
        RecyclerView rv = a.findViewById(R.id.recycle_view);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The i-th row of the screen's list, scrolled into view. */
    protected static View row(Activity a, int i) {
        return rowAt(a.findViewById(R.id.recycle_view), i);
    }

    protected static AMap map(Activity a, int id) {
        return ((TextureMapView) a.findViewById(id)).getMap();
    }
}
