package com.dalvedor.xing.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.dalvedor.xing.BuildConfig;
import com.dalvedor.xing.widget.MyLoadingPopup;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * App-wide helpers: log, toasts, the loading popup, version, amounts, multipart bodies, picked
 * pictures and installed apps.
 */
public class ToolsUtils {
    private static final String TAG = "xing";
    private static MyLoadingPopup loadingPopup;

    public static void print(String tag, String msg) {
        Log.i(tag == null ? TAG : tag, String.valueOf(msg));
    }

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastSuccess(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastFailure(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** Shows one loading popup with the tip; a second call replaces the first. */
    public static void showLoading(Context context, String tip) {
        hideLoading();
        loadingPopup = new MyLoadingPopup(context, tip);
        new XPopup.Builder(context).asCustom(loadingPopup).show();
    }

    public static void hideLoading() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
            loadingPopup = null;
        }
    }

    /** The app's version code. */
    public static int getAppVersion(Context context) {
        return BuildConfig.VERSION_CODE;
    }

    /** An amount with two decimals, e.g. 12.5 gives "12.50". */
    public static String getDoubleVlaue(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A typed amount. Text that is not yet a full number, such as "." or "-", counts as 0. */
    public static double parseAmount(String text) {
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A text part of a multipart request. */
    public static RequestBody getBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    /** A file part of a multipart request. */
    public static RequestBody getBody(File file) {
        return RequestBody.create(MediaType.parse("application/octet-stream"), file);
    }

    public static Bitmap readBitMap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    public static boolean checkAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Shows the window below the anchor. From Android 7 a full-height window would cover the
     * anchor, so its height is cut to the space under it.
     */
    public static void showAsDropDown(PopupWindow window, View anchor, int xoff, int yoff, int gravity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            window.setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        window.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    /**
     * The file path of a picked content URI. When the provider gives no readable path, the
     * content is copied into the cache directory and that copy's path is returned.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
