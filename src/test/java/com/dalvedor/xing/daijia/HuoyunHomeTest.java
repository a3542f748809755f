package com.dalvedor.xing.daijia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.HomeHuoyunActivity;
import com.dalvedor.xing.activity.HuoyunOrderDetailActivity;
import com.dalvedor.xing.activity.TingdanmoshiActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import server.XingServer.Rec;

/** F1: the freight home: list, figures, listening mode, duty and grabbing. */
public class HuoyunHomeTest extends DaijiaTestBase {

    @Test
    public void listFiguresListeningModeDutyAndGrab() {
        Rec d = signIn(5);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        d.set("online_day", today, "online", 7200L, "on_since", System.currentTimeMillis());
        Rec first = order(5);
        order(6);
        HomeHuoyunActivity home = open(HomeHuoyunActivity.class, enterFromIdentity());
        settle(() -> count(home) == 1 && "2小时".equals(text(home, R.id.tv_zaixian_shichang)));
        assertEquals("实时订单", text(row(home, 0), R.id.tv_dingdan_name));
        assertEquals("赣东大道88号", text(row(home, 0), R.id.tv_qiandian));

        // back from the listening mode with a change, the home reloads
        home.findViewById(R.id.ll_moshi).performClick();
        ShadowActivity.IntentForResult mode = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(TingdanmoshiActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Rec second = order(5);
        ((TextView) home.findViewById(R.id.tv_zaixian_shichang)).setText("");
        shadowOf(home).receiveResult(mode.intent, 200, new Intent());
        settle(() -> count(home) == 2 && !text(home, R.id.tv_zaixian_shichang).isEmpty());
        assertEquals("2小时", text(home, R.id.tv_zaixian_shichang));

        ((TextView) home.findViewById(R.id.tv_zaixian_shichang)).setText("");
        home.findViewById(R.id.ll_tingdan).performClick();
        settle(() -> "2小时".equals(text(home, R.id.tv_zaixian_shichang)) && count(home) == 2);
        assertEquals("1", d.s("fr"));
        assertEquals("听单中", text(home, R.id.tv_tingdan_status));

        row(home, 1).findViewById(R.id.ll_qiandan).performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_qiangdan).performClick();
        Intent detail = waitForStarted(home);
        assertEquals(HuoyunOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first.s("orderId"), detail.getStringExtra("orderId"));
        assertEquals(d.i("driverId"), first.i("driver_user_id"));
        settle(() -> "1".equals(text(home, R.id.tv_jinri_jiedan)) && count(home) == 1);
        quiet();
        assertEquals(second.s("start_address"), text(row(home, 0), R.id.tv_qiandian));

        home.findViewById(R.id.ll_shouche).performClick();
        settle(() -> "出车".equals(text(home, R.id.tv_tingdan_status)));
        assertEquals("0", d.s("fr"));
        leaveOnDuty(home);
    }
}
