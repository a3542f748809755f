package com.dalvedor.xing.taxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.HomeKuaiCheActivity;
import com.dalvedor.xing.activity.KuaiCheDingDanDetailActivity;
import com.dalvedor.xing.activity.TingdanmoshiActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.XingServer.Rec;

/** T2 express home, T4 grabbing from it, T5 the listening mode. */
public class HomeKuaiCheTest extends TaxiTestBase {

    @Test
    public void showsTodaysFiguresAndRefreshesThem() {
        Rec driver = signIn(2, false);
        driver.set("online_day", now().substring(0, 10), "online", 7500L);
        taken(order(2), driver, 8).put("orders_total", "32.5");
        Rec o = order(2, "is_pin", 1, "people", 2);
        HomeKuaiCheActivity home = open(HomeKuaiCheActivity.class, new Intent());
        RecyclerView list = home.findViewById(R.id.recycle_view);
        waitUntil(() -> row(list, 0) != null && "2小时5分钟".equals(text(home, R.id.tv_zaixian_shichang)));
        assertEquals(o.s("yugu_price") + "元", text(row(list, 0), R.id.tv_price));
        assertEquals("接受拼车，乘车人数2人", text(row(list, 0), R.id.tv_huoyun_desc));
        assertEquals("32.5", text(home, R.id.tv_jinri_liushui));
        assertEquals("1", text(home, R.id.tv_jinri_jiedan));

        driver.set("online", 10800L);
        order(7, "driverId", driver.s("driverId"), "yuyue_time", "2030-05-06 07:08:00");
        ((SmartRefreshLayout) home.findViewById(R.id.swipe_refresh_widget)).autoRefresh();
        waitUntil(() -> "3小时".equals(text(home, R.id.tv_zaixian_shichang)));
        assertEquals("请在05月06日 07:08前到达乘客上车地点", text(rowAt(list, 0), R.id.tv_time));
        assertEquals("", text(rowAt(list, 0), R.id.tv_price));
        assertEquals(1, ((TextureMapView) home.findViewById(R.id.map_view)).getMap().getTileOverlays().size());
    }

    @Test
    public void grabsAnOrderOnDutyOnly() {
        Rec driver = signIn(2, false);
        Rec o = order(2);
        HomeKuaiCheActivity home = open(HomeKuaiCheActivity.class, new Intent());
        RecyclerView list = home.findViewById(R.id.recycle_view);
        waitUntil(() -> row(list, 0) != null);
        click(row(list, 0).findViewById(R.id.ll_qiandan));
        assertEquals("请先出车，再进行抢单", ShadowToast.getTextOfLatestToast());

        click(home.findViewById(R.id.ll_tingdan));
        waitUntil(() -> "听单中".equals(text(home, R.id.tv_tingdan_status)));
        click(row(list, 0).findViewById(R.id.ll_qiandan));
        click(popup(R.id.tv_qiangdan));
        Intent detail = waitForStarted(home);
        assertEquals(KuaiCheDingDanDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(o.s("orderId"), detail.getStringExtra("orderId"));
        assertEquals(driver.i("driverId"), o.i("driver_user_id"));
    }

    @Test
    public void setsTheListeningMode() {
        Rec driver = signIn(2, true);
        driver.set("listen_type", 1, "starttime", "08:00");
        HomeKuaiCheActivity home = open(HomeKuaiCheActivity.class, new Intent());
        click(home.findViewById(R.id.ll_moshi));
        TingdanmoshiActivity mode = open(TingdanmoshiActivity.class, waitForStarted(home));
        waitUntil(() -> "08:00".equals(text(mode, R.id.et_starttime)));
        assertTrue(((RadioButton) mode.findViewById(R.id.rb_shishi)).isChecked());

        click(mode.findViewById(R.id.rb_yuyue));
        ((EditText) mode.findViewById(R.id.et_endtime)).setText("20:00");
        click(mode.findViewById(R.id.cb_auto));
        click(mode.findViewById(R.id.tv_submit));
        waitUntil(mode::isFinishing);
        assertEquals(200, shadowOf(mode).getResultCode());
        assertEquals(2, driver.i("listen_type"));
        assertEquals("08:00-20:00 1", driver.s("starttime") + "-" + driver.s("endtime") + " " + driver.s("is_auto"));
    }
}
