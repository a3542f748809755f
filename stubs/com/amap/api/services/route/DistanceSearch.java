// Stand-in for AMap's DistanceSearch. Distances are great-circle distances in metres from each
// origin to the destination, and durations are that distance driven at an average city speed.
// The result reaches the listener set at that time, asynchronously on the main thread.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DistanceSearch {
    public static final int TYPE_DRIVING_DISTANCE = 1;

    private static final double EARTH_RADIUS_METRES = 6371008.8;
    /** Average driving speed in town, 30 km/h, in metres per second. */
    private static final double DRIVING_SPEED = 30000.0 / 3600;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnDistanceSearchListener listener;

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int errorCode);
    }

    public DistanceSearch(Context context) throws AMapException {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        List<DistanceItem> items = new ArrayList<>();
        List<LatLonPoint> origins = query.getOrigins();
        for (int i = 0; i < origins.size(); i++) {
            float metres = (float) metres(origins.get(i), query.getDestination());
            items.add(new DistanceItem(metres, (float) seconds(metres)));
        }
        final DistanceResult result = new DistanceResult(items);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDistanceSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    /** Great-circle (haversine) distance in metres. */
    static double metres(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Seconds to drive the given metres. */
    static double seconds(double metres) {
        return metres / DRIVING_SPEED;
    }

    public static class DistanceQuery {
        private List<LatLonPoint> origins = new ArrayList<>();
        private LatLonPoint destination;

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins;
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }

        public void setType(int type) {
        }

        public List<LatLonPoint> getOrigins() {
            return origins;
        }

        public LatLonPoint getDestination() {
            return destination;
        }
    }
}
