// Stand-in for PermissionCompat: checks the permissions against the activity and, if some are
// missing, asks Android for them through a headless fragment that receives the answer. With
// retry(true) a refusal that may still be asked again is asked once more before onDenied.
package com.xiaosu.lib.permission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class PermissionCompat {
    private static final String TAG = "permission-compat-request";
    private static final int REQUEST_CODE = 0x5e1;

    private final Activity activity;
    private final String[] permissions;
    private final boolean retry;
    private final OnRequestPermissionsCallBack callBack;
    private boolean retried;

    private PermissionCompat(Builder builder) {
        activity = builder.activity;
        permissions = builder.permissions;
        retry = builder.retry;
        callBack = builder.callBack;
    }

    public static Builder create(Activity activity) {
        return new Builder(activity);
    }

    public void request() {
        List<String> missing = missing();
        if (missing.isEmpty()) {
            if (callBack != null) {
                callBack.onGrant();
            }
            return;
        }
        FragmentManager fm = activity.getFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.owner = this;
        fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        fm.executePendingTransactions();
        fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    private List<String> missing() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    private void onAnswered() {
        List<String> missing = missing();
        if (missing.isEmpty()) {
            if (callBack != null) {
                callBack.onGrant();
            }
            return;
        }
        String refused = missing.get(0);
        boolean never = !activity.shouldShowRequestPermissionRationale(refused);
        if (retry && !retried && !never) {
            retried = true;
            request();
        } else if (callBack != null) {
            callBack.onDenied(refused, never);
        }
    }

    public static class RequestFragment extends Fragment {
        PermissionCompat owner;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            FragmentManager fm = getFragmentManager();
            if (owner != null) {
                owner.onAnswered();
            }
            fm.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    public static class Builder {
        private final Activity activity;
        private String[] permissions = new String[0];
        private boolean retry;
        private OnRequestPermissionsCallBack callBack;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder permissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder retry(boolean retry) {
            this.retry = retry;
            return this;
        }

        public Builder callBack(OnRequestPermissionsCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public PermissionCompat build() {
            return new PermissionCompat(this);
        }
    }
}
