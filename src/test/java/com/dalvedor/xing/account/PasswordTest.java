package com.dalvedor.xing.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.AccountSecurityActivity;
import com.dalvedor.xing.activity.LoginActivity;
import com.dalvedor.xing.activity.LoginForgetPassword01Activity;
import com.dalvedor.xing.activity.LoginForgetPasswordInputCodeActivity;
import com.dalvedor.xing.activity.LoginSetPasswordActivity;
import com.dalvedor.xing.activity.LoginUpdatePasswordActivity;

import org.junit.Test;

import server.XingServer;

/** A7: reset a forgotten password; A8: change the password from account security. */
public class PasswordTest extends AccountTestBase {

    /** The code screen sends the code as it opens; the code typed in opens the next step. */
    private Intent enterCode(Intent codeScreen, String tel) {
        LoginForgetPasswordInputCodeActivity input = launch(codeScreen, LoginForgetPasswordInputCodeActivity.class);
        waitForToast("已发送");
        type(input, R.id.et_code, server.smsCodes.get(tel));
        click(input, R.id.queren);
        return waitForStarted(input);
    }

    @Test
    public void aForgottenPasswordIsReset() {
        XingServer.Rec d = driver("13800000071", "old071");
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.forget_password);
        LoginForgetPassword01Activity forget = launch(waitForStarted(login), LoginForgetPassword01Activity.class);
        type(forget, R.id.et_tel, "13800000071");
        click(forget, R.id.next);

        Intent next = enterCode(waitForStarted(forget), "13800000071");
        assertEquals(LoginSetPasswordActivity.class.getName(), started(next));
        LoginSetPasswordActivity set = launch(next, LoginSetPasswordActivity.class);
        type(set, R.id.edit_password01, "new071");
        type(set, R.id.edit_password02, "new071");
        click(set, R.id.chongzhimima);
        assertEquals(LoginActivity.class.getName(), started(waitForStarted(set)));
        assertEquals("设置密码成功", toast());
        assertEquals("new071", d.s("password"));
    }

    @Test
    public void thePasswordIsChangedFromAccountSecurity() {
        XingServer.Rec d = driver("13800000081", "old081");
        signIn(d);
        AccountSecurityActivity security = launch(AccountSecurityActivity.class);
        TextView tel = security.findViewById(R.id.tv_tel);
        waitUntil(() -> "13800000081".equals(tel.getText().toString()));
        click(security, R.id.rl_update_password);

        Intent next = enterCode(waitForStarted(security), "13800000081");
        assertEquals(LoginUpdatePasswordActivity.class.getName(), started(next));
        LoginUpdatePasswordActivity update = launch(next, LoginUpdatePasswordActivity.class);
        type(update, R.id.edit_password01, "new081");
        type(update, R.id.edit_password02, "new081");
        click(update, R.id.queren);
        waitUntil(update::isFinishing);
        assertEquals("修改密码成功", toast());
        assertEquals("new081", d.s("password"));
    }
}
