package com.dalvedor.xing.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvedor.xing.BuildConfig;
import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.AccountSecurityActivity;
import com.dalvedor.xing.activity.LianxikefuActivity;
import com.dalvedor.xing.activity.MineSafeCenterActivity;
import com.dalvedor.xing.activity.MineSetActivity;
import com.dalvedor.xing.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.XingServer;

public class MineSettingsTest extends MineTestBase {

    /** M6: the version check (up to date, then a forced update) and the entries to the pages. */
    @Test
    public void settingsUpdateCheckAndPages() {
        signIn("13800000006", "老周", "1");
        MineSetActivity set = Robolectric.buildActivity(MineSetActivity.class).setup().get();
        click(set.findViewById(R.id.ll_banben));
        waitUntil(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        server.banben.set("oldversion", String.valueOf(BuildConfig.VERSION_CODE + 1), "status", 1, "url", server.base() + "download.html");
        click(set.findViewById(R.id.ll_banben));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, update.findViewById(R.id.tv_close).getVisibility());
        click(update.findViewById(R.id.tv_update));
        Intent view = shadowOf(set).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " " + server.base() + "download.html", view.getAction() + " " + view.getDataString());

        int[] ids = {R.id.ll_zhinan, R.id.ll_falv, R.id.about_us};
        for (int i = 0; i < ids.length; i++) {
            click(set.findViewById(ids[i]));
            Intent page = shadowOf(set).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(i + 1, page.getIntExtra("flag", 0));
        }
        click(set.findViewById(R.id.ll_anquan));
        assertEquals(AccountSecurityActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
    }

    /** M7: a page of the stand-in, and my QR code page, saved as a picture. */
    @Test
    public void webPagesAndMyQrCode() {
        XingServer.Rec me = signIn("13800000007", "老吴", "1");
        WebViewActivity guide = open(WebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("flag", 1));
        assertEquals("用户指南", ((TextView) guide.findViewById(R.id.tv_head)).getText().toString());
        assertEquals(server.base() + "index.php/api/user/system_detail?id=54", shadowOf((WebView) guide.findViewById(R.id.webview)).getLastLoadedUrl());

        WebViewActivity qr = open(WebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("flag", 4));
        TextView save = qr.findViewById(R.id.tv_edit);
        assertEquals("我的二维码 保存", ((TextView) qr.findViewById(R.id.tv_head)).getText() + " " + save.getText());
        String url = shadowOf((WebView) qr.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("api/index/qrcode_driver?driverId=" + me.s("driverId") + "&car_type=1"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric's WebView keeps a 0 x 0 frame: give the page the size it has on a phone.
        qr.findViewById(R.id.webview).setRight(320);
        qr.findViewById(R.id.webview).setBottom(400);
        click(save);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    /** M8: each emergency row opens the dialer with its number. */
    @Test
    public void safetyCentreDials() {
        MineSafeCenterActivity safe = Robolectric.buildActivity(MineSafeCenterActivity.class).setup().get();
        int[] ids = {R.id.ll_jijiu, R.id.ll_baojing, R.id.ll_shigu};
        String[] numbers = {"tel:120", "tel:110", "tel:122"};
        for (int i = 0; i < ids.length; i++) {
            click(safe.findViewById(ids[i]));
            Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL + " " + numbers[i], dial.getAction() + " " + dial.getDataString());
        }
    }

    /** M9: an empty message is refused; a message reaches the stand-in and the screen closes. */
    @Test
    public void leaveAMessage() {
        XingServer.Rec me = signIn("13800000009", "老郑", "1");
        LianxikefuActivity kefu = Robolectric.buildActivity(LianxikefuActivity.class).setup().get();
        click(kefu.findViewById(R.id.tv_send));
        assertEquals("请输入留言内容", ShadowToast.getTextOfLatestToast());
        assertFalse(kefu.isFinishing());

        ((EditText) kefu.findViewById(R.id.et_content)).setText("上周的车费算错了");
        click(kefu.findViewById(R.id.tv_send));
        waitUntil(kefu::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        XingServer.Rec f = server.feedbacks.get(0);
        assertEquals(me.s("driverId") + " 上周的车费算错了 2", f.s("memberId") + " " + f.s("content") + " " + f.s("type_1"));
    }
}
