package com.dalvedor.xing.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.IntroActivity;
import com.dalvedor.xing.activity.LoginActivity;
import com.dalvedor.xing.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A2: the intro is shown once, then login; later starts go straight to login. */
public class IntroTest extends AccountTestBase {

    @Test
    public void theIntroIsShownOnlyOnce() {
        IntroActivity intro = launch(IntroActivity.class);
        click(intro, R.id.tv_start);
        assertEquals(LoginActivity.class.getName(), started(waitForStarted(intro)));
        assertTrue(intro.isFinishing());

        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LoginActivity.class.getName(), started(waitForStarted(welcome)));
    }
}
