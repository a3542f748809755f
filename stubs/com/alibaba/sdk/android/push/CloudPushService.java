// Stand-in for the push SDK's CloudPushService: no push server can be reached here, so every
// call answers success (callbacks may be null).
package com.alibaba.sdk.android.push;

public class CloudPushService {

    public void addAlias(String alias, CommonCallback callback) {
        if (callback != null) {
            callback.onSuccess(alias);
        }
    }

    public void removeAlias(String alias, CommonCallback callback) {
        if (callback != null) {
            callback.onSuccess(alias);
        }
    }
}
