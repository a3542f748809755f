package com.dalvedor.xing.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.DemoActivity;
import com.dalvedor.xing.activity.VoiceDemoActivity;
import com.dalvedor.xing.service.RecordingService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** O5: the sign-in and share demo, and the recording demo, opened by an Intent. */
public class DemoScreensTest extends BackgroundTestBase {

    @Test
    public void theSocialDemoOpensThoughSignInAndShareAreUnavailable() {
        DemoActivity demo = open(DemoActivity.class, null);
        assertFalse(demo.isFinishing());
    }

    @Test
    public void theVoiceDemoStartsAndStopsTheRecording() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO);
        VoiceDemoActivity demo = open(VoiceDemoActivity.class, null);
        TextView button = demo.findViewById(R.id.tv_start);

        button.performClick();
        assertEquals("结束录音", button.getText().toString());
        Intent started = app.getNextStartedService();
        assertEquals(RecordingService.class.getName(), started.getComponent().getClassName());
        assertEquals("123456", started.getStringExtra("orderId"));

        shadowOf(Looper.getMainLooper()).idle();
        button.performClick();
        assertEquals("开始录音", button.getText().toString());
        assertEquals(RecordingService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        assertFalse(demo.isFinishing());
    }
}
