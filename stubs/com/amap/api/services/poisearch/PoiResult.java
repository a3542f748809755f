// Stand-in for AMap's PoiResult: a POI query, its bound and the POIs found (none can be found
// without Gaode's servers). The screen only logs it, as JSON (Gson reads the fields).
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiResult {
    private final PoiSearch.Query query;
    private final PoiSearch.SearchBound bound;
    private final ArrayList<PoiItem> pois = new ArrayList<>();

    PoiResult(PoiSearch.Query query, PoiSearch.SearchBound bound) {
        this.query = query;
        this.bound = bound;
    }
}
