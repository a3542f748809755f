package com.dalvedor.xing.gaode;

import com.amap.api.location.AMapLocation;

/**
 * Receives the successful fixes of a {@link MapLocationHelper}, on the main thread.
 */
public interface LocationCallBack {
    void onCallLocationSuccess(AMapLocation aMapLocation);
}
