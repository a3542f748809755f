package com.dalvedor.xing.taxi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.track.AMapTrackClient;
import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.KuaiCheDingDanDetailActivity;
import com.dalvedor.xing.activity.KuaiCheXingChengQueRenActivity;
import com.dalvedor.xing.beans.BiangengEvent;
import com.dalvedor.xing.beans.OrderdetailBean;
import com.dalvedor.xing.service.RecordingService;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.XingServer.Rec;

/** T6, T8-T10 on the express screens: to the pickup, boarding, the trip and its changes, the fare. */
public class KuaiCheTripTest extends TaxiTestBase {

    @Test
    public void drivesAnExpressOrderThroughToTheFare() {
        Rec driver = signIn(2, true);
        Rec o = taken(order(2, "remarks", "北门"), driver, 1);
        KuaiCheDingDanDetailActivity a = open(KuaiCheDingDanDetailActivity.class, withOrder(o));
        AMap map = ((TextureMapView) a.findViewById(R.id.map_view)).getMap();
        waitUntil(() -> "等待乘客上车".equals(text(a, R.id.tv_head)) && !map.getPolylines().isEmpty());
        assertEquals("备注：北门", text(a, R.id.tv_beizhu));
        assertTrue(text(a, R.id.tv_juli_desc).startsWith("全程" + o.s("yugu_juli") + "公里/当前距起点"));
        click(a.findViewById(R.id.iv_tel));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:13700001111", dial.getDataString());

        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(a.getPackageManager()).installPackage(amap);
        click(a.findViewById(R.id.tv_daohang));
        PopupWindow chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(chooser.getContentView().findViewById(R.id.btn_gaode));
        Uri navi = shadowOf(a).getNextStartedActivity().getData();
        assertEquals("南昌站", navi.getQueryParameter("poiname"));
        assertEquals(o.s("start_lat"), navi.getQueryParameter("lat"));

        click(a.findViewById(R.id.tv_confirm));
        waitUntil(() -> tracked(o));
        assertEquals(3, o.i("state"));
        assertEquals(RecordingService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        waitUntil(() -> "服务中".equals(text(a, R.id.tv_head)) && text(a, R.id.tv_heji_money).endsWith("元")
                && text(a, R.id.tv_shichang).matches("00:0\\d:\\d\\d"));

        // the passenger changes the destination, then asks to get off early
        o.set("end_address", "八一广场", "is_update_address", 1);
        OrderdetailBean changed = new OrderdetailBean();
        changed.orderId = o.i("orderId");
        changed.end_address = "八一广场";
        BiangengEvent event = new BiangengEvent();
        event.type = 2;
        event.orderData = changed;
        EventBus.getDefault().post(event);
        assertTrue(popupText(R.id.tv_content).endsWith("已将目的地修改为：八一广场"));
        waitUntil(() -> o.i("is_update_address") == 0);
        o.put("is_take_car", "2");
        waitUntil(() -> "提前下车".equals(popupText(R.id.tv_title)));
        click(popup(R.id.tv_confirm));
        Intent end = waitForStarted(a);
        assertEquals(KuaiCheXingChengQueRenActivity.class.getName(), end.getComponent().getClassName());

        KuaiCheXingChengQueRenActivity q = open(KuaiCheXingChengQueRenActivity.class, end);
        waitUntil(() -> text(q, R.id.tv_qibu_money).endsWith("元"));
        double fare = Double.parseDouble(text(q, R.id.tv_heji_money).replace("元", ""));
        ((EditText) q.findViewById(R.id.et_luqiao_money)).setText("5");
        assertEquals(String.format("%.2f元", fare + 5), text(q, R.id.tv_heji_money));
        click(q.findViewById(R.id.tv_fasongjiage));
        waitUntil(q::isFinishing);
        assertEquals("价格已发送", ShadowToast.getTextOfLatestToast());
        assertEquals(5, o.i("state"));
        assertEquals("5.00", o.s("round_money"));
        waitUntil(() -> !AMapTrackClient.getLastClient().isTracking());
        assertFalse(locating());
    }
}
