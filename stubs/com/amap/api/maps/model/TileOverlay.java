// Stand-in for AMap's TileOverlay: an overlay the map holds.
package com.amap.api.maps.model;

public final class TileOverlay {
    private final com.amap.api.maps.AMap map;
    private final TileOverlayOptions options;

    public TileOverlay(com.amap.api.maps.AMap map, TileOverlayOptions options) {
        this.map = map;
        this.options = options;
    }

    /** Takes this overlay off its map. */
    public void remove() {
        map.remove(this);
    }

    public HeatmapTileProvider getTileProvider() {
        return options.getTileProvider();
    }
}
