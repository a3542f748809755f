// Stand-in for AMap's TileOverlayOptions: the tile provider of an overlay (here the heat map; no
// tiles are drawn, so it is taken and dropped).
package com.amap.api.maps.model;

public final class TileOverlayOptions {

    public TileOverlayOptions tileProvider(HeatmapTileProvider tileProvider) {
        return this;
    }
}
