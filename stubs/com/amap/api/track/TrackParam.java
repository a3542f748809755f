// Stand-in for AMap's track TrackParam: the track service id and the terminal id (nothing is
// uploaded here, so they are taken and dropped).
package com.amap.api.track;

public class TrackParam {

    public TrackParam(long sid, long tid) {
    }
}
