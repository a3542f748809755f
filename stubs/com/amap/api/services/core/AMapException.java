// Stand-in for AMap's search AMapException: the error type of the search classes, and the
// success code (1000) their listeners receive.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
