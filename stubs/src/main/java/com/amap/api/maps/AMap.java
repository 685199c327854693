// Stand-in for the AMap 3D map SDK (AMap): the map of a MapView; keeps its markers, circles and camera,
// which the MapView draws on a plain background (no tiles, no network).
package com.amap.api.maps;

import android.view.MotionEvent;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {

    public static final int MAP_TYPE_NORMAL = 1;

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 19f;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private int mapType = MAP_TYPE_NORMAL;
    private LatLng target = new LatLng(39.909187, 116.397451);
    private float zoom = 10f;
    private boolean myLocationEnabled;
    OnMarkerClickListener markerClickListener;
    OnMapTouchListener mapTouchListener;

    AMap(MapView view) {
        this.view = view;
    }

    /**
     * The type is only stored and drawing ignores it, while AMap switches the base map it shows.
     */
    public void setMapType(int type) {
        mapType = type;
        view.invalidate();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers.size(), new Runnable() {
            @Override
            public void run() {
                view.invalidate();
            }
        });
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        view.invalidate();
        return circle;
    }

    /** The markers now on the map, in the order they were added. */
    public List<Marker> getMapScreenMarkers() {
        // Every added marker is returned, also those outside the view, while AMap's method gives
        // only the markers within the visible screen area.
        return new ArrayList<>(markers);
    }

    List<Circle> circles() {
        return circles;
    }

    public void clear() {
        markers.clear();
        circles.clear();
        view.invalidate();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom);
    }

    public void moveCamera(CameraUpdate update) {
        apply(update);
    }

    /** Moves at once: the stand-in does not animate. */
    public void animateCamera(CameraUpdate update) {
        apply(update);
    }

    private void apply(CameraUpdate update) {
        if (update.bounds != null) {
            fit(update.bounds, update.padding);
        } else if (update.target != null) {
            target = update.target;
            zoom = clamp(update.zoom);
        }
        view.invalidate();
    }

    private void fit(LatLngBounds bounds, int padding) {
        target = bounds.getCenter();
        double dx = Math.abs(MapView.worldX(bounds.northeast.longitude, 0) - MapView.worldX(bounds.southwest.longitude, 0));
        double dy = Math.abs(MapView.worldY(bounds.northeast.latitude, 0) - MapView.worldY(bounds.southwest.latitude, 0));
        int w = Math.max(1, view.viewWidth() - 2 * padding);
        int h = Math.max(1, view.viewHeight() - 2 * padding);
        double zx = dx > 0 ? Math.log(w / dx) / Math.log(2) : MAX_ZOOM;
        double zy = dy > 0 ? Math.log(h / dy) / Math.log(2) : MAX_ZOOM;
        zoom = clamp((float) Math.min(zx, zy));
    }

    private static float clamp(float z) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, z));
    }
}
