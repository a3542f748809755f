// Stand-in for AMap's HeatMapLayerOptions: only its default gradient is used here.
package com.amap.api.maps.model;

public final class HeatMapLayerOptions {
    public static final Gradient DEFAULT_GRADIENT = new Gradient();

    private HeatMapLayerOptions() {
    }
}
