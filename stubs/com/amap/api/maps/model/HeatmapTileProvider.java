// Stand-in for AMap's HeatmapTileProvider: keeps the heat map's points (no tiles are drawn here, so
// the radius and gradient are taken and dropped).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class HeatmapTileProvider {
    private final List<LatLng> data;

    private HeatmapTileProvider(List<LatLng> data) {
        this.data = data;
    }

    public List<LatLng> getData() {
        return data;
    }

    public static final class Builder {
        private List<LatLng> data = new ArrayList<>();

        public Builder data(Collection<LatLng> data) {
            this.data = new ArrayList<>(data);
            return this;
        }

        public Builder radius(int radius) {
            return this;
        }

        public Builder gradient(Gradient gradient) {
            return this;
        }

        public HeatmapTileProvider build() {
            return new HeatmapTileProvider(data);
        }
    }
}
