// Stand-in for AMap's HeatmapTileProvider: keeps the heat map's points, radius and gradient (no
// tiles are drawn here).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class HeatmapTileProvider {
    private final List<LatLng> data;
    private final int radius;
    private final Gradient gradient;

    private HeatmapTileProvider(Builder builder) {
        data = builder.data;
        radius = builder.radius;
        gradient = builder.gradient;
    }

    public List<LatLng> getData() {
        return data;
    }

    public int getRadius() {
        return radius;
    }

    public Gradient getGradient() {
        return gradient;
    }

    public static final class Builder {
        private List<LatLng> data = new ArrayList<>();
        private int radius = 12;
        private Gradient gradient = HeatMapLayerOptions.DEFAULT_GRADIENT;

        public Builder data(Collection<LatLng> data) {
            this.data = new ArrayList<>(data);
            return this;
        }

        public Builder radius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder gradient(Gradient gradient) {
            this.gradient = gradient;
            return this;
        }

        public HeatmapTileProvider build() {
            return new HeatmapTileProvider(this);
        }
    }
}
