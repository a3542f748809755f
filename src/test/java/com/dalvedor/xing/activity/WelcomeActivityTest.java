package com.dalvedor.xing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import com.dalvedor.xing.AppTestBase;
import com.dalvedor.xing.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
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

    @Test
    public void goesOnOnceLocationIsTurnedOn() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ActivityController<WelcomeActivity> start = Robolectric.buildActivity(WelcomeActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_login).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, waitForStarted(start.get()).getAction());

        start.pause().stop();
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        start.restart().resume();
        assertEquals(IntroActivity.class.getName(), waitForStarted(start.get()).getComponent().getClassName());
    }
}
