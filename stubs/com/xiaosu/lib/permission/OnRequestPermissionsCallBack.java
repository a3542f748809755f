// Stand-in for PermissionCompat's callback: all permissions granted, or the first one refused
// (never = the user chose not to be asked again).
package com.xiaosu.lib.permission;

public interface OnRequestPermissionsCallBack {
    void onGrant();

    void onDenied(String permission, boolean never);
}
