package com.dalvedor.xing.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.HomeKuaiCheActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.XingServer;

/** O2: a home follows the position Android reports, moves its map there and uploads it. */
public class LocationTest extends BackgroundTestBase {
    private LocationManager lm;

    @Before
    public void locationOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    private void fix(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(l);
    }

    private static double lat(XingServer.Rec d) {
        return d.s("lat").isEmpty() ? 0 : Double.parseDouble(d.s("lat"));
    }

    @Test
    public void theHomeUploadsEachNewPosition() {
        XingServer.Rec d = signedInDriver();
        fix(35.11224, 118.353136);
        HomeKuaiCheActivity home = open(HomeKuaiCheActivity.class, new Intent());
        AMap map = ((TextureMapView) home.findViewById(R.id.map_view)).getMap();
        waitUntil(() -> lat(d) == 35.11224);
        assertEquals(118.353136, Double.parseDouble(d.s("lng")), 1e-9);
        assertEquals(35.11224, map.getCameraPosition().target.latitude, 1e-9);

        fix(35.066006, 118.34608);
        waitUntil(() -> lat(d) == 35.066006);
        assertEquals(35.066006, map.getCameraPosition().target.latitude, 1e-9);
    }

    @Test
    public void signedOutTheMapMovesButNothingIsUploaded() throws InterruptedException {
        XingServer.Rec d = signedInDriver();
        signedOut();
        fix(35.2, 118.4);
        HomeKuaiCheActivity home = open(HomeKuaiCheActivity.class, new Intent());
        AMap map = ((TextureMapView) home.findViewById(R.id.map_view)).getMap();
        waitUntil(() -> map.getCameraPosition() != null && map.getCameraPosition().target.latitude == 35.2);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(d.s("lat").isEmpty());
    }
}
