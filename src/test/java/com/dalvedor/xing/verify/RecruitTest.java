package com.dalvedor.xing.verify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.AuthenticationDaiJia02Activity;
import com.dalvedor.xing.activity.AuthenticationShiNeiKuaiCheActivity;
import com.dalvedor.xing.activity.HomeSiJiRecruitActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.XingServer;

/** V2: the recruitment screen shows each service's verification state and opens its flow. */
public class RecruitTest extends VerifyTestBase {

    @Test
    public void rowsShowTheStatesAndOpenTheRightFlow() {
        XingServer.Rec driver = signIn();
        String id = driver.s("driverId");
        server.setCert(id, 1, 200);
        server.setCert(id, 2, 4003);
        server.setCert(id, 6, 4004);
        server.setCert(id, 7, 4002);

        HomeSiJiRecruitActivity recruit = Robolectric.buildActivity(HomeSiJiRecruitActivity.class).setup().get();
        View root = recruit.getWindow().getDecorView();
        waitUntil(() -> !text(root, R.id.tv_state0).isEmpty());
        assertEquals("认证成功", text(root, R.id.tv_state1));
        assertEquals("认证中", text(root, R.id.tv_state0));
        assertEquals("立即认证", text(root, R.id.tv_state2));
        assertEquals("认证未通过", text(root, R.id.tv_state3));
        assertEquals("认证待提交", text(root, R.id.tv_state4));

        click(recruit, R.id.lin_chuzuche);
        assertEquals("已认证", toast());
        assertEquals(null, shadowOf(recruit).getNextStartedActivity());

        int[] rows = {R.id.lin_shineikuaiche, R.id.lin_huoyun, R.id.lin_fenliu};
        String[] types = {"1", "3", "2"};
        for (int i = 0; i < rows.length; i++) {
            click(recruit, rows[i]);
            Intent page = shadowOf(recruit).getNextStartedActivity();
            assertEquals(AuthenticationShiNeiKuaiCheActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(types[i], page.getStringExtra("type"));
        }
        click(recruit, R.id.lin_daijia);
        assertEquals(AuthenticationDaiJia02Activity.class.getName(),
                shadowOf(recruit).getNextStartedActivity().getComponent().getClassName());
    }
}
