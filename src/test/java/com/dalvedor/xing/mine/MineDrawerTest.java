package com.dalvedor.xing.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.BangdanActivity;
import com.dalvedor.xing.activity.HomeMyChuzuCheActivity;
import com.dalvedor.xing.activity.HomeSiJiRecruitActivity;
import com.dalvedor.xing.activity.KuaicheChuzucheOrderListActivity;
import com.dalvedor.xing.activity.LianxikefuActivity;
import com.dalvedor.xing.activity.LoginSelectIdentityActivity;
import com.dalvedor.xing.activity.MineMyWalletActivity;
import com.dalvedor.xing.activity.MinePersonalCenterActivity;
import com.dalvedor.xing.activity.MineSafeCenterActivity;
import com.dalvedor.xing.activity.MineSetActivity;
import com.dalvedor.xing.activity.MyCarActivity;
import com.dalvedor.xing.activity.TongzhiActivity;
import com.dalvedor.xing.activity.TuijianyoujiangActivity;
import com.dalvedor.xing.base.BaseApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** M1: the drawer from the taxi home's avatar: who I am, and where each entry leads. */
public class MineDrawerTest extends MineTestBase {

    @Test
    public void drawerShowsMeAndOpensEachEntry() {
        signIn("13800000001", "老王", "1");
        BaseApp.getModel().setNickName("旧名");
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        HomeMyChuzuCheActivity home = Robolectric.buildActivity(HomeMyChuzuCheActivity.class).setup().get();

        home.findViewById(R.id.touxiang).performClick();
        TextView name = ShadowDialog.getLatestDialog().findViewById(R.id.text_name);
        assertEquals("旧名", name.getText().toString());
        assertEquals("出租车", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_job)).getText().toString());
        waitUntil(() -> name.getText().toString().equals("老王"));

        int[] ids = {R.id.lin_gerenzhongxin, R.id.ll_my_car, R.id.ll_paihang, R.id.qiehuanshenfen, R.id.anquanzhongxin,
                R.id.wodedingdan, R.id.wodeqianbao, R.id.shezhizhongxin, R.id.xiaoxizhongxin, R.id.lianxikefu,
                R.id.tuijianyoujiang, R.id.iv_tuijian, R.id.sijizhaomu};
        Class<?>[] screens = {MinePersonalCenterActivity.class, MyCarActivity.class, BangdanActivity.class,
                LoginSelectIdentityActivity.class, MineSafeCenterActivity.class, KuaicheChuzucheOrderListActivity.class,
                MineMyWalletActivity.class, MineSetActivity.class, TongzhiActivity.class, LianxikefuActivity.class,
                TuijianyoujiangActivity.class, TuijianyoujiangActivity.class, HomeSiJiRecruitActivity.class};
        shadowOf(home).clearNextStartedActivities();
        for (int i = 0; i < ids.length; i++) {
            click(ShadowDialog.getLatestDialog().findViewById(ids[i]));
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        click(ShadowDialog.getLatestDialog().findViewById(R.id.xuexiwenda));
        assertEquals("正在加快开发中", ShadowToast.getTextOfLatestToast());
    }
}
