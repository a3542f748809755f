package com.dalvedor.xing.chengji;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.ChengJiZuoWeiDetailActivity;

import org.junit.Test;

import java.util.List;

import server.XingServer.Rec;

/** C2: the seat map of a seven-seat shift: booked seats pink, free ones green, with both prices. */
public class ChengJiZuoWeiDetailTest extends ChengjiTestBase {

    @Test
    public void showsBookedAndFreeSeats() {
        Rec driver = signIn(3);
        Rec shift = intercityShift(driver, "2025-06-01 08:30:00", 6);
        book(shift, "张三", "南昌站", "九江站");
        book(shift, "李四", "南昌站", "九江站");

        ChengJiZuoWeiDetailActivity seats = open(ChengJiZuoWeiDetailActivity.class, new Intent()
                .putExtra("id", shift.s("id")).putExtra("start_city", "南昌站").putExtra("end_city", "九江站"));
        View sevenSeats = seats.findViewById(R.id.ll_qizuoche);
        waitUntil(() -> sevenSeats.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, seats.findViewById(R.id.ll_wuzuoche).getVisibility());
        assertEquals("南昌站", text(seats.findViewById(android.R.id.content), R.id.tv_qidian));

        List<?> list = (List<?>) shift.get("seats");
        Rec front = (Rec) list.get(0), backRight = (Rec) list.get(5);
        View root = seats.findViewById(android.R.id.content);
        assertEquals("原价：" + front.s("yuan_price") + "元", text(root, R.id.tv_qizuoche_qianwei_yuanjia));
        assertEquals("优惠价：" + backRight.s("you_price") + "元", text(root, R.id.tv_qizuoche_houyou_youhuijia));
        assertEquals(R.drawable.pink_radius5_bg, background(seats, R.id.ll_qizuoche_qianwei));
        assertEquals(R.drawable.pink_radius5_bg, background(seats, R.id.ll_qizuoche_zhong_zuo));
        assertEquals(R.drawable.green_radius5_bg, background(seats, R.id.ll_qizuoche_zhongyou));
        assertEquals(R.drawable.green_radius5_bg, background(seats, R.id.ll_qizuoche_houyou));
    }

    private static int background(ChengJiZuoWeiDetailActivity activity, int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }
}
