package com.dalvedor.xing.chengji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.ChengXiangInProcessDrivingActivity;
import com.dalvedor.xing.activity.HomeChengXiangActivity;
import com.dalvedor.xing.base.BaseApp;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.XingServer.Rec;

/** C7: the urban-rural home starts a shift, the driving screen boards a rider and arrives at the end. */
public class HomeChengXiangTest extends ChengjiTestBase {

    @Test
    public void startsAndRunsAShift() {
        Rec driver = signIn(4);
        Rec shift = ruralShift(driver, "李家村", "王家镇", "县城");
        Rec rider = book(shift, "赵六", "李家村", "县城");

        HomeChengXiangActivity home = open(HomeChengXiangActivity.class, new Intent());
        RecyclerView lines = home.findViewById(R.id.recycle_view);
        waitUntil(() -> row(lines, 0) != null);
        assertEquals("共3站", text(row(lines, 0), R.id.site_num));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_wode_xianlu).getVisibility());
        assertEquals("开始发车", text(row(lines, 0), R.id.kaishifache));
        click(row(lines, 0).findViewById(R.id.kaishifache));
        Intent drive = waitForStarted(home);
        assertEquals(ChengXiangInProcessDrivingActivity.class.getName(), drive.getComponent().getClassName());
        assertEquals(shift.s("id"), drive.getStringExtra("id"));
        assertEquals(2, shift.i("state"));

        ChengXiangInProcessDrivingActivity driving = open(ChengXiangInProcessDrivingActivity.class, drive);
        RecyclerView stops = driving.findViewById(R.id.recycle_view);
        waitUntil(() -> row(stops, 1) != null);
        assertEquals("李家村-县城", ((TextView) driving.findViewById(R.id.tv_head)).getText().toString());
        assertEquals("1人上车,0人下车", text(row(stops, 0), R.id.tv_shangche_xiache));
        assertEquals(View.INVISIBLE, row(stops, 1).findViewById(R.id.lin02).getVisibility());
        RecyclerView riders = row(stops, 0).findViewById(R.id.recycle_view02);
        waitUntil(() -> row(riders, 0) != null);
        assertEquals("下车站点：县城", text(row(riders, 0), R.id.tv_xiayizhan));
        click(row(riders, 0).findViewById(R.id.querenshangche));
        waitUntil(() -> rider.i("state") == 3);

        click(driving.findViewById(R.id.tv_daoda));
        waitUntil(driving::isFinishing);
        assertEquals(3, shift.i("state"));
        assertEquals(8, rider.i("state"));
    }

    @Test
    public void switchingIdentityNeedsACertifiedService() {
        signIn(4);
        BaseApp.getModel().setCar_type("");
        HomeChengXiangActivity home = open(HomeChengXiangActivity.class, new Intent());
        click(home.findViewById(R.id.tv_qiehuan));
        assertEquals("还没有认证司机", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
