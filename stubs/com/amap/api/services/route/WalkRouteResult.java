// Stand-in for AMap's WalkRouteResult. Only driving routes are asked for, so none is ever
// produced; the type exists for OnRouteSearchListener's signature.
package com.amap.api.services.route;

public class WalkRouteResult {
}
