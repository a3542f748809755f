// Stand-in for AMap's AMapNaviLocation: a position during navigation (none is produced here,
// as no navigation runs; the type exists for INaviInfoCallback's signature).
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
