// Stand-in for AMap's HeatmapTileProvider: no tiles are drawn here, so the heat map's points,
// radius and gradient are taken and dropped.
package com.amap.api.maps.model;

import java.util.Collection;

public final class HeatmapTileProvider {

    private HeatmapTileProvider() {
    }

    public static final class Builder {

        public Builder data(Collection<LatLng> data) {
            return this;
        }

        public Builder radius(int radius) {
            return this;
        }

        public Builder gradient(Gradient gradient) {
            return this;
        }

        public HeatmapTileProvider build() {
            return new HeatmapTileProvider();
        }
    }
}
