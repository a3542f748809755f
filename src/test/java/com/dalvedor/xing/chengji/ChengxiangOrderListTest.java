package com.dalvedor.xing.chengji;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.ChengXiangInProcessDrivingActivity;
import com.dalvedor.xing.activity.ChengxiangOrderListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.XingServer.Rec;

/** C8: the urban-rural history (the drawer's 我的订单) starts a waiting shift and shows it running on return. */
public class ChengxiangOrderListTest extends ChengjiTestBase {

    @Test
    public void startsAWaitingShiftAndShowsItRunning() {
        Rec driver = signIn(4);
        Rec shift = ruralShift(driver, "李家村", "县城");
        book(shift, "赵六", "李家村", "县城");

        ActivityController<ChengxiangOrderListActivity> controller =
                Robolectric.buildActivity(ChengxiangOrderListActivity.class, new Intent()).setup();
        ChengxiangOrderListActivity orders = controller.get();
        RecyclerView list = orders.findViewById(R.id.recycle_view);
        waitUntil(() -> row(list, 0) != null);
        assertEquals("待发车", text(row(list, 0), R.id.tv_status));
        assertEquals("乘客1人", text(row(list, 0), R.id.tv_chengke_num));
        assertEquals("共2站", text(row(list, 0), R.id.tv_zhan_num));

        click(row(list, 0));
        Intent drive = waitForStarted(orders);
        assertEquals(ChengXiangInProcessDrivingActivity.class.getName(), drive.getComponent().getClassName());
        assertEquals(shift.s("id"), drive.getStringExtra("id"));

        controller.pause().stop().restart().start().resume();
        waitUntil(() -> "进行中".equals(text(row(list, 0), R.id.tv_status)));
    }
}
