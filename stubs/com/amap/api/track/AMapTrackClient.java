// Stand-in for AMap's AMapTrackClient. Nothing is uploaded: the client records whether the track
// service and gathering run, and under which track id, and answers each call on the main
// thread with the SDK's status codes (2005 started / 2007 already started, 2010 gathering started /
// 2009 already gathering, 2013 gathering stopped, 2014 service stopped). getLastClient() is the
// most recently created client, for tests.
package com.amap.api.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapTrackClient {
    public static final int START_TRACK_SUCCESS = 2005;
    public static final int TRACK_ALREADY_STARTED = 2007;
    public static final int GATHER_ALREADY_STARTED = 2009;
    public static final int START_GATHER_SUCCESS = 2010;
    public static final int STOP_GATHER_SUCCESS = 2013;
    public static final int STOP_TRACK_SUCCESS = 2014;

    private static AMapTrackClient lastClient;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long trackId;
    private boolean tracking;
    private boolean gathering;

    public AMapTrackClient(Context context) {
        lastClient = this;
    }

    public static AMapTrackClient getLastClient() {
        return lastClient;
    }

    public void setCacheSize(int cacheSize) {
    }

    public void setInterval(int gatherInterval, int packInterval) {
    }

    public void setTrackId(long trackId) {
        this.trackId = trackId;
    }

    public void startTrack(TrackParam param, final OnTrackLifecycleListener listener) {
        final int status = tracking ? TRACK_ALREADY_STARTED : START_TRACK_SUCCESS;
        tracking = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStartTrackCallback(status, "");
            }
        });
    }

    public void startGather(final OnTrackLifecycleListener listener) {
        final int status = gathering ? GATHER_ALREADY_STARTED : START_GATHER_SUCCESS;
        gathering = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStartGatherCallback(status, "");
            }
        });
    }

    public void stopGather(final OnTrackLifecycleListener listener) {
        gathering = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStopGatherCallback(STOP_GATHER_SUCCESS, "");
            }
        });
    }

    public void stopTrack(TrackParam param, final OnTrackLifecycleListener listener) {
        tracking = false;
        gathering = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStopTrackCallback(STOP_TRACK_SUCCESS, "");
            }
        });
    }

    public boolean isTracking() {
        return tracking;
    }

    public boolean isGathering() {
        return gathering;
    }

    public long getTrackId() {
        return trackId;
    }
}
