package com.dalvedor.xing.utils;

import android.content.Context;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dalvedor.xing.network.Const;

/**
 * Text and image helpers for views.
 */
public class TextUtil {

    /** Sets the text, or clears it for a null or empty value. */
    public static void setText(TextView textView, String text) {
        textView.setText(StringUtil.isEmpty(text) ? "" : text);
    }

    /** A mainland mobile number: 11 digits starting with 13-19. */
    public static boolean isMobile(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * Loads an image into the view. A server path without a scheme is taken relative to the API
     * host; a local file path or URI is loaded as it is. type 1 crops to a circle (avatars), 2
     * shows the picture as it is (documents), any other value rounds the corners by that many dp.
     */
    public static void getImagePath(Context context, String url, ImageView imageView, int type) {
        if (StringUtil.isEmpty(url)) {
            imageView.setImageDrawable(null);
            return;
        }
        String path = url;
        if (!url.startsWith("/") && !url.contains("://")) {
            path = Const.BASE_URL + url;
        }
        RequestOptions options;
        if (type == 1) {
            options = RequestOptions.circleCropTransform();
        } else if (type == 2) {
            options = new RequestOptions();
        } else {
            int radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, type,
                    context.getResources().getDisplayMetrics());
            options = RequestOptions.bitmapTransform(new RoundedCorners(Math.max(radius, 1)));
        }
        Glide.with(context).load(path).apply(options).into(imageView);
    }
}
