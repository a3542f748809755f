package com.dalvedor.xing.daijia;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.amap.api.maps.model.LatLng;
import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.DaiJiaInServiceActivity;
import com.dalvedor.xing.activity.DaiJiaToUserStartActivity;
import com.dalvedor.xing.activity.DaiJiaTripConfirmActivity;
import com.dalvedor.xing.activity.HomeDaiJiaActivity;

import org.junit.Test;

import server.XingServer.Rec;

/** D5: the older designated-driver flow, which nothing in the code starts: opened by an Intent. */
public class DaijiaOlderFlowTest extends DaijiaTestBase {

    @Test
    public void homeToUserStartServiceAndTripConfirm() {
        Rec d = signIn(6);
        HomeDaiJiaActivity home = open(HomeDaiJiaActivity.class, new Intent());
        settle(() -> d.d("lat") == LAT && d.d("lng") == LNG);
        assertEquals(LAT, map(home, R.id.map_view).getCameraPosition().target.latitude, 1e-9);

        home.findViewById(R.id.tv_qiangdan).performClick();
        DaiJiaToUserStartActivity start = open(DaiJiaToUserStartActivity.class, waitForStarted(home));
        assertEquals("到代驾出发点", text(start, R.id.tv_head));
        settle(() -> map(start, R.id.map).getMapScreenMarkers().size() == 1);
        LatLng here = map(start, R.id.map).getMapScreenMarkers().get(0).getPosition();
        assertEquals(LAT, here.latitude, 1e-9);
        assertEquals(LNG, here.longitude, 1e-9);

        start.findViewById(R.id.sure).performClick();
        DaiJiaInServiceActivity service = open(DaiJiaInServiceActivity.class, waitForStarted(start));
        assertEquals("服务中", text(service, R.id.tv_head));
        service.findViewById(R.id.sure).performClick();
        DaiJiaTripConfirmActivity confirm = open(DaiJiaTripConfirmActivity.class, waitForStarted(service));
        assertEquals("行程确认", text(confirm, R.id.tv_head));
    }
}
