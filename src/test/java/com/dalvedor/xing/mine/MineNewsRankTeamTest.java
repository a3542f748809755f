package com.dalvedor.xing.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.BangdanActivity;
import com.dalvedor.xing.activity.TongzhiActivity;
import com.dalvedor.xing.activity.TuijianyoujiangActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import server.XingServer;

public class MineNewsRankTeamTest extends MineTestBase {

    /** M10: the notices, newest first. */
    @Test
    public void notices() {
        signIn("13800000010", "老冯", "1");
        server.addNews("春节停运通知", "除夕当天平台暂停派单。");
        TongzhiActivity tongzhi = Robolectric.buildActivity(TongzhiActivity.class).setup().get();
        View list = tongzhi.findViewById(R.id.recycle_view);
        waitUntil(() -> rows(list) == 3 && texts(list).contains("春节停运通知"));
        assertTrue(texts(list), texts(list).startsWith("春节停运通知\n"));
        assertTrue(texts(list).contains("除夕当天平台暂停派单。"));
    }

    /** M11: today's ranking by income, my place above it; the all-time tab counts older income too. */
    @Test
    public void ranking() {
        String today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        XingServer.Rec other = signIn("13800000011", "老陈", "1");
        income(other, 80, today);
        XingServer.Rec me = signIn("13800000012", "老褚", "1");
        income(me, 50, today);
        income(me, 100, "2020-01-01 08:00:00");
        BangdanActivity bangdan = Robolectric.buildActivity(BangdanActivity.class).setup().get();
        View meRow = bangdan.findViewById(R.id.ll_me);
        waitUntil(() -> texts(meRow).equals("2\n老褚\n50.00元\n"));
        assertTrue(texts(bangdan.findViewById(R.id.recycle_view)).startsWith("1\n老陈\n80.00元\n2\n老褚\n50.00元\n"));
        assertEquals("按今日订单收入排名", ((TextView) bangdan.findViewById(R.id.tv_content)).getText().toString());

        click(bangdan.findViewById(R.id.tv_total));
        waitUntil(() -> texts(meRow).equals("1\n老褚\n150.00元\n"));
    }

    /** M12: people and rewards per referral level (2 / 1 yuan per paid order), the team of each level with what each brought. */
    @Test
    public void referralTeam() {
        XingServer.Rec b = signIn("13800000013", "小卫", null);
        XingServer.Rec c = signIn("13800000014", "小蒋", null);
        XingServer.Rec d = signIn("13800000015", "小沈", null);
        XingServer.Rec me = signIn("13800000016", "老韩", "1");
        b.set("top_id", me.s("driverId"));
        c.set("top_id", me.s("driverId"));
        d.set("top_id", b.s("driverId"));
        for (XingServer.Rec driver : new XingServer.Rec[]{b, b, c, d}) paidOrder(driver);
        TuijianyoujiangActivity tuijian = Robolectric.buildActivity(TuijianyoujiangActivity.class).setup().get();
        View team = tuijian.findViewById(R.id.fl_team);
        waitUntil(() -> "2人".contentEquals(((TextView) tuijian.findViewById(R.id.tv_count1)).getText())
                && texts(team).contains("小蒋"));
        assertEquals("1人", ((TextView) tuijian.findViewById(R.id.tv_count2)).getText().toString());
        assertEquals("奖励6.00元", ((TextView) tuijian.findViewById(R.id.tv_price1)).getText().toString());
        assertEquals("奖励1.00元", ((TextView) tuijian.findViewById(R.id.tv_price2)).getText().toString());
        assertTrue(texts(team), texts(team).contains("小卫\n138****0013\n推广：1人\n+4"));
        assertTrue(texts(team), texts(team).contains("小蒋\n138****0014\n推广：0人\n+2"));

        click(tuijian.findViewById(R.id.tv_level2));
        waitUntil(() -> texts(team).contains("小沈") && !texts(team).contains("小卫"));
        assertTrue(texts(team), texts(team).contains("小沈\n138****0015\n推广：0人\n+1"));
    }

    /** An express order that the driver finished and the passenger paid. */
    private static void paidOrder(XingServer.Rec driver) {
        XingServer.Rec o = placeOrder(new Object[0], "type", 2, "start_lat", "28.66", "start_lng", "115.86", "end_lat", "28.7", "end_lng", "115.9");
        o.set("driver_user_id", driver.i("driverId"), "state", 5, "orders_total", "20.00");
        server.payOrder(o.i("orderId"));
    }
}
