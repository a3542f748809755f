// Stand-in for AMap's BusRouteResult. Only driving routes are asked for, so none is ever
// produced; the type exists for OnRouteSearchListener's signature.
package com.amap.api.services.route;

public class BusRouteResult {
}
