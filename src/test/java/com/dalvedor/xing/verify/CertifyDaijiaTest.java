package com.dalvedor.xing.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.AuthenticationDaiJia02Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.XingServer;

/** V5: certification as designated driver (car_type 6): documents, region, submit; then it is under review. */
public class CertifyDaijiaTest extends VerifyTestBase {

    @Test
    public void documentsAreSubmittedAndTheNextVisitIsUnderReview() throws Exception {
        XingServer.Rec driver = signIn();
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AuthenticationDaiJia02Activity page = Robolectric.buildActivity(AuthenticationDaiJia02Activity.class).setup().get();
        attach(page, R.id.img_shenfenzhengzhengmian, true);
        attach(page, R.id.img_shenfenzhengfanmian, true);
        attach(page, R.id.img_jiashizhengzhuye, false);
        attach(page, R.id.img_jiashizhengfuye, true);
        type(page, R.id.text_xingming, "王五");
        type(page, R.id.text_shenfenzhenghao, "360102199202023333");
        type(page, R.id.text_shenlingriqi, "20160101");
        click(page, R.id.lin_suozaichengshi);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));

        tapUntilToast(page, R.id.next, "提交成功，请等待审核");
        assertTrue(page.isFinishing());
        XingServer.Rec c = cert(driver, "6");
        assertEquals(4003, c.i("status"));
        assertEquals("王五", c.s("realname"));
        assertEquals("东城区", c.s("district_name2"));
        assertEquals("3", c.s("payment"));
        assertTrue(c.s("jiashizheng_2").startsWith(server.base() + "uploads/"));

        AuthenticationDaiJia02Activity again = Robolectric.buildActivity(AuthenticationDaiJia02Activity.class).setup().get();
        tapUntilToast(again, R.id.next, "已提交审核，请耐心等待审核结果");
        waitUntil(() -> "王五".equals(text(again.getWindow().getDecorView(), R.id.text_xingming)));
    }
}
