package com.dalvedor.xing.taxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.ChuZuCheDingDanDetailActivity;
import com.dalvedor.xing.activity.HomeMyChuzuCheActivity;

import org.junit.Test;

import server.XingServer.Rec;

/** T1 taxi home, T3 duty, T4 grabbing from the taxi home. */
public class HomeMyChuzuCheTest extends TaxiTestBase {

    @Test
    public void showsTodaysFiguresTheHallAndTheHeatMapAndLoadsMore() {
        Rec driver = signIn(1, false);
        driver.set("online_day", now().substring(0, 10), "online", 7500L);
        taken(order(1), driver, 8).put("orders_total", "32.5");
        order(7, "driverId", driver.s("driverId"), "yuyue_time", "2030-05-06 07:08:00");
        for (int i = 0; i < 12; i++) {
            order(1, "start_address", "站" + i);
        }
        HomeMyChuzuCheActivity home = open(HomeMyChuzuCheActivity.class, new Intent());
        RecyclerView list = home.findViewById(R.id.recycle_view);
        waitUntil(() -> row(list, 0) != null && "2小时5分钟".equals(text(home, R.id.tv_zaixian_shichang)));
        assertEquals("站11", text(row(list, 0), R.id.tv_qiandian));
        assertEquals("32.50", text(home, R.id.tv_jinri_liushui));
        assertEquals("2", text(home, R.id.tv_jinri_jiedan));
        assertEquals("出车", text(home, R.id.tv_chushouche_state));
        TextureMapView map = home.findViewById(R.id.map_view);
        assertFalse(map.getMap().getTileOverlays().isEmpty());
        assertEquals(View.GONE, map.getVisibility());
        assertEquals(10, list.getAdapter().getItemCount());

        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() == 13);
        assertEquals("请在05月06日 07:08前到达乘客上车地点", text(rowAt(list, 12), R.id.tv_time));
    }

    @Test
    public void goesOnDutyGrabsAndGoesOffDuty() {
        Rec driver = signIn(1, false);
        Rec o = order(1, "yu_type", 2, "yuyue_time", "2030-05-06 07:08:00");
        HomeMyChuzuCheActivity home = open(HomeMyChuzuCheActivity.class, new Intent());
        RecyclerView list = home.findViewById(R.id.recycle_view);
        waitUntil(() -> row(list, 0) != null);
        assertEquals("预约订单", text(row(list, 0), R.id.tv_dingdan_name));

        click(home.findViewById(R.id.ll_tingdan));
        waitUntil(() -> "听单中".equals(text(home, R.id.tv_chushouche_state)));
        assertEquals("1", driver.s("fr"));

        click(row(list, 0).findViewById(R.id.ll_qiandan));
        assertEquals("05月06日 07:08", popupText(R.id.tv_time_two));
        click(popup(R.id.tv_qiangdan));
        Intent detail = waitForStarted(home);
        assertEquals(ChuZuCheDingDanDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(o.s("orderId"), detail.getStringExtra("orderId"));
        assertEquals(driver.i("driverId"), o.i("driver_user_id"));
        waitUntil(() -> home.findViewById(R.id.map_view).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());

        click(home.findViewById(R.id.ll_shouche));
        waitUntil(() -> "出车".equals(text(home, R.id.tv_chushouche_state)));
        assertEquals("0", driver.s("fr"));
    }
}
