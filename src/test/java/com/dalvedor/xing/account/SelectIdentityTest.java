package com.dalvedor.xing.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.HomeDaijiaCheActivity;
import com.dalvedor.xing.activity.LoginSelectIdentityActivity;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.network.Const;

import org.junit.Test;

import server.XingServer;

/** A9: pick a service identity and enter its home; back twice leaves. */
public class SelectIdentityTest extends AccountTestBase {

    @Test
    public void theChosenServiceOpensItsHome() {
        XingServer.Rec d = driver("13800000091", "pw0091");
        server.setCert(d.s("driverId"), 1, 200);
        server.setCert(d.s("driverId"), 6, 200);
        signIn(d);
        LoginSelectIdentityActivity select = launch(LoginSelectIdentityActivity.class);
        RecyclerView rows = select.findViewById(R.id.recycle_view);
        waitUntil(() -> rows.getChildCount() == 2);

        click(rows.getChildAt(1));
        click(select, R.id.tv_enter_now);
        assertEquals(HomeDaijiaCheActivity.class.getName(), started(waitForStarted(select)));
        assertEquals("6", BaseApp.getModel().getCar_type());
        assertEquals(5, Const.chexing);

        select.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出抚州出行", toast());
        assertFalse(select.isFinishing());
        select.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(select.isFinishing());
    }
}
