// Stand-in for AMap's PolylineOptions: the points, width and colour of a line (nothing is drawn
// here, so they are taken and dropped).
package com.amap.api.maps.model;

public final class PolylineOptions {

    public PolylineOptions addAll(Iterable<LatLng> points) {
        return this;
    }

    public PolylineOptions width(float width) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }
}
