// Stand-in for AMap's map controller. Nothing is drawn: the map keeps the markers, polylines,
// tile overlays and camera the code gives it so that tests can read them back. A camera move that
// changes the camera calls the camera-change listener afterwards on the main thread, as the SDK
// does when a move ends. Showing a marker's info window asks the info window adapter for its view.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private static final float MIN_ZOOM = 3, MAX_ZOOM = 20;
    private static final int TILE_SIZE = 256;

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<TileOverlay> tileOverlays = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10, 0, 0);
    private OnCameraChangeListener onCameraChangeListener;
    private InfoWindowAdapter infoWindowAdapter;
    private boolean destroyed;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    AMap(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this);
        polylines.add(polyline);
        return polyline;
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay overlay = new TileOverlay(this, options);
        tileOverlays.add(overlay);
        return overlay;
    }

    /** Removes every marker, line and overlay. */
    public void clear() {
        markers.clear();
        polylines.clear();
        tileOverlays.clear();
    }

    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public List<TileOverlay> getTileOverlays() {
        return new ArrayList<>(tileOverlays);
    }

    public void remove(Object overlay) {
        markers.remove(overlay);
        polylines.remove(overlay);
        tileOverlays.remove(overlay);
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(cameraFor(update));
    }

    public void animateCamera(CameraUpdate update) {
        setCamera(cameraFor(update));
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    void setCamera(final CameraPosition next) {
        if (next.equals(camera)) {
            return;
        }
        camera = next;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onCameraChangeListener != null && !destroyed) {
                    onCameraChangeListener.onCameraChange(next);
                    onCameraChangeListener.onCameraChangeFinish(next);
                }
            }
        });
    }

    private CameraPosition cameraFor(CameraUpdate update) {
        if (update.bounds == null) {
            return new CameraPosition(update.target, clampZoom(update.zoom), camera.tilt, camera.bearing);
        }
        LatLngBounds b = update.bounds;
        double south = Math.min(b.southwest.latitude, b.northeast.latitude);
        double north = Math.max(b.southwest.latitude, b.northeast.latitude);
        double west = Math.min(b.southwest.longitude, b.northeast.longitude);
        double east = Math.max(b.southwest.longitude, b.northeast.longitude);
        LatLng center = new LatLng((south + north) / 2, (west + east) / 2);
        // Web Mercator: at zoom z the world is TILE_SIZE * 2^z pixels wide. Fit the box into the
        // view minus the padding; an unmeasured view keeps the current zoom.
        int width = view.getWidth() - 2 * update.padding;
        int height = view.getHeight() - 2 * update.padding;
        float zoom = camera.zoom;
        if (width > 0 && height > 0) {
            double lngFraction = (east - west) / 360;
            double latFraction = (mercatorY(north) - mercatorY(south)) / (2 * Math.PI);
            double zoomX = lngFraction > 0 ? log2(width / (TILE_SIZE * lngFraction)) : MAX_ZOOM;
            double zoomY = latFraction > 0 ? log2(height / (TILE_SIZE * latFraction)) : MAX_ZOOM;
            zoom = (float) Math.min(zoomX, zoomY);
        }
        return new CameraPosition(center, clampZoom(zoom), camera.tilt, camera.bearing);
    }

    private static double mercatorY(double latitude) {
        double phi = Math.toRadians(latitude);
        return Math.log(Math.tan(Math.PI / 4 + phi / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }

    private static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** Shows the marker's info window: asks the adapter for its view. */
    public void showInfoWindow(Marker marker) {
        if (!marker.isInfoWindowEnable() || !markers.contains(marker)) {
            return;
        }
        if (infoWindowAdapter != null && infoWindowAdapter.getInfoWindow(marker) == null) {
            infoWindowAdapter.getInfoContents(marker);
        }
    }

    void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        clear();
    }
}
