package com.dalvedor.xing.taxi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.KuaiCheFenliuDingDanDetailActivity;
import com.dalvedor.xing.activity.KuaicheChuzucheOrderListActivity;

import org.junit.Test;

import server.XingServer.Rec;

/** T11 my orders, opened by state; then a diverted order from there, boarded and ended. */
public class KuaicheChuzucheOrderListTest extends TaxiTestBase {

    @Test
    public void listsMyOrdersAndDrivesADivertedOne() {
        Rec driver = signIn(1, true);
        taken(order(1), driver, 8).put("orders_total", "25.00");
        taken(order(1), driver, 9).put("refund_reason", "乘客要求取消");
        Rec diverted = order(7, "driverId", driver.s("driverId"));
        KuaicheChuzucheOrderListActivity list = open(KuaicheChuzucheOrderListActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.recycle_view);
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("待出行", text(rowAt(rows, 0), R.id.tv_status));
        assertEquals("已取消", text(rowAt(rows, 1), R.id.tv_status));
        assertEquals("取消原因：乘客要求取消", text(rowAt(rows, 1), R.id.tv_desc));
        assertEquals("已完成", text(rowAt(rows, 2), R.id.tv_status));
        assertEquals("￥25.00", text(rowAt(rows, 2), R.id.tv_money));

        click(rowAt(rows, 1));
        assertNull(shadowOf(list).getNextStartedActivity());
        click(rowAt(rows, 0));
        Intent detail = waitForStarted(list);
        assertEquals(KuaiCheFenliuDingDanDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(diverted.s("orderId"), detail.getStringExtra("orderId"));

        KuaiCheFenliuDingDanDetailActivity a = open(KuaiCheFenliuDingDanDetailActivity.class, detail);
        waitUntil(() -> "等待乘客上车".equals(text(a, R.id.tv_head)));
        click(a.findViewById(R.id.tv_confirm));
        waitUntil(() -> "服务中".equals(text(a, R.id.tv_head)));
        assertEquals(3, diverted.i("state"));
        click(a.findViewById(R.id.tv_jieshu_fuwu));
        waitUntil(a::isFinishing);
        assertEquals(8, diverted.i("state"));
        assertFalse(locating());
    }
}
