package com.dalvedor.xing.chengji;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.ChengJiEndPickUpActivity;

import org.junit.Test;

import server.XingServer.Rec;

/** C5: one passenger is dropped off, then ending the trip completes the shift and the rider still aboard. */
public class ChengJiEndPickUpTest extends ChengjiTestBase {

    @Test
    public void dropsOffAndEndsTheTrip() {
        Rec driver = signIn(3);
        Rec shift = intercityShift(driver, "2025-06-01 08:30:00", 4);
        Rec first = book(shift, "张三", "南昌站", "九江站");
        Rec second = book(shift, "李四", "南昌站", "九江火车站");
        first.put("state", 3);
        second.put("state", 3);
        shift.put("is_complete", "1");

        ChengJiEndPickUpActivity dropOff = open(ChengJiEndPickUpActivity.class,
                new Intent().putExtra("ban_ci_id", shift.s("id")));
        TextView sure = dropOff.findViewById(R.id.sure);
        assertEquals("结束行程", sure.getText().toString());
        RecyclerView list = dropOff.findViewById(R.id.recycle_view);
        waitUntil(() -> row(list, 1) != null);
        assertEquals("九江火车站", text(row(list, 1), R.id.start_address));
        assertEquals("确认下车", text(row(list, 0), R.id.querenshangche));

        click(row(list, 0).findViewById(R.id.querenshangche));
        waitUntil(() -> "已下车".equals(text(row(list, 0), R.id.querenshangche)));
        assertFalse(row(list, 0).findViewById(R.id.querenshangche).isClickable());
        assertEquals(8, first.i("state"));
        assertEquals("确认下车", text(row(list, 1), R.id.querenshangche));

        click(sure);
        waitUntil(dropOff::isFinishing);
        assertEquals("2", shift.s("is_complete"));
        assertEquals(8, second.i("state"));
    }
}
