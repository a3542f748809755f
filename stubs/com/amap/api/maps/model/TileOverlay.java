// Stand-in for AMap's TileOverlay: an overlay the map holds.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class TileOverlay {
    private final AMap map;
    private final TileOverlayOptions options;

    public TileOverlay(AMap map, TileOverlayOptions options) {
        this.map = map;
        this.options = options;
    }

    public HeatmapTileProvider getTileProvider() {
        return options.getTileProvider();
    }

    public void remove() {
        map.remove(this);
    }
}
