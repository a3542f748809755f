// Stand-in for AMap's RegeocodeAddress. Without Gaode's servers no place names are known: the
// building is empty, and the only POI is the queried point itself, titled with its coordinates.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress {
    private final String building;
    private final List<PoiItem> pois;

    RegeocodeAddress(String building, List<PoiItem> pois) {
        this.building = building;
        this.pois = pois;
    }

    public String getBuilding() {
        return building;
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
