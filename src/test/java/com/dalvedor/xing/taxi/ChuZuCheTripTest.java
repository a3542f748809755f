package com.dalvedor.xing.taxi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.CancelOrderReasonActivity;
import com.dalvedor.xing.activity.ChuZuCheDingDanDetailActivity;
import com.dalvedor.xing.activity.ChuZuCheXingChengQueRenActivity;
import com.dalvedor.xing.activity.HomeMyChuzuCheActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.XingServer.Rec;

/** T7 cancel with a reason, T8 boarding, T10 the meter fare and going off duty, on the taxi screens. */
public class ChuZuCheTripTest extends TaxiTestBase {

    @Test
    public void cancelsWithAReason() {
        Rec driver = signIn(1, true);
        Rec o = taken(order(1), driver, 1);
        ChuZuCheDingDanDetailActivity a = open(ChuZuCheDingDanDetailActivity.class, withOrder(o));
        waitUntil(() -> "等待乘客上车".equals(text(a, R.id.tv_head)));
        click(a.findViewById(R.id.tv_edit));
        ShadowActivity.IntentForResult forReason = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(101, forReason.requestCode);
        CancelOrderReasonActivity reasons = open(CancelOrderReasonActivity.class, forReason.intent);
        click(reasons.findViewById(R.id.tv_submit));
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        RadioGroup group = reasons.findViewById(R.id.rg_reason);
        click(group.getChildAt(1));
        ((EditText) reasons.findViewById(R.id.et_reason)).setText("改约明天");
        click(reasons.findViewById(R.id.tv_submit));
        assertTrue(reasons.isFinishing());
        assertEquals(200, shadowOf(reasons).getResultCode());

        shadowOf(a).receiveResult(forReason.intent, 200, shadowOf(reasons).getResultIntent());
        waitUntil(a::isFinishing);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertFalse(locating());
        assertEquals(9, o.i("state"));
        assertEquals("乘客要求取消，改约明天", o.s("refund_reason"));
    }

    @Test
    public void boardsDrivesAndSendsTheMeterFare() {
        Rec driver = signIn(1, true);
        Rec o = taken(order(1), driver, 1);
        ChuZuCheDingDanDetailActivity a = open(ChuZuCheDingDanDetailActivity.class, withOrder(o));
        waitUntil(() -> "等待乘客上车".equals(text(a, R.id.tv_head)));
        click(a.findViewById(R.id.tv_confirm));
        waitUntil(() -> tracked(o));
        assertEquals(3, o.i("state"));
        waitUntil(() -> "服务中".equals(text(a, R.id.tv_head)) && text(a, R.id.tv_shichang_fenliu).matches("00:0\\d:\\d\\d"));
        assertEquals(o.s("yugu_price"), text(a, R.id.tv_dabiao_money));

        click(a.findViewById(R.id.tv_jieshu_fuwu));
        Intent end = waitForStarted(a);
        ChuZuCheXingChengQueRenActivity q = open(ChuZuCheXingChengQueRenActivity.class, end);
        click(q.findViewById(R.id.tv_fasongjiage));
        assertEquals("请输入费用", ShadowToast.getTextOfLatestToast());
        ((EditText) q.findViewById(R.id.et_dabiao_money)).setText("30");
        ((EditText) q.findViewById(R.id.et_luqiao_money)).setText("5.5");
        assertEquals("35.50元", text(q, R.id.tv_heji_money));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(q.findViewById(R.id.tv_fasongjiage));
        waitUntil(q::isFinishing);
        assertEquals("价格已发送", ShadowToast.getTextOfLatestToast());
        assertEquals(5, o.i("state"));
        assertEquals("35.50", o.s("orders_total"));
    }

    @Test
    public void goesOffDutyFromTheTripConfirmation() {
        Rec driver = signIn(1, true);
        Rec o = taken(order(1), driver, 3);
        HomeMyChuzuCheActivity home = open(HomeMyChuzuCheActivity.class, new Intent());
        waitUntil(() -> "听单中".equals(text(home, R.id.tv_chushouche_state)));
        ChuZuCheXingChengQueRenActivity q = open(ChuZuCheXingChengQueRenActivity.class, withOrder(o));
        click(q.findViewById(R.id.tv_shouche));
        waitUntil(q::isFinishing);
        assertEquals("收车成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0", driver.s("fr"));
        assertEquals("收车中", text(home, R.id.tv_chushouche_state));
        ((TextView) home.findViewById(R.id.tv_zaixian_shichang)).setText("");
        pass(2500); // a running count shows its figure every two seconds
        assertEquals("off duty, the count stops", "", text(home, R.id.tv_zaixian_shichang));

        // back on duty on the home: the count starts again
        click(home.findViewById(R.id.ll_tingdan));
        waitUntil(() -> "听单中".equals(text(home, R.id.tv_chushouche_state)) && !text(home, R.id.tv_zaixian_shichang).isEmpty());
        assertEquals("1", driver.s("fr"));
    }
}
