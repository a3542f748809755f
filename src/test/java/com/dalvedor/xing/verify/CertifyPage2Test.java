package com.dalvedor.xing.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.AuthenticationShiNeiKuaiCheActivity;
import com.dalvedor.xing.activity.AuthenticationShiNeiKuaiChe02Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.XingServer;

/** V4: certification page 2: vehicle documents, colour, type, submit for review. */
public class CertifyPage2Test extends VerifyTestBase {
    private XingServer.Rec driver;
    private AuthenticationShiNeiKuaiCheActivity page1;

    /** A driver back to a saved page-1 draft of the service: page 1 restores it, next opens page 2. */
    private AuthenticationShiNeiKuaiChe02Activity page2(String type, int carType, int status) {
        driver = signIn();
        server.setCert(driver.s("driverId"), carType, status);
        String img = server.base() + "uploads/1.jpg";
        cert(driver, String.valueOf(carType)).set("shenfenzheng_1", img, "shenfenzheng_2", img, "jiashizheng_1", img,
                "jiashizheng_2", img, "realname", "李四", "card_number", "110101198805052222", "jiashizheng_date", "20120301",
                "province_name2", "浙江省", "province_id2", "330000", "city_name2", "杭州市", "city_id2", "330100",
                "district_name2", "西湖区", "district_id2", "330106");
        page1 = open(AuthenticationShiNeiKuaiCheActivity.class, new Intent().putExtra("type", type));
        waitUntil(() -> !text(page1.getWindow().getDecorView(), R.id.text_chengshi).isEmpty());
        click(page1, R.id.next);
        return open(AuthenticationShiNeiKuaiChe02Activity.class, shadowOf(page1).getNextStartedActivity());
    }

    /** The vehicle licence's two pages; recognition answers empty words, so the driver types its fields. */
    private static void vehicleLicence(AuthenticationShiNeiKuaiChe02Activity page) throws Exception {
        attach(page, R.id.img_xingshizhengzhuye, false);
        attach(page, R.id.img_xingshizhengfuye, true);
        type(page, R.id.text_chepaihao, "浙A12345");
        type(page, R.id.text_cheliangsuoyouren, "李四");
        type(page, R.id.text_xingshizhengzhuceriqi, "20180808");
        type(page, R.id.text_fadongjihao, "E123456");
        type(page, R.id.text_chejiahao, "LSVAA4182E2000001");
    }

    @Test
    public void expressVehicleIsSubmittedForReview() throws Exception {
        AuthenticationShiNeiKuaiChe02Activity page = page2("1", 2, 4002);
        vehicleLicence(page);
        attach(page, R.id.img_cheshenzhao, true);
        click(page, R.id.lin_cheliangyanse);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("黑色", text(page.getWindow().getDecorView(), R.id.text_cheliangyanse));
        click(page, R.id.lin_shushixing);
        click(page, R.id.lin_huoyunsiji);

        tapUntilToast(page, R.id.tijiaoshenhe, "提交审核成功，请耐心等待");
        assertTrue(page.isFinishing());
        assertTrue(page1.isFinishing());
        XingServer.Rec c = cert(driver, "2");
        assertEquals(4003, c.i("status"));
        assertEquals("李四", c.s("realname"));
        assertEquals("黑色", c.s("car_color"));
        assertEquals("LSVAA4182E2000001", c.s("VIN"));
        assertEquals("2", c.s("kuai_car_type"));
        assertEquals("1", c.s("huo_type"));
        assertTrue(c.s("car_img_45").startsWith(server.base() + "uploads/"));
    }

    /** A first freight application goes through regState with the payment choice (3: none to pay). */
    @Test
    public void freightApplicationNamesTheTruckSize() throws Exception {
        AuthenticationShiNeiKuaiChe02Activity page = page2("3", 5, 4001);
        vehicleLicence(page);
        click(page, R.id.lin_huoyunchexing02);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));

        tapUntilToast(page, R.id.huoyun_tijiaoshenhe02, "提交成功，请等待审核");
        assertTrue(page.isFinishing());
        XingServer.Rec c = cert(driver, "5");
        assertEquals(4003, c.i("status"));
        assertEquals("3", c.s("payment"));
        assertEquals("小型货车", c.s("huo_belong_id"));
    }

    @Test
    public void submitWithoutTheVehicleLicenceIsNotSent() throws Exception {
        AuthenticationShiNeiKuaiChe02Activity page = page2("1", 2, 4002);
        tapUntilToast(page, R.id.tijiaoshenhe, "请上传行驶证主页");
        settle();
        assertEquals(4002, cert(driver, "2").i("status"));
        assertFalse(page.isFinishing());
    }
}
