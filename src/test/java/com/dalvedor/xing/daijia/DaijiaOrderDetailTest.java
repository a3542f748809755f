package com.dalvedor.xing.daijia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.amap.api.track.AMapTrackClient;
import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.CancelOrderReasonActivity;
import com.dalvedor.xing.activity.DaijiaOrderDetailActivity;
import com.dalvedor.xing.service.RecordingService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.XingServer.Rec;

/** D2: a grabbed designated-driver order: to the customer, start, serve; or cancel it. */
public class DaijiaOrderDetailTest extends DaijiaTestBase {

    @Test
    public void toTheCustomerThenStartAndServe() {
        Rec d = signIn(6);
        Rec o = taken(order(6, "remarks", "车停在北门"), d, 1);
        DaijiaOrderDetailActivity a = open(DaijiaOrderDetailActivity.class, withOrder(o));
        settle(() -> "到代驾出发点".equals(text(a, R.id.tv_head)) && !map(a, R.id.map_view).getPolylines().isEmpty());
        assertEquals("备注：车停在北门", text(a, R.id.tv_beizhu));
        assertTrue(text(a, R.id.tv_juli_desc).startsWith("全程" + o.s("yugu_juli") + "公里/当前距起点"));

        a.findViewById(R.id.tv_confirm).performClick();
        settle(() -> shown(a, R.id.tv_jieshu_fuwu) && AMapTrackClient.getLastClient() != null
                && AMapTrackClient.getLastClient().isGathering());
        assertEquals(3, o.i("state"));
        assertEquals(Long.parseLong(o.s("trid")), AMapTrackClient.getLastClient().getTrackId());
        assertEquals(RecordingService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        // the 5-s poll turns the screen to the service, with the fare so far
        waitUntil(() -> "服务中".equals(text(a, R.id.tv_head)) && text(a, R.id.tv_qibu_money).equals("39.0元"));
        assertEquals("王先生", text(a, R.id.tv_nickname));
        assertTrue(shown(a, R.id.tv_daohang_end));
    }

    @Test
    public void cancelWithAReason() {
        Rec d = signIn(6);
        Rec o = taken(order(6), d, 1);
        DaijiaOrderDetailActivity a = open(DaijiaOrderDetailActivity.class, withOrder(o));
        settle(() -> "到代驾出发点".equals(text(a, R.id.tv_head)));
        a.findViewById(R.id.tv_edit).performClick();
        ShadowActivity.IntentForResult reason = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CancelOrderReasonActivity.class.getName(), reason.intent.getComponent().getClassName());
        shadowOf(a).receiveResult(reason.intent, 200, new Intent().putExtra("reason", "乘客联系不上"));
        settle(a::isFinishing);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        waitUntil(a::isFinishing);
        assertFalse(locating());
        assertEquals(9, o.i("state"));
        assertEquals("乘客联系不上", o.s("refund_reason"));
    }
}
