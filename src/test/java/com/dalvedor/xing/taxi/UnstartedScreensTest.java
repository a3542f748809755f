package com.dalvedor.xing.taxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.HomeChuZuCheActivity;
import com.dalvedor.xing.activity.KuaiCheTingDanLeiXingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.XingServer.Rec;

/** T12 the older taxi home and T13 the listening-type screen, which nothing starts: opened by Intent. */
public class UnstartedScreensTest extends TaxiTestBase {

    @Test
    public void olderTaxiHomeShowsOrdersAndFiguresAndGoesOnAndOffDuty() {
        Rec driver = signIn(1, false);
        taken(order(1), driver, 5).put("orders_total", "25.00");
        order(1);
        order(1, "start_address", "八一广场");
        HomeChuZuCheActivity home = open(HomeChuZuCheActivity.class, new Intent());
        RecyclerView list = home.findViewById(R.id.recycle_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("八一广场", text(rowAt(list, 0), R.id.text_qidian));
        assertEquals("南昌站", text(rowAt(list, 1), R.id.text_qidian));
        assertEquals("1", text(home, R.id.tv_jinri_jiedan));
        assertEquals("25.00", text(home, R.id.tv_jinri_liushui));

        click(home.findViewById(R.id.lin_tingdan));
        waitUntil(() -> "出车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", driver.s("fr"));
        click(home.findViewById(R.id.ll_shouche));
        waitUntil(() -> "收车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", driver.s("fr"));
    }

    @Test
    public void listeningTypeScreenOpensAndGoesBack() {
        KuaiCheTingDanLeiXingActivity screen = open(KuaiCheTingDanLeiXingActivity.class, new Intent());
        click(screen.findViewById(R.id.iv_back));
        assertTrue(screen.isFinishing());
    }
}
