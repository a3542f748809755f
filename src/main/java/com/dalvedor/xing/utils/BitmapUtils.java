package com.dalvedor.xing.utils;

import android.graphics.Bitmap;

/**
 * Bitmap helpers for map marker icons.
 */
public class BitmapUtils {
    /**
     * Returns the bitmap scaled to newWidth x newHeight pixels.
     */
    public static Bitmap changeBitmapSize(Bitmap bitmap, int newWidth, int newHeight) {
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }
}
