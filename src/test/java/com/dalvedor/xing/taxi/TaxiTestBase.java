package com.dalvedor.xing.taxi;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.amap.api.track.AMapTrackClient;
import com.dalvedor.xing.AppTestBase;
import com.dalvedor.xing.base.BaseApp;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import server.XingServer.Rec;

/** Taxi (1) and express (2) drivers and their passengers' orders on the stand-in. */
public abstract class TaxiTestBase extends AppTestBase {

    /** A driver verified for the service, signed in on this phone near 南昌站, location allowed; no orders yet. */
    protected static Rec signIn(int service, boolean onDuty) {
        server.orders.clear();
        String id = String.valueOf(7001 + server.drivers.size());
        Rec d = signIn(driver(id, "tel", "1380000" + id, "token", "tk" + id, "fr", onDuty ? "1" : "0", "money", "0.00",
                "lat", "28.6600", "lng", "115.8600"), service);
        BaseApp.getModel().setTid(id);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.RECORD_AUDIO);
        return d;
    }

    /** A passenger's order of the type from 南昌站 to 滕王阁; extra key/value pairs may follow. */
    protected static Rec order(int type, Object... extra) {
        return placeOrder(extra, "type", type, "start_address", "南昌站", "end_address", "滕王阁", "start_lat", "28.6640",
                "start_lng", "115.8660", "end_lat", "28.6810", "end_lng", "115.8800", "tel", "13700001111");
    }

    /** The order as grabbed by the driver, in the state. */
    protected static Rec taken(Rec order, Rec driver, int state) {
        return order.set("driver_user_id", driver.i("driverId"), "driver_accept_time", now(), "state", state);
    }

    /** Whether the trip of the order is being tracked (gathering under its trid). */
    protected static boolean tracked(Rec order) {
        AMapTrackClient c = AMapTrackClient.getLastClient();
        return !order.s("trid").isEmpty() && c != null && c.isGathering() && c.getTrackId() == Long.parseLong(order.s("trid"));
    }

    /** The latest popup's view of that id. */
    protected static View popup(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    protected static String popupText(int id) {
        return text(popup(id), id);
    }

    protected static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
