package com.dalvedor.xing.daijia;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.HomeHuoyunActivity;
import com.dalvedor.xing.activity.HuoyunOrderDetailActivity;
import com.dalvedor.xing.activity.HuoyunOrderListActivity;

import org.junit.Test;

import server.XingServer.Rec;

/** F3: the freight driver's orders, from the drawer of the home; one on its way opens again. */
public class HuoyunOrderListTest extends DaijiaTestBase {

    @Test
    public void myFreightOrders() {
        Rec d = signIn(5);
        Rec onTheWay = taken(order(5), d, 3);
        taken(order(5), d, 8).set("orders_total", "76.00");
        taken(order(6), d, 1);
        HomeHuoyunActivity home = open(HomeHuoyunActivity.class, new Intent());
        HuoyunOrderListActivity list = open(HuoyunOrderListActivity.class, myOrders(home));
        settle(() -> count(list) == 2);
        assertEquals("货运订单", text(row(list, 0), R.id.tv_type));
        assertEquals("已完成", text(row(list, 0), R.id.tv_status));
        assertEquals("￥76.00", text(row(list, 0), R.id.tv_money));
        assertEquals("运送中", text(row(list, 1), R.id.tv_status));

        row(list, 1).performClick();
        Intent detail = waitForStarted(list);
        assertEquals(HuoyunOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(onTheWay.s("orderId"), detail.getStringExtra("orderId"));
    }
}
