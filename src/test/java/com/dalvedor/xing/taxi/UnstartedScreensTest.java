package com.dalvedor.xing.taxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.HomeChuZuCheActivity;
import com.dalvedor.xing.activity.KuaiCheTingDanLeiXingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.XingServer.Rec;

/** T12 the older taxi home and T13 the listening-type screen, which nothing starts: opened by Intent. */
public class UnstartedScreensTest extends TaxiTestBase {

    @Test
    public void olderTaxiHomeGoesOnAndOffDuty() {
        Rec driver = signIn(1, false);
        HomeChuZuCheActivity home = open(HomeChuZuCheActivity.class, new Intent());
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
