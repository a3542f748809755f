package com.dalvedor.xing.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.HomeNotAutenticationActivity;
import com.dalvedor.xing.activity.LoginCodeActivity;
import com.dalvedor.xing.activity.LoginSelectIdentityActivity;
import com.dalvedor.xing.activity.LoginSetPasswordActivity;

import org.junit.Test;

import server.XingServer;

/** A4: log in with an SMS code; a new account sets its first password. */
public class LoginCodeTest extends AccountTestBase {

    private Intent codeLogin(LoginCodeActivity screen, String tel) {
        type(screen, R.id.edit_phone, tel);
        click(screen, R.id.tv_get_code);
        waitForToast("已发送");
        type(screen, R.id.edit_code, server.smsCodes.get(tel));
        click(screen, R.id.denglu);
        return waitForStarted(screen);
    }

    @Test
    public void aNewPhoneSetsItsPasswordThenEnters() {
        Intent next = codeLogin(launch(LoginCodeActivity.class), "13800000041");
        assertEquals(LoginSetPasswordActivity.class.getName(), started(next));
        assertEquals("2", next.getStringExtra("flag"));

        LoginSetPasswordActivity set = launch(next, LoginSetPasswordActivity.class);
        type(set, R.id.edit_password01, "first1");
        type(set, R.id.edit_password02, "first1");
        click(set, R.id.chongzhimima);
        assertEquals(HomeNotAutenticationActivity.class.getName(), started(waitForStarted(set)));
        assertEquals("first1", server.driverByTel("13800000041").s("password"));
    }

    @Test
    public void aKnownDriverIsRoutedOnce() {
        XingServer.Rec d = driver("13800000042", "known1");
        server.setCert(d.s("driverId"), 1, 200);
        LoginCodeActivity screen = launch(LoginCodeActivity.class);
        assertEquals(LoginSelectIdentityActivity.class.getName(), started(codeLogin(screen, "13800000042")));
        settle();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
