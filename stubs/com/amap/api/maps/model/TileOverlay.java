// Stand-in for AMap's TileOverlay: an overlay the map holds.
package com.amap.api.maps.model;

public final class TileOverlay {
    private final TileOverlayOptions options;

    public TileOverlay(TileOverlayOptions options) {
        this.options = options;
    }

    public HeatmapTileProvider getTileProvider() {
        return options.getTileProvider();
    }
}
