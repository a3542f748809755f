package com.dalvedor.xing.daijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.HuoyunOrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.XingServer.Rec;

/** F2: pick up a grabbed freight order and deliver it. */
public class HuoyunOrderDetailTest extends DaijiaTestBase {

    @Test
    public void pickUpThenDeliver() {
        Rec d = signIn(5);
        Rec o = taken(order(5, "start_address_xiang", "3号仓库", "start_lian_name", "李经理", "start_lian_tel", "13911112222",
                "end_address_xiang", "北广场货运处", "end_lian_name", "赵女士", "end_lian_tel", "13922223333"), d, 1);
        HuoyunOrderDetailActivity a = open(HuoyunOrderDetailActivity.class, withOrder(o));
        settle(() -> "李经理".equals(text(a, R.id.tv_start_lian_name)) && !map(a, R.id.map_view).getPolylines().isEmpty());
        assertEquals("3号仓库", text(a, R.id.tv_start_address_xiang));
        assertEquals("13922223333", text(a, R.id.tv_end_lian_tel));
        assertTrue(text(a, R.id.tv_desc).startsWith("全程" + o.s("yugu_juli") + "公里"));
        assertTrue(shown(a, R.id.tv_yiquhuo));
        assertFalse(shown(a, R.id.tv_yisongda));

        a.findViewById(R.id.tv_yiquhuo).performClick();
        settle(() -> shown(a, R.id.tv_yisongda));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, o.i("state"));

        a.findViewById(R.id.tv_yisongda).performClick();
        settle(a::isFinishing);
        assertEquals(5, o.i("state"));
        assertFalse(o.s("orders_total").isEmpty());
        waitUntil(a::isFinishing);
        assertFalse(locating());
    }
}
