// Stand-in for AMap's MyLocationStyle: how the my-location dot's accuracy circle is drawn.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    private float strokeWidth = 1;
    private int radiusFillColor = 0x180000ff;

    public MyLocationStyle strokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public MyLocationStyle radiusFillColor(int radiusFillColor) {
        this.radiusFillColor = radiusFillColor;
        return this;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getRadiusFillColor() {
        return radiusFillColor;
    }
}
