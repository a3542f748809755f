package com.dalvedor.xing.gaode;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Follows the device's location for one screen. Once started, the current fix is reported right
 * away and every later one as it comes; reStartMapLocation reports the current fix again (the
 * home screens call it every 5 s). Failed fixes are only logged.
 */
public class MapLocationHelper implements AMapLocationListener {
    private static final String TAG = "MapLocationHelper";
    private static final long INTERVAL_MS = 2000;

    private final AMapLocationClient locationClient;
    private final LocationCallBack callBack;

    public MapLocationHelper(Context context, LocationCallBack callBack) {
        this.callBack = callBack;
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(false);
        option.setInterval(INTERVAL_MS);
        locationClient = new AMapLocationClient(context.getApplicationContext());
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this);
    }

    public void startMapLocation() {
        locationClient.startLocation();
    }

    public void reStartMapLocation() {
        locationClient.stopLocation();
        locationClient.startLocation();
    }

    public void stopMapLocation() {
        locationClient.stopLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null) {
            return;
        }
        if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            callBack.onCallLocationSuccess(location);
        } else {
            Log.e(TAG, "定位失败 " + location.getErrorCode() + ": " + location.getErrorInfo());
        }
    }
}
