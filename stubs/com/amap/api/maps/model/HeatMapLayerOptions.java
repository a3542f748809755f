// Stand-in for AMap's HeatMapLayerOptions: only its default gradient is used here.
package com.amap.api.maps.model;

public final class HeatMapLayerOptions {
    public static final Gradient DEFAULT_GRADIENT = new Gradient(
            new int[]{0xff0000ff, 0xff00ff00, 0xffffff00, 0xffff0000},
            new float[]{0.1f, 0.4f, 0.7f, 1f});

    private HeatMapLayerOptions() {
    }
}
