package com.dalvedor.xing.chengji;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.track.AMapTrackClient;
import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.ChengJiInServiceActivity;
import com.dalvedor.xing.activity.ChengJiStartPickUpActivity;

import org.junit.Test;

import server.XingServer.Rec;

/** C3: both booked passengers board, the driver departs, and the in-service screen opens on a running shift. */
public class ChengJiStartPickUpTest extends ChengjiTestBase {

    @Test
    public void boardsBothPassengersAndDeparts() {
        Rec driver = signIn(3);
        Rec shift = intercityShift(driver, "2025-06-01 08:30:00", 4);
        Rec first = book(shift, "张三", "南昌站", "九江站");
        Rec second = book(shift, "李四", "南昌站", "九江站");

        ChengJiStartPickUpActivity pickUp = open(ChengJiStartPickUpActivity.class,
                new Intent().putExtra("ban_ci_id", shift.s("id")));
        RecyclerView list = pickUp.findViewById(R.id.recycle_view);
        waitUntil(() -> row(list, 1) != null);
        assertEquals("前排", text(row(list, 0), R.id.tv_zuowei));
        assertEquals("确认上车", text(row(list, 1), R.id.querenshangche));

        for (int i = 0; i < 2; i++) {
            final int pos = i;
            click(row(list, pos).findViewById(R.id.querenshangche));
            waitUntil(() -> "已上车".equals(text(row(list, pos), R.id.querenshangche)));
            assertFalse(row(list, pos).findViewById(R.id.querenshangche).isClickable());
        }
        assertEquals(3, first.i("state"));
        assertEquals(3, second.i("state"));

        click(pickUp.findViewById(R.id.sure));
        Intent inService = waitForStarted(pickUp);
        assertEquals(ChengJiInServiceActivity.class.getName(), inService.getComponent().getClassName());
        assertEquals(shift.s("id"), inService.getStringExtra("ban_ci_id"));
        assertEquals("九江站", inService.getStringExtra("end_address"));
        assertEquals("1", shift.s("is_complete"));
        assertTrue(AMapTrackClient.getLastClient().isTracking());
        assertTrue(pickUp.isFinishing());
    }
}
