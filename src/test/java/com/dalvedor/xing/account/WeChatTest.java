package com.dalvedor.xing.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.BindPhoneActivity;
import com.dalvedor.xing.activity.LoginActivity;
import com.dalvedor.xing.activity.LoginCodeActivity;
import com.dalvedor.xing.activity.LoginSelectIdentityActivity;
import com.dalvedor.xing.base.BaseApp;

import org.junit.Test;

import server.XingServer;

/** A5: WeChat sign-in, and the bind-phone step that follows it for an account without a phone. */
public class WeChatTest extends AccountTestBase {

    @Test
    public void weChatSignInIsNotAvailableHere() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.lin_weixin_login);
        assertEquals("登录失败", toast());
        assertFalse(login.isFinishing());

        LoginCodeActivity code = launch(LoginCodeActivity.class);
        click(code, R.id.lin_weixin_login);
        assertEquals("登录失败", toast());
    }

    @Test
    public void bindPhoneBindsThePhoneWithACode() {
        XingServer.Rec d = driver("13800000051", "pw0051");
        server.setCert(d.s("driverId"), 5, 200);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                .putExtra("openid", "wx-openid-51");
        BindPhoneActivity bind = launch(intent, BindPhoneActivity.class);

        type(bind, R.id.edit_phone, "13800000051");
        click(bind, R.id.tv_get_code);
        waitForToast("已发送");
        type(bind, R.id.edit_code, server.smsCodes.get("13800000051"));
        click(bind, R.id.bangding);

        assertEquals(LoginSelectIdentityActivity.class.getName(), started(waitForStarted(bind)));
        assertEquals("wx-openid-51", d.s("openid_wx"));
        assertEquals(d.s("driverId"), BaseApp.getModel().getDriverId());
        assertEquals(d.s("token"), BaseApp.getModel().getToken());
    }
}
