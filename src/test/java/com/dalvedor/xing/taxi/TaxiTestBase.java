package com.dalvedor.xing.taxi;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.track.AMapTrackClient;
import com.dalvedor.xing.AppTestBase;
import com.dalvedor.xing.base.BaseApp;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import server.XingServer.Rec;

/** Taxi (1) and express (2) drivers and their passengers' orders on the stand-in. */
public abstract class TaxiTestBase extends AppTestBase {

    /** A driver verified for the service, signed in on this phone near 南昌站, location allowed; no orders yet. */
    protected static Rec signIn(int service, boolean onDuty) {
        server.orders.clear();
        String id = String.valueOf(7001 + server.drivers.size());
        Rec d = new Rec().set("driverId", id, "tid", id, "tel", "1380000" + id, "token", "tk" + id, "image_head", "",
                "fr", onDuty ? "1" : "0", "car_type", "", "money", "0.00", "lat", "28.6600", "lng", "115.8600", "certs", new Rec());
        server.drivers.put(id, d);
        server.setCert(id, service, 200);
        BaseApp.getModel().setDriverId(id);
        BaseApp.getModel().setToken(d.s("token"));
        BaseApp.getModel().setCar_type(String.valueOf(service));
        BaseApp.getModel().setTid(id);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.RECORD_AUDIO);
        return d;
    }

    /** A passenger's order of the type from 南昌站 to 滕王阁; extra key/value pairs may follow. */
    protected static Rec order(int type, Object... extra) {
        Map<String, Object> m = new HashMap<>();
        m.put("type", type);
        m.put("start_address", "南昌站");
        m.put("end_address", "滕王阁");
        m.put("start_lat", "28.6640");
        m.put("start_lng", "115.8660");
        m.put("end_lat", "28.6810");
        m.put("end_lng", "115.8800");
        m.put("tel", "13700001111");
        for (int i = 0; i < extra.length; i += 2) {
            m.put((String) extra[i], extra[i + 1]);
        }
        return server.placeOrder(m);
    }

    /** The order as grabbed by the driver, in the state. */
    protected static Rec taken(Rec order, Rec driver, int state) {
        return order.set("driver_user_id", driver.i("driverId"), "driver_accept_time", now(), "state", state);
    }

    protected static Intent withOrder(Rec order) {
        return new Intent().putExtra("orderId", order.s("orderId"));
    }

    /** A tap; the looper runs first, since ButterKnife takes a second tap only after it. */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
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

    /** The text of the view of that id in an activity or under a view (null under no view). */
    protected static String text(Object root, int id) {
        if (root == null) {
            return null;
        }
        View v = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) v).getText().toString();
    }
}
