// Stand-in for AMap's AMapLocation: an Android Location plus the SDK's error code. Place names
// (city, POI) can't be known here and are empty. Gson writes it as the fix's own values (reflecting
// into Location's Bundle would reach JDK internals, which Java 17 closes).
package com.amap.api.location;

import android.location.Location;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(AMapLocation.Json.class)
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";

    public AMapLocation(Location location) {
        super(location);
    }

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getCity() {
        return "";
    }

    public String getPoiName() {
        return "";
    }

    static class Json extends TypeAdapter<AMapLocation> {
        @Override
        public void write(JsonWriter out, AMapLocation l) throws IOException {
            out.beginObject().name("provider").value(l.getProvider()).name("latitude").value(l.getLatitude())
                    .name("longitude").value(l.getLongitude()).name("accuracy").value(l.getAccuracy())
                    .name("time").value(l.getTime()).name("errorCode").value(l.errorCode)
                    .name("errorInfo").value(l.errorInfo).endObject();
        }

        @Override
        public AMapLocation read(JsonReader in) {
            throw new UnsupportedOperationException();
        }
    }
}
