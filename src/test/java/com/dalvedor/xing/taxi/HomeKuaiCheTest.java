package com.dalvedor.xing.taxi;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.HomeKuaiCheActivity;
import com.dalvedor.xing.activity.KuaiCheDingDanDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.XingServer.Rec;

/** T2 express home, T4 grabbing from it. */
public class HomeKuaiCheTest extends TaxiTestBase {

    @Test
    public void grabsAnOrderOnDutyOnly() {
        Rec driver = signIn(2, false);
        Rec o = order(2, "yugu_price", "18.50", "is_pin", 1, "people", 2);
        HomeKuaiCheActivity home = open(HomeKuaiCheActivity.class, new Intent());
        RecyclerView list = home.findViewById(R.id.recycle_view);
        waitUntil(() -> row(list, 0) != null);
        assertEquals("南昌站", text(row(list, 0), R.id.tv_qiandian));

        row(list, 0).findViewById(R.id.ll_qiandan).performClick();
        assertEquals("请先出车，再进行抢单", ShadowToast.getTextOfLatestToast());

        home.findViewById(R.id.ll_tingdan).performClick();
        waitUntil(() -> "听单中".equals(text(home, R.id.tv_tingdan_status)));
        row(list, 0).findViewById(R.id.ll_qiandan).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_qiangdan).performClick();
        Intent detail = waitForStarted(home);
        assertEquals(KuaiCheDingDanDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(o.s("orderId"), detail.getStringExtra("orderId"));
        assertEquals(driver.i("driverId"), o.i("driver_user_id"));
    }
}
