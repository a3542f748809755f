package com.dalvedor.xing.chengji;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.PopupWindow;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.ChengJiEndPickUpActivity;
import com.dalvedor.xing.activity.ChengJiInServiceActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.XingServer.Rec;

/** C4: in service: the route and the car on the map, navigation to the destination, then on to drop-off. */
public class ChengJiInServiceTest extends ChengjiTestBase {

    @Test
    public void showsTheRouteNavigatesToTheEndAndMovesOnToDropOff() {
        Rec driver = signIn(3);
        Rec shift = intercityShift(driver, "2025-06-01 08:30:00", 4);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.90);
        fix.setLongitude(115.95);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);

        ChengJiInServiceActivity inService = open(ChengJiInServiceActivity.class, new Intent()
                .putExtra("ban_ci_id", shift.s("id")).putExtra("start_address", "南昌站").putExtra("end_address", "九江站")
                .putExtra("start_lat", shift.s("start_lat")).putExtra("start_lng", shift.s("start_lng"))
                .putExtra("end_lat", shift.s("end_lat")).putExtra("end_lng", shift.s("end_lng")));
        AMap map = ((TextureMapView) inService.findViewById(R.id.map_view)).getMap();
        waitUntil(() -> !map.getPolylines().isEmpty() && map.getMapScreenMarkers().size() == 3);
        boolean carShown = false;
        for (Marker m : map.getMapScreenMarkers()) {
            carShown |= m.getPosition().latitude == 28.90 && m.getPosition().longitude == 115.95;
        }
        assertTrue(carShown);

        click(inService.findViewById(R.id.daohang_to_address));
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("九江站", text(sheet.getContentView(), R.id.tv_address));
        assertEquals("您手机中没有安装任何地图软件", ShadowToast.getTextOfLatestToast());
        click(sheet.getContentView().findViewById(R.id.btn_cannel));

        click(inService.findViewById(R.id.tv_jieshu_fuwu));
        Intent dropOff = waitForStarted(inService);
        assertEquals(ChengJiEndPickUpActivity.class.getName(), dropOff.getComponent().getClassName());
        assertEquals(shift.s("id"), dropOff.getStringExtra("ban_ci_id"));
        assertTrue(inService.isFinishing());
        assertFalse(locating());
    }
}
