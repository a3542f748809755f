package com.dalvedor.xing.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.MinePersonalCenterActivity;
import com.dalvedor.xing.activity.MyCarActivity;
import com.dalvedor.xing.activity.UpdateUserActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import server.XingServer;

public class MineProfileTest extends MineTestBase {

    /** M2: the profile shows me; a new nickname and a new avatar reach the stand-in and come back. */
    @Test
    public void profileNicknameAndAvatar() throws Exception {
        XingServer.Rec me = signIn("13800000002", "小李", "2");
        MinePersonalCenterActivity profile = Robolectric.buildActivity(MinePersonalCenterActivity.class).setup().get();
        TextView nick = profile.findViewById(R.id.tv_nicheng);
        waitUntil(() -> "小李".contentEquals(nick.getText()));
        assertEquals("13800000002", ((TextView) profile.findViewById(R.id.tv_phone)).getText().toString());

        click(profile.findViewById(R.id.ll_nicheng));
        ShadowActivity.IntentForResult edit = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(101, edit.requestCode);
        UpdateUserActivity update = open(UpdateUserActivity.class, edit.intent);
        EditText et = update.findViewById(R.id.et_nickname);
        et.setText(" ");
        click(update.findViewById(R.id.tv_edit));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        et.setText("李师傅");
        click(update.findViewById(R.id.tv_edit));
        assertTrue(update.isFinishing());
        shadowOf(profile).receiveResult(edit.intent, shadowOf(update).getResultCode(), shadowOf(update).getResultIntent());
        waitUntil(() -> "李师傅".contentEquals(nick.getText()));
        assertEquals("李师傅", me.s("nickName"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(profile.findViewById(R.id.ll_touxiang));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_xiangce));
        ShadowActivity.IntentForResult gallery = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(188, gallery.requestCode);
        File picture = File.createTempFile("head", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        shadowOf(profile).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        waitUntil(() -> me.s("image_head").contains("uploads/"));
        assertEquals(1, server.uploads.size());
    }

    /** M3: my certified vehicles, one row each. */
    @Test
    public void myCars() {
        XingServer.Rec me = signIn("13800000003", "老赵", "1");
        server.setCert(me.s("driverId"), 5, 200);
        me.rec("certs").rec("1").set("carnumber", "赣A12345", "car_img_45", "");
        me.rec("certs").rec("5").set("carnumber", "赣A88888", "car_img_45", "");
        MyCarActivity cars = Robolectric.buildActivity(MyCarActivity.class).setup().get();
        waitUntil(() -> texts(cars.findViewById(R.id.recycle_view)).contains("赣A88888"));
        String rows = texts(cars.findViewById(R.id.recycle_view));
        assertTrue(rows, rows.contains("出租车司机\n") && rows.contains("赣A12345") && rows.contains("货运司机"));
    }
}
