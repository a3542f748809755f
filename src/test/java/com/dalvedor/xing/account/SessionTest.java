package com.dalvedor.xing.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.AccountSecurityActivity;
import com.dalvedor.xing.activity.LoginActivity;
import com.dalvedor.xing.activity.LoginSelectIdentityActivity;
import com.dalvedor.xing.activity.MineSetActivity;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.UserUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.XingServer;

/** A10: a 499 answer sends the driver to login; A11: log out from settings. */
public class SessionTest extends AccountTestBase {

    @Test
    public void aTokenSignedInElsewhereLeadsToLogin() {
        XingServer.Rec d = driver("13800000101", "pw0101");
        signIn(d);
        d.set("token", "newer-session");
        AccountSecurityActivity security = launch(AccountSecurityActivity.class);

        Intent login = waitForStarted(security);
        assertEquals(LoginActivity.class.getName(), started(login));
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("登录已失效，请重新登录", toast());
        assertTrue(StringUtil.isEmpty(BaseApp.getModel().getDriverId()));
    }

    @Test
    public void loggingOutAsksThenSignsOut() {
        XingServer.Rec d = driver("13800000111", "pw0111");
        server.setCert(d.s("driverId"), 1, 200);
        signIn(d);
        LoginSelectIdentityActivity select = launch(LoginSelectIdentityActivity.class);
        MineSetActivity settings = launch(MineSetActivity.class);

        click(settings, R.id.tuichudenglu);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定要退出登录吗", ((TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        click(ask.findViewById(R.id.tv_cancel));
        assertFalse(ask.isShowing());
        assertEquals(d.s("driverId"), BaseApp.getModel().getDriverId());

        click(settings, R.id.tuichudenglu);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals(LoginActivity.class.getName(), started(waitForStarted(settings)));
        assertTrue(StringUtil.isEmpty(BaseApp.getModel().getDriverId()));
        assertNull(UserUtil.getUser());
        assertTrue(select.isFinishing());
        assertTrue(settings.isFinishing());
    }
}
