// Stand-in for AMap's MyLocationStyle: how the my-location dot's accuracy circle is drawn (nothing
// is drawn here, so the style is taken and dropped).
package com.amap.api.maps.model;

public final class MyLocationStyle {

    public MyLocationStyle strokeWidth(float strokeWidth) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int radiusFillColor) {
        return this;
    }
}
