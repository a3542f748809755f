// Stand-in for AMap's BitmapDescriptor: the image of a marker icon (nothing is drawn here, so the
// image is not kept).
package com.amap.api.maps.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
