// Stand-in for the push SDK's CloudPushService: no push server can be reached here, so the
// device's aliases are kept in memory and every call answers success (callbacks may be null).
package com.alibaba.sdk.android.push;

import java.util.LinkedHashSet;
import java.util.Set;

public class CloudPushService {
    private final Set<String> aliases = new LinkedHashSet<>();

    public synchronized void addAlias(String alias, CommonCallback callback) {
        aliases.add(alias);
        if (callback != null) {
            callback.onSuccess(alias);
        }
    }

    public synchronized void removeAlias(String alias, CommonCallback callback) {
        aliases.remove(alias);
        if (callback != null) {
            callback.onSuccess(alias);
        }
    }

    /** Answers the aliases joined with commas. */
    public synchronized void listAliases(CommonCallback callback) {
        if (callback != null) {
            callback.onSuccess(String.join(",", aliases));
        }
    }
}
