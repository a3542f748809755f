// Stand-in for AMap's heat map Gradient (no heat map is drawn here, so it holds no colours).
package com.amap.api.maps.model;

public final class Gradient {
}
