package com.dalvedor.xing.verify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.dalvedor.xing.AppTestBase;
import com.dalvedor.xing.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.wildma.idcardcamera.camera.CameraActivity;
import com.wildma.idcardcamera.camera.IDCardCamera;

import org.junit.After;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.XingServer;

/** Helpers of the driver verification tests (V1-V5). */
abstract class VerifyTestBase extends AppTestBase {

    /** Lets ButterKnife's click guard reopen before the next test (it waits for the looper). */
    @After
    public void idleLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A driver known to the stand-in, signed in on the app (its stored id and token). */
    protected static XingServer.Rec signIn() {
        String id = String.valueOf(9000 + server.drivers.size());
        return signIn(driver(id, "tel", "1390000" + id, "token", "t" + id, "nickName", "司机" + id), 0);
    }

    /** The stand-in's record of the driver's verification for one service (car_type). */
    protected static XingServer.Rec cert(XingServer.Rec driver, String carType) {
        return driver.rec("certs").rec(carType);
    }

    /**
     * Taps a photo slot, picks the camera or the gallery in the popup, and answers the picker on
     * top (started last) as it would: the ID-card camera with its result code and the path,
     * PictureSelector (gallery or camera) with RESULT_OK and the media. A picker started beneath it
     * is then left with back. Then waits for the upload's answer.
     */
    protected static void attach(Activity a, int slotId, boolean camera) throws Exception {
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        while (shadowOf(a).getNextStartedActivityForResult() != null) {
            // a screen started before (the test opened it already)
        }
        click(a, slotId);
        // PictureSelector ignores an open that follows the previous one within 800 ms.
        Thread.sleep(850);
        click(ShadowDialog.getLatestDialog().findViewById(camera ? R.id.ll_paizhao : R.id.ll_xiangce));
        List<Intent> pickers = new ArrayList<>();
        for (ShadowActivity.IntentForResult started; (started = shadowOf(a).getNextStartedActivityForResult()) != null; ) {
            pickers.add(0, started.intent);
            shadowOf(a).getNextStartedActivity();
        }
        Intent picker = pickers.get(0);
        if (picker.getComponent().getClassName().equals(CameraActivity.class.getName())) {
            shadowOf(a).receiveResult(picker, IDCardCamera.RESULT_CODE,
                    new Intent().putExtra(IDCardCamera.IMAGE_PATH, photo.getPath()));
        } else {
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            shadowOf(a).receiveResult(picker, Activity.RESULT_OK,
                    PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        }
        for (Intent beneath : pickers.subList(1, pickers.size())) {
            shadowOf(a).receiveResult(beneath, Activity.RESULT_CANCELED, null);
        }
        Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(() -> !loading.isShowing());
    }

    /**
     * Taps the button until the screen, once its status has arrived, answers (no more taps while a
     * request is on its way), and checks the answer's toast.
     */
    protected static void tapUntilToast(Activity a, int id, String toast) {
        ShadowToast.reset();
        waitUntil(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            if (ShadowToast.shownToastCount() == 0 && (latest == null || !latest.isShowing())) {
                click(a, id);
            }
            return ShadowToast.shownToastCount() > 0;
        });
        assertEquals(toast, toast());
    }

    /** Gives a request that should not go out the time to arrive anyway. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
