package com.dalvedor.xing.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.dalvedor.xing.activity.MyNaviMapActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** O6: in-app navigation from 朗润大厦 to 人民广场; the bottom bar ends it. */
public class MyNaviMapTest extends BackgroundTestBase {

    @Test
    public void navigatesAndTheBottomBarEndsIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MyNaviMapActivity navi = open(MyNaviMapActivity.class, null);
        shadowOf(Looper.getMainLooper()).idle();

        AmapNaviParams route = AmapNaviPage.getInstance().getParams();
        assertEquals("朗润大厦", route.getStart().getName());
        assertEquals("人民广场", route.getEnd().getName());
        assertEquals(35.066006, route.getEnd().getCoordinate().latitude, 1e-9);
        assertEquals(AmapNaviType.DRIVER, route.getNaviType());
        assertEquals(AmapPageType.NAVI, route.getPageType());
        assertEquals(10, route.getRouteStrategy());

        ViewGroup bottom = (ViewGroup) AmapNaviPage.getInstance().getCustomBottomView();
        assertEquals("到达目的地", ((TextView) bottom.getChildAt(0)).getText().toString());
        assertEquals("0.0元", ((TextView) bottom.getChildAt(1)).getText().toString());
        bottom.performClick();
        assertTrue(navi.isFinishing());
        assertNull(AmapNaviPage.getInstance().getParams());
    }

    @Test
    public void backClosesOnlyTheNavigation() {
        MyNaviMapActivity navi = open(MyNaviMapActivity.class, null);
        assertTrue(navi.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(navi.isFinishing());
    }
}
