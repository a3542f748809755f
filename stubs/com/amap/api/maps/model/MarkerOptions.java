// Stand-in for AMap's MarkerOptions: what a marker is created with (its icon, angle and
// draggability are taken and dropped, as nothing is drawn here).
package com.amap.api.maps.model;

public final class MarkerOptions {
    private LatLng position;
    private boolean infoWindowEnable = true;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions rotateAngle(float rotateAngle) {
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public MarkerOptions infoWindowEnable(boolean infoWindowEnable) {
        this.infoWindowEnable = infoWindowEnable;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public boolean isInfoWindowEnable() {
        return infoWindowEnable;
    }
}
