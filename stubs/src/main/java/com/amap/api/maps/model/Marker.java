// Stand-in for the AMap 3D map SDK (Marker): a point on the map with its picture and an object the app attaches.
package com.amap.api.maps.model;

public final class Marker {

    private final Runnable onChange;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private final float anchorU;
    private final float anchorV;
    private Object object;
    private float zIndex;

    /** Made by AMap.addMarker; onChange redraws the map. */
    public Marker(MarkerOptions options, float zIndex, Runnable onChange) {
        this.position = options.position;
        this.icon = options.icon;
        this.title = options.title;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        this.zIndex = zIndex;
        this.onChange = onChange;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        onChange.run();
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public float getZIndex() {
        return zIndex;
    }

    /** Draws this marker above the others. */
    public void setToTop() {
        zIndex = TopOrder.next();
        onChange.run();
    }

    static final class TopOrder {
        private static float top = 1_000_000f;

        static synchronized float next() {
            return ++top;
        }
    }
}
