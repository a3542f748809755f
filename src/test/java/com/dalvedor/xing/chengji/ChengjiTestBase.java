package com.dalvedor.xing.chengji;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvedor.xing.AppTestBase;
import com.dalvedor.xing.base.BaseApp;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import server.XingServer.Rec;

/**
 * Intercity (3) and urban-rural (4) drivers, their shifts and booked passengers on the stand-in.
 * A tall screen lets the lists lay out every row.
 */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class ChengjiTestBase extends AppTestBase {

    /** A driver verified for the service, signed in on this phone, with location allowed. */
    protected static Rec signIn(int service) {
        String id = String.valueOf(9001 + server.drivers.size());
        Rec d = driver(id, "tel", "1390000" + id, "token", "tk" + id, "nickName", "司机" + id, "fr", "0", "money", "0.00");
        signIn(d, service);
        d.rec("certs").rec(String.valueOf(service)).put("carnumber", "赣A1234" + service);
        BaseApp.getModel().setTid(id);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return d;
    }

    /** An intercity shift 南昌 -> 九江 at the given "yyyy-MM-dd HH:mm:ss", with 4 or 6 seats. */
    protected static Rec intercityShift(Rec driver, String time, int seats) {
        Map<String, Object> m = new HashMap<>();
        m.put("driverId", driver.s("driverId"));
        m.put("service", 3);
        m.put("start_place", "南昌站");
        m.put("end_place", "九江站");
        m.put("start_lat", "28.6640");
        m.put("start_lng", "115.8660");
        m.put("end_lat", "29.7050");
        m.put("end_lng", "116.0010");
        m.put("ban_ci_time", time);
        m.put("seats", seats);
        return server.addShift(m);
    }

    /** An urban-rural shift through the given stops. */
    protected static Rec ruralShift(Rec driver, String... stops) {
        Map<String, Object> m = new HashMap<>();
        m.put("driverId", driver.s("driverId"));
        m.put("service", 4);
        m.put("start_site", stops[0]);
        m.put("stop_site", stops[stops.length - 1]);
        m.put("sites", Arrays.asList(stops));
        m.put("start_time", "2025-06-01 07:00:00");
        return server.addShift(m);
    }

    /** A passenger books a seat on the shift, from one stop to another. */
    protected static Rec book(Rec shift, String name, String from, String to) {
        return placeOrder(new Object[0], "type", shift.i("service"), "ban_ci_id", shift.s("id"), "nickName", name,
                "tel", "1370000" + (1000 + server.orders.size()), "start_address", from, "end_address", to,
                "start_lat", shift.s("start_lat"), "start_lng", shift.s("start_lng"),
                "end_lat", shift.s("end_lat"), "end_lng", shift.s("end_lng"));
    }

    @After
    public void runPostedWork() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first visible TextView under root showing exactly the text. */
    protected static View viewWithText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
