package com.dalvedor.xing.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.contrarywind.view.WheelView;
import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.AuthenticationShiNeiKuaiCheActivity;
import com.dalvedor.xing.activity.AuthenticationShiNeiKuaiChe02Activity;
import com.dalvedor.xing.beans.AuthenticationPage01Bean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.XingServer;

/** V3: certification page 1 (city express): documents, region, then page 2. */
public class CertifyPage1Test extends VerifyTestBase {

    private static AuthenticationShiNeiKuaiCheActivity page1() {
        return open(AuthenticationShiNeiKuaiCheActivity.class,
                new Intent().putExtra("type", "1"));
    }

    @Test
    public void documentsAndRegionLeadToPage2() throws Exception {
        XingServer.Rec driver = signIn();
        AuthenticationShiNeiKuaiCheActivity page = page1();
        attach(page, R.id.img_shenfenzhengzhengmian, true);
        attach(page, R.id.img_shenfenzhengfanmian, false);
        attach(page, R.id.img_jiashizhengzhuye, true);
        attach(page, R.id.img_jiashizhengfuye, true);
        // Recognition answers empty words here, so the driver types the fields.
        type(page, R.id.text_xingming, "张三");
        type(page, R.id.text_shenfenzhenghao, "110101199001011234");
        type(page, R.id.text_shenlingriqi, "20150601");

        click(page, R.id.lin_suozaichengshi);
        Dialog cities = ShadowDialog.getLatestDialog();
        assertTrue(((WheelView) cities.findViewById(R.id.wheel_province)).getAdapter().getItemsCount() > 0);
        click(cities.findViewById(R.id.tv_confirm));
        assertEquals("北京市北京市东城区", text(page.getWindow().getDecorView(), R.id.text_chengshi));

        click(page, R.id.next);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(AuthenticationShiNeiKuaiChe02Activity.class.getName(), next.getComponent().getClassName());
        AuthenticationPage01Bean bean = (AuthenticationPage01Bean) next.getSerializableExtra("bean");
        assertEquals("张三", bean.strXingming);
        assertEquals("2", bean.car_type);
        assertEquals(Integer.valueOf(110101), bean.area_district_id);

        XingServer.Rec draft = cert(driver, "2");
        waitUntil(() -> "东城区".equals(draft.s("district_name2")));
        assertEquals(4002, draft.i("status"));
        for (String k : new String[]{"shenfenzheng_1", "shenfenzheng_2", "jiashizheng_1", "jiashizheng_2"}) {
            assertTrue(k, draft.s(k).startsWith(server.base() + "uploads/"));
        }
        assertEquals(bean.jiashizhengfuyePath, draft.s("jiashizheng_2"));
        AuthenticationShiNeiKuaiChe02Activity page2 = open(AuthenticationShiNeiKuaiChe02Activity.class, next);
        assertEquals("市内快车认证", text(page2.getWindow().getDecorView(), R.id.tv_head));
    }

    @Test
    public void nextNamesTheFirstMissingDocument() throws Exception {
        signIn();
        AuthenticationShiNeiKuaiCheActivity page = page1();
        click(page, R.id.next);
        assertEquals("请上传身份证正面", toast());
        attach(page, R.id.img_shenfenzhengzhengmian, true);
        click(page, R.id.next);
        assertEquals("请上传身份证反面", toast());
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
