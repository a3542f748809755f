package com.dalvedor.xing.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvedor.xing.MainActivity;
import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.MineMyWalletActivity;
import com.dalvedor.xing.fragment.Home2Fragment;
import com.dalvedor.xing.fragment.Home3Fragment;
import com.dalvedor.xing.fragment.Home4Fragment;
import com.dalvedor.xing.fragment.HomeFragment;
import com.dalvedor.xing.widget.BottomBar;

import org.junit.Test;

import server.XingServer;

/** O4: MainActivity's bottom bar shows four tabs and switches their screens on tap. */
public class MainActivityTest extends BackgroundTestBase {

    static Fragment shown(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                assertTrue("one tab at a time", shown == null);
                shown = f;
            }
        }
        return shown;
    }

    static TextView title(BottomBar bar, int tab) {
        return (TextView) ((ViewGroup) bar.getChildAt(tab)).getChildAt(1);
    }

    static void tap(BottomBar bar, int tab) {
        bar.getChildAt(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String rowText(Fragment f, int row, int id) {
        RecyclerView list = f.getView().findViewById(R.id.recycle_view);
        waitUntil(() -> list.findViewHolderForAdapterPosition(row) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void fourTabsEachShowTheirScreen() {
        XingServer.Rec d = signedInDriver();
        expressOrder("朗润大厦", "人民广场");
        expressOrder("火车站", "机场").set("driver_user_id", d.i("driverId"), "driver_accept_time", "2024-01-01 08:00:00");
        server.addNews("安全提示", "夜间行车注意安全");

        MainActivity main = open(MainActivity.class, null);
        BottomBar bar = main.findViewById(R.id.bottom_bar);
        assertEquals(4, bar.getChildCount());
        String[] titles = {"首页", "订单", "消息", "我的"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], title(bar, i).getText().toString());
        }
        Fragment home = shown(main);
        assertTrue(home instanceof HomeFragment);
        assertEquals(Color.parseColor("#db2323"), title(bar, 0).getCurrentTextColor());
        assertEquals("朗润大厦", rowText(home, 0, R.id.tv_qiandian));

        tap(bar, 1);
        assertTrue(shown(main) instanceof Home2Fragment);
        assertEquals(Color.parseColor("#000000"), title(bar, 0).getCurrentTextColor());
        assertEquals("火车站", rowText(shown(main), 0, R.id.tv_qidian));

        tap(bar, 2);
        assertTrue(shown(main) instanceof Home3Fragment);
        assertEquals("安全提示", rowText(shown(main), 0, R.id.tv_title));

        tap(bar, 3);
        assertTrue(shown(main) instanceof Home4Fragment);
        TextView name = shown(main).getView().findViewById(R.id.text_name);
        waitUntil(() -> name.getText().toString().equals(d.s("nickName")));
        shown(main).getView().findViewById(R.id.wodeqianbao).performClick();
        assertEquals(MineMyWalletActivity.class.getName(), waitForStarted(main).getComponent().getClassName());

        tap(bar, 0);
        assertSame(home, shown(main));
    }
}
