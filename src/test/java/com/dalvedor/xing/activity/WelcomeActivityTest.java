package com.dalvedor.xing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;

import com.dalvedor.xing.AppTestBase;
import com.dalvedor.xing.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** A1: the start, on a first run. */
public class WelcomeActivityTest extends AppTestBase {

    @Before
    public void locationOn() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void refusingTheConsentCloses() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.tv_logout).performClick();
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void agreeingChecksTheVersionThenIntroThenLogin() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_login).performClick();
        Intent intro = waitForStarted(welcome);
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());

        IntroActivity introActivity = open(IntroActivity.class, intro);
        introActivity.findViewById(R.id.tv_start).performClick();
        assertEquals(LoginActivity.class.getName(), waitForStarted(introActivity).getComponent().getClassName());
    }
}
