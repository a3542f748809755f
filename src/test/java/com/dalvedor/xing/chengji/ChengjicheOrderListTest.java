package com.dalvedor.xing.chengji;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.ChengJiInServiceActivity;
import com.dalvedor.xing.activity.ChengJiStartPickUpActivity;
import com.dalvedor.xing.activity.ChengjicheOrderListActivity;

import org.junit.Test;

import server.XingServer.Rec;

/** C6: the intercity history (the drawer's 我的订单): shifts by state, opening pick-up or the running trip. */
public class ChengjicheOrderListTest extends ChengjiTestBase {

    @Test
    public void listsShiftsAndOpensThemByState() {
        Rec driver = signIn(3);
        Rec waiting = intercityShift(driver, "2025-06-01 08:30:00", 4);
        Rec booked = book(waiting, "张三", "南昌站", "九江站");
        Rec running = intercityShift(driver, "2025-06-01 10:30:00", 4);
        running.put("is_complete", "1");

        ChengjicheOrderListActivity orders = open(ChengjicheOrderListActivity.class, new Intent());
        RecyclerView list = orders.findViewById(R.id.recycle_view);
        waitUntil(() -> row(list, 1) != null);
        assertEquals("进行中", text(row(list, 0), R.id.tv_status));
        assertEquals("待发车", text(row(list, 1), R.id.tv_status));
        assertEquals("乘客：1人", text(row(list, 1), R.id.tv_people_num));
        assertEquals("赣A12343", text(row(list, 1), R.id.tv_chepai));
        assertEquals("￥" + booked.s("orders_total"), text(row(list, 1), R.id.tv_money));

        click(row(list, 1));
        Intent pickUp = waitForStarted(orders);
        assertEquals(ChengJiStartPickUpActivity.class.getName(), pickUp.getComponent().getClassName());
        assertEquals(waiting.s("id"), pickUp.getStringExtra("ban_ci_id"));

        click(row(list, 0));
        Intent trip = waitForStarted(orders);
        assertEquals(ChengJiInServiceActivity.class.getName(), trip.getComponent().getClassName());
        assertEquals(running.s("id"), trip.getStringExtra("ban_ci_id"));
        assertEquals(running.s("end_lat"), trip.getStringExtra("end_lat"));
    }
}
