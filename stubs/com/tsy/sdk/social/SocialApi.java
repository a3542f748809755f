// Stand-in for the social SDK's SocialApi: WeChat and QQ can't be had here, so sign-in and share
// answer onError at once with a message saying so.
package com.tsy.sdk.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tsy.sdk.social.listener.AuthListener;
import com.tsy.sdk.social.listener.ShareListener;
import com.tsy.sdk.social.share_media.ShareWebMedia;

public class SocialApi {
    private static SocialApi instance;

    private SocialApi() {
    }

    public static synchronized SocialApi get(Context context) {
        if (instance == null) {
            instance = new SocialApi();
        }
        return instance;
    }

    static String unavailable(PlatformType type) {
        return (type == PlatformType.QQ ? "QQ" : "微信") + "不可用";
    }

    public void doOauthVerify(Activity activity, PlatformType type, AuthListener listener) {
        if (listener != null) {
            listener.onError(type, unavailable(type));
        }
    }

    public void doShare(Activity activity, PlatformType type, ShareWebMedia media, ShareListener listener) {
        if (listener != null) {
            listener.onError(type, unavailable(type));
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
