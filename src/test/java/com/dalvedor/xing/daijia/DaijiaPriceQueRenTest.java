package com.dalvedor.xing.daijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.DaijiaOrderDetailActivity;
import com.dalvedor.xing.activity.DaijiaPriceQueRenActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import server.XingServer.Rec;

/** D3: end a designated-driver service, add a road toll to the fare, go off duty, send the fare. */
public class DaijiaPriceQueRenTest extends DaijiaTestBase {

    @Test
    public void endAddATollAndSendTheFare() {
        Rec d = signIn(6);
        d.set("fr", "1");
        Rec o = taken(order(6), d, 3);
        DaijiaOrderDetailActivity detail = open(DaijiaOrderDetailActivity.class, withOrder(o));
        settle(() -> "服务中".equals(text(detail, R.id.tv_head)));
        detail.findViewById(R.id.tv_jieshu_fuwu).performClick();
        Intent fare = waitForStarted(detail);
        assertTrue(detail.isFinishing());
        pass(1500); // the closed detail screen's service timer goes on ticking
        assertEquals(o.s("end_lat"), fare.getStringExtra("end_lat"));

        DaijiaPriceQueRenActivity p = open(DaijiaPriceQueRenActivity.class, fare);
        settle(() -> "39.0元".equals(text(p, R.id.tv_qibu_money)));
        assertEquals("行程确认", text(p, R.id.tv_head));
        double price = Double.parseDouble(text(p, R.id.tv_money).replace("元", ""));
        assertEquals(price + "元", text(p, R.id.tv_heji_money));
        ((EditText) p.findViewById(R.id.et_luqiao_money)).setText(".");
        assertEquals(String.format(Locale.US, "%.2f元", price), text(p, R.id.tv_heji_money));
        ((EditText) p.findViewById(R.id.et_luqiao_money)).setText("12.5");
        String total = String.format(Locale.US, "%.2f", price + 12.5);
        assertEquals(total + "元", text(p, R.id.tv_heji_money));

        p.findViewById(R.id.tv_shouche).performClick();
        settle(() -> "0".equals(d.s("fr")));

        p.findViewById(R.id.tv_fasongjiage).performClick();
        settle(() -> "价格已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, o.i("state"));
        assertEquals("12.50", o.s("round_money"));
        assertEquals(total, o.s("orders_total"));
    }
}
