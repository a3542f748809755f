// Stand-in for AMap's AmapPageType: which navigation page opens.
package com.amap.api.navi;

public enum AmapPageType {
    NAVI
}
