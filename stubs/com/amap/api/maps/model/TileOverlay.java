// Stand-in for AMap's TileOverlay: an overlay the map holds.
package com.amap.api.maps.model;

public final class TileOverlay {
}
