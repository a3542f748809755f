package com.dalvedor.xing.daijia;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.DaijiaOrderDetailActivity;
import com.dalvedor.xing.activity.DaijiaOrderListActivity;
import com.dalvedor.xing.activity.HomeDaijiaCheActivity;

import org.junit.Test;

import server.XingServer.Rec;

/** D4: the designated driver's orders, from the drawer of the home. */
public class DaijiaOrderListTest extends DaijiaTestBase {

    @Test
    public void myOrdersByState() {
        Rec d = signIn(6);
        Rec waiting = taken(order(6), d, 1);
        taken(order(6), d, 5).set("orders_total", "58.00");
        taken(order(6, "yu_type", 2, "yuyue_time", "2030-05-01 09:30:00"), d, 9).set("refund_reason", "行程有变");
        taken(order(5), d, 1);
        HomeDaijiaCheActivity home = open(HomeDaijiaCheActivity.class, new Intent());
        DaijiaOrderListActivity list = open(DaijiaOrderListActivity.class, myOrders(home));
        settle(() -> count(list) == 3);
        View cancelled = row(list, 0), unpaid = row(list, 1), first = row(list, 2);
        assertEquals("预约订单", text(cancelled, R.id.tv_type));
        assertEquals("2030年05月01日 09:30", text(cancelled, R.id.tv_add_time));
        assertEquals("已取消", text(cancelled, R.id.tv_status));
        assertEquals("取消原因：行程有变", text(cancelled, R.id.tv_desc));
        assertEquals("待支付", text(unpaid, R.id.tv_status));
        assertEquals("￥58.00", text(unpaid, R.id.tv_money));
        assertEquals("待出行", text(first, R.id.tv_status));
        assertEquals("实时订单", text(first, R.id.tv_type));

        first.performClick();
        Intent detail = waitForStarted(list);
        assertEquals(DaijiaOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(waiting.s("orderId"), detail.getStringExtra("orderId"));
    }
}
