package com.dalvedor.xing.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.MineApplyWithdrawalActivity;
import com.dalvedor.xing.activity.MineMyWalletActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.XingServer;

public class MineWalletTest extends MineTestBase {

    /** M4: the balance and the ledger, 10 rows a page; pulling up loads the rest, pulling down page 1 again. */
    @Test
    public void balanceAndLedgerPages() {
        XingServer.Rec me = signIn("13800000004", "老钱", "1");
        for (int i = 1; i <= 12; i++) income(me, 10, String.format("2024-05-%02d 08:00:00", i));
        ActivityController<MineMyWalletActivity> c = Robolectric.buildActivity(MineMyWalletActivity.class).setup();
        MineMyWalletActivity wallet = c.get();
        TextView money = wallet.findViewById(R.id.tv_money);
        RecyclerView list = wallet.findViewById(R.id.recycle_view);
        waitUntil(() -> "120.00".contentEquals(money.getText()) && rows(list) == 10);
        waitUntil(() -> texts(list).contains("2024/05/12 08:00:00"));
        assertTrue(texts(list).contains("订单收入\n2024/05/12 08:00:00\n+10.00"));

        list.scrollBy(0, 100000);
        waitUntil(() -> rows(list) == 12);
        ((SmartRefreshLayout) wallet.findViewById(R.id.swipe_refresh_widget)).autoRefresh();
        waitUntil(() -> rows(list) == 10);

        income(me, 5, "2024-05-13 08:00:00");
        c.pause().resume();
        waitUntil(() -> "125.00".contentEquals(money.getText()));
    }

    /** M5: 150 is refused (not a multiple of 100); 200 to Alipay is applied for and leaves 100. */
    @Test
    public void withdrawToAlipay() {
        XingServer.Rec me = signIn("13800000005", "老孙", "1");
        income(me, 300, "2024-05-01 08:00:00");
        MineApplyWithdrawalActivity apply = Robolectric.buildActivity(MineApplyWithdrawalActivity.class).setup().get();
        waitUntil(() -> ((TextView) apply.findViewById(R.id.tv_yue_desc)).getText().toString().equals("可提现余额300.00元"));

        EditText amount = apply.findViewById(R.id.et_tixian_money);
        amount.setText("150");
        click(apply.findViewById(R.id.tv_tijiao));
        assertEquals("提现金额需为100的倍数", ShadowToast.getTextOfLatestToast());
        amount.setText("400");
        assertEquals("可提现金额不足", ((TextView) apply.findViewById(R.id.tv_tip)).getText().toString());

        amount.setText("200");
        assertEquals(View.GONE, apply.findViewById(R.id.tv_tip).getVisibility());
        click(apply.findViewById(R.id.rl_tixian_type));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_zhifubao));
        assertEquals("支付宝", ((TextView) apply.findViewById(R.id.tv_type)).getText().toString());
        assertEquals(View.VISIBLE, apply.findViewById(R.id.ll_zhifubao_tixian).getVisibility());
        ((EditText) apply.findViewById(R.id.et_zhifubao_name)).setText("孙七");
        click(apply.findViewById(R.id.tv_tijiao));
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.et_zhifubao_account)).setText("sun@example.com");
        click(apply.findViewById(R.id.tv_tijiao));
        waitUntil(apply::isFinishing);
        assertEquals("申请成功,等待审核!", ShadowToast.getTextOfLatestToast());

        assertEquals(1, server.withdrawals.size());
        XingServer.Rec w = server.withdrawals.get(0);
        assertEquals("200.00 2 孙七 sun@example.com", w.s("amount") + " " + w.s("type") + " " + w.s("realname") + " " + w.s("number"));
        assertEquals("100.00", me.s("money"));
    }
}
