package com.dalvedor.xing.daijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.DaijiaOrderDetailActivity;
import com.dalvedor.xing.activity.HomeDaijiaCheActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.XingServer.Rec;

/** D1: the designated-driver home: orders, figures, heat map, duty and grabbing. */
public class DaijiaHomeTest extends DaijiaTestBase {

    @Test
    public void ordersDutyAndGrab() {
        Rec d = signIn(6);
        order(6, "yu_type", 2, "yuyue_time", "2030-05-01 09:30:00");
        Rec now = order(6);
        order(5);
        HomeDaijiaCheActivity home = open(HomeDaijiaCheActivity.class, enterFromIdentity());
        settle(() -> count(home) == 2);
        quiet();
        assertEquals("实时订单", text(row(home, 0), R.id.tv_dingdan_name));
        assertEquals("预约订单", text(row(home, 1), R.id.tv_dingdan_name));
        assertEquals("05月01日 09:30", text(row(home, 1), R.id.tv_time));
        // the row shows each of its views: the time whole, beside the order's name
        TextView time = row(home, 1).findViewById(R.id.tv_time);
        assertTrue(time.getWidth() >= time.getPaint().measureText("05月01日 09:30"));
        assertEquals("0", text(home, R.id.tv_jinri_jiedan));
        assertFalse(map(home, R.id.map_view).getTileOverlays().isEmpty());

        // the mistake the home checks: grabbing before going on duty
        row(home, 0).findViewById(R.id.ll_qiandan).performClick();
        assertEquals("请先出车，再进行抢单", ShadowToast.getTextOfLatestToast());
        assertEquals(null, now.get("driver_accept_time"));

        home.findViewById(R.id.ll_tingdan).performClick();
        settle(() -> "0分钟".equals(text(home, R.id.tv_zaixian_shichang)) && count(home) == 2);
        assertEquals("1", d.s("fr"));
        assertEquals("听单中", text(home, R.id.tv_tingdan_status));
        assertEquals("出车成功", spoken());

        row(home, 0).findViewById(R.id.ll_qiandan).performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_qiangdan).performClick();
        Intent detail = waitForStarted(home);
        assertEquals(DaijiaOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(now.s("orderId"), detail.getStringExtra("orderId"));
        assertEquals(d.i("driverId"), now.i("driver_user_id"));
        settle(() -> "1".equals(text(home, R.id.tv_jinri_jiedan)) && count(home) == 1);
        quiet();

        home.findViewById(R.id.ll_shouche).performClick();
        settle(() -> "出车".equals(text(home, R.id.tv_tingdan_status)));
        assertEquals("0", d.s("fr"));
        leaveOnDuty(home);
    }
}
