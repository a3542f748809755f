package com.dalvedor.xing.chengji;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.TileOverlay;
import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.ChengJiStartPickUpActivity;
import com.dalvedor.xing.activity.ChengJiZuoWeiDetailActivity;
import com.dalvedor.xing.activity.HomeChengJiActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Locale;

import server.XingServer.Rec;

/** C1: the intercity home lists a day's shifts, picks a day from the calendar, and goes on and off duty. */
public class HomeChengJiTest extends ChengjiTestBase {

    @Test
    public void listsTheDaysShiftsAndAnotherDayFromTheCalendar() {
        Rec driver = signIn(3);
        LocalDate today = LocalDate.now();
        LocalDate other = today.withDayOfMonth(today.getDayOfMonth() == 15 ? 16 : 15);
        Rec shift = intercityShift(driver, today + " 08:30:00", 4);
        book(shift, "张三", "南昌站", "九江站");
        Rec later = intercityShift(driver, other + " 14:00:00", 4);

        HomeChengJiActivity home = open(HomeChengJiActivity.class, new Intent());
        RecyclerView list = home.findViewById(R.id.recycle_view);
        waitUntil(() -> row(list, 0) != null);
        assertEquals("08:30", text(row(list, 0), R.id.banci_time));
        assertEquals("乘客:1人", text(row(list, 0), R.id.chengke_num));
        assertEquals("赣A12343", text(row(list, 0), R.id.tv_car_brand));
        assertEquals("28.6640,115.8660", heatPoints(home));
        click(row(list, 0).findViewById(R.id.kaishijieru));
        Intent pickUp = waitForStarted(home);
        assertEquals(ChengJiStartPickUpActivity.class.getName(), pickUp.getComponent().getClassName());
        assertEquals(shift.s("id"), pickUp.getStringExtra("ban_ci_id"));

        click(home.findViewById(R.id.ll_calendar));
        click(viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), String.valueOf(other.getDayOfMonth())));
        waitUntil(() -> "14:00".equals(text(row(list, 0), R.id.banci_time)));
        assertEquals(other.toString(), ((TextView) home.findViewById(R.id.tv_date)).getText().toString());

        click(row(list, 0));
        Intent seats = waitForStarted(home);
        assertEquals(ChengJiZuoWeiDetailActivity.class.getName(), seats.getComponent().getClassName());
        assertEquals(later.s("id"), seats.getStringExtra("id"));
    }

    /** The points of the heat maps that the screen gave its map, one "lat,lng" each. */
    private static String heatPoints(HomeChengJiActivity home) {
        StringBuilder sb = new StringBuilder();
        for (TileOverlay overlay : ((TextureMapView) home.findViewById(R.id.map_view)).getMap().getTileOverlays())
            for (LatLng point : overlay.getTileProvider().getData())
                sb.append(sb.length() == 0 ? "" : ";").append(String.format(Locale.US, "%.4f,%.4f", point.latitude, point.longitude));
        return sb.toString();
    }

    @Test
    public void showsTheDutyStateAndTogglesIt() {
        Rec driver = signIn(3);
        driver.put("fr", "1");
        HomeChengJiActivity home = open(HomeChengJiActivity.class, new Intent());
        TextView button = home.findViewById(R.id.tv_chushouche);
        TextView state = home.findViewById(R.id.tv_chushouche_state);
        waitUntil(() -> "听单中".equals(state.getText().toString()));

        click(button);
        waitUntil(() -> "收车中".equals(state.getText().toString()));
        assertEquals("收车成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0", driver.s("fr"));

        click(button);
        waitUntil(() -> "收车".equals(button.getText().toString()));
        assertEquals("出车成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", driver.s("fr"));
    }
}
