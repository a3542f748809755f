package com.dalvedor.xing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dalvedor.xing.activity.IntroActivity;
import com.dalvedor.xing.activity.LoginActivity;
import com.dalvedor.xing.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The program's start (README): the backend stand-in on this machine, then WelcomeActivity as the
 * launcher opens it; each screen that opens is printed (activity and visible texts) and written to
 * screens/ as a PNG. Run with: mvn -o test -Dtest=AppStart
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTestBase {
    private int shots;

    @Test
    public void start() throws IOException {
        System.out.println("Backend stand-in at " + server.base());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        show(welcome.getClass().getSimpleName(), welcome.getWindow().getDecorView());
        Dialog consent = ShadowDialog.getLatestDialog();
        show("consent popup", consent.getWindow().getDecorView());
        consent.findViewById(R.id.tv_login).performClick();

        IntroActivity intro = open(IntroActivity.class, waitForStarted(welcome));
        show(intro.getClass().getSimpleName(), intro.getWindow().getDecorView());
        intro.findViewById(R.id.tv_start).performClick();

        Intent login = waitForStarted(intro);
        Activity loginActivity = open(LoginActivity.class, login);
        show(loginActivity.getClass().getSimpleName(), loginActivity.getWindow().getDecorView());
    }

    private void show(String name, View root) throws IOException {
        System.out.println("== " + name);
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println(texts);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++shots, name.replace(' ', '-')));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getPath());
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() > 0) {
                texts.append("   ").append(text).append('\n');
            } else if (hint != null) {
                texts.append("   [").append(hint).append("]\n");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
