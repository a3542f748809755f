// Stand-in for the social SDK's WXApi: WeChat's servers can't be reached here, so the token and
// user-info calls answer onError.
package com.tsy.sdk.social.api;

import java.util.Map;

public class WXApi {

    public interface Callback {
        void onComplete(Map<String, String> data);

        void onError(String msg);
    }

    public static void getAccessToken(String appId, String appSecret, String code, Callback callback) {
        callback.onError("微信不可用");
    }

    public static void getUserInfo(String accessToken, String openId, Callback callback) {
        callback.onError("微信不可用");
    }
}
