package com.dalvedor.xing.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.HomeNotAutenticationActivity;
import com.dalvedor.xing.activity.LoginActivity;
import com.dalvedor.xing.activity.LoginRegisterActivity;
import com.dalvedor.xing.activity.LoginSelectIdentityActivity;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.network.HttpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

import rx.subscriptions.CompositeSubscription;
import server.XingServer;

/** A3: log in with phone and password; A6: register. */
public class LoginTest extends AccountTestBase {

    @Test
    public void passwordLoginOpensTheIdentityScreen() throws ReflectiveOperationException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        XingServer.Rec d = driver("13800000031", "secret1");
        server.setCert(d.s("driverId"), 2, 200);
        LoginActivity login = open(LoginActivity.class, new Intent());

        click(login, R.id.denglu);
        assertEquals("请输入手机号", toast());

        type(login, R.id.edit_phone, "13800000031");
        type(login, R.id.edit_password, "secret2");
        click(login, R.id.denglu);
        waitForToast("密码错误");

        type(login, R.id.edit_password, "secret1");
        click(login, R.id.denglu);
        assertEquals(LoginSelectIdentityActivity.class.getName(), started(waitForStarted(login)));
        assertEquals(d.s("token"), BaseApp.getModel().getToken());
        assertTrue(login.isFinishing());

        // the typed passwords reach no log, and nothing keeps the finished requests or the closed screen
        waitForAnswers();
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> String.valueOf(log.msg).contains("secret")));
        Field kept = HttpUtils.class.getDeclaredField("mCompositeSubscription");
        kept.setAccessible(true);
        assertFalse(((CompositeSubscription) kept.get(null)).hasSubscriptions());
        assertFalse(locating());
    }

    @Test
    public void registeringLandsOnTheNotCertifiedHome() {
        LoginRegisterActivity reg = launch(LoginRegisterActivity.class);
        type(reg, R.id.edit_phone, "13800000032");
        click(reg, R.id.tv_get_code);
        waitForToast("已发送");

        type(reg, R.id.edit_code, server.smsCodes.get("13800000032"));
        type(reg, R.id.edit_password01, "pw6789");
        type(reg, R.id.edit_password02, "pw6789");
        click(reg, R.id.denglu);
        assertEquals(HomeNotAutenticationActivity.class.getName(), started(waitForStarted(reg)));
        XingServer.Rec d = server.driverByTel("13800000032");
        assertEquals("pw6789", d.s("password"));
        assertEquals(d.s("driverId"), BaseApp.getModel().getDriverId());
        assertEquals(d.s("token"), BaseApp.getModel().getToken());
    }
}
