// Stand-in for AMap's RegeocodeAddress. Without Gaode's servers no place names are known: the
// formatted address is the point's coordinates, the building is empty, and the only POI is the
// queried point itself, titled with its coordinates.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress {
    private final String formatAddress;
    private final String building;
    private final List<PoiItem> pois;

    RegeocodeAddress(String formatAddress, String building, List<PoiItem> pois) {
        this.formatAddress = formatAddress;
        this.building = building;
        this.pois = pois;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getBuilding() {
        return building;
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
