// Stand-in for the AMap 3D map SDK (MapView): draws its map's circles and markers (and the position the location
// stand-in holds, when shown) on a plain background around the camera point; taps reach the marker and touch listeners.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MapView extends View {

    private static final double TILE = 256.0;

    private AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        getMap();
    }

    public void onResume() {
        invalidate();
    }

    /**
     * Does nothing here, while AMap's MapView pauses its map rendering.
     */
    public void onPause() {
    }

    public void onDestroy() {
        if (map != null) {
            map.clear();
        }
    }

    int viewWidth() {
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    int viewHeight() {
        return getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
    }

    static double worldX(double longitude, double zoom) {
        return (longitude + 180.0) / 360.0 * TILE * Math.pow(2, zoom);
    }

    static double worldY(double latitude, double zoom) {
        double s = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * TILE * Math.pow(2, zoom);
    }

    private float screenX(LatLng p, CameraPosition cam) {
        return (float) (getWidth() / 2.0 + worldX(p.longitude, cam.zoom) - worldX(cam.target.longitude, cam.zoom));
    }

    private float screenY(LatLng p, CameraPosition cam) {
        return (float) (getHeight() / 2.0 + worldY(p.latitude, cam.zoom) - worldY(cam.target.latitude, cam.zoom));
    }

    private static double metresPerPixel(double latitude, double zoom) {
        return 156543.03392 * Math.cos(Math.toRadians(latitude)) / Math.pow(2, zoom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));
        if (map == null) return;
        CameraPosition cam = map.getCameraPosition();
        for (Circle c : map.circles()) {
            CircleOptions o = c.getOptions();
            if (o.getCenter() == null) continue;
            float r = (float) (o.getRadius() / metresPerPixel(o.getCenter().latitude, cam.zoom));
            float x = screenX(o.getCenter(), cam);
            float y = screenY(o.getCenter(), cam);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(o.getFillColor());
            canvas.drawCircle(x, y, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(o.getStrokeWidth());
            paint.setColor(o.getStrokeColor());
            canvas.drawCircle(x, y, r, paint);
        }
        if (map.isMyLocationEnabled()) {
            AMapLocation here = AMapLocationClient.getStandInPosition();
            if (here != null) {
                LatLng p = new LatLng(here.getLatitude(), here.getLongitude());
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
                canvas.drawCircle(screenX(p, cam), screenY(p, cam), 12f, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker m : drawOrder()) {
            if (m.getPosition() == null) continue;
            float x = screenX(m.getPosition(), cam);
            float y = screenY(m.getPosition(), cam);
            Bitmap b = m.getIcon() == null ? null : m.getIcon().getBitmap();
            if (b != null) {
                canvas.drawBitmap(b, x - b.getWidth() * m.getAnchorU(), y - b.getHeight() * m.getAnchorV(), null);
            } else {
                paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
                canvas.drawCircle(x, y - 16f, 14f, paint);
            }
        }
    }

    private List<Marker> drawOrder() {
        List<Marker> list = new ArrayList<>(map.getMapScreenMarkers());
        Collections.sort(list, new Comparator<Marker>() {
            @Override
            public int compare(Marker a, Marker b) {
                return Float.compare(a.getZIndex(), b.getZIndex());
            }
        });
        return list;
    }

    /**
     * Only taps are handled: a drag or pinch never pans or zooms, unlike AMap's MapView, so the
     * camera moves only through moveCamera and animateCamera.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map == null) return super.onTouchEvent(event);
        if (map.mapTouchListener != null) {
            map.mapTouchListener.onTouch(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                Marker hit = markerAt(event.getX(), event.getY());
                if (hit != null && map.markerClickListener != null) {
                    // The listener's answer is ignored, while in AMap a false answer lets the
                    // map's default marker handling run as well.
                    map.markerClickListener.onMarkerClick(hit);
                }
            }
        }
        return true;
    }

    private Marker markerAt(float x, float y) {
        CameraPosition cam = map.getCameraPosition();
        List<Marker> order = drawOrder();
        for (int i = order.size() - 1; i >= 0; i--) {
            Marker m = order.get(i);
            if (m.getPosition() == null) continue;
            float mx = screenX(m.getPosition(), cam);
            float my = screenY(m.getPosition(), cam);
            Bitmap b = m.getIcon() == null ? null : m.getIcon().getBitmap();
            float w = b == null ? 28f : b.getWidth();
            float h = b == null ? 28f : b.getHeight();
            float left = mx - w * (b == null ? 0.5f : m.getAnchorU());
            float top = my - h * (b == null ? 1f : m.getAnchorV());
            if (x >= left && x <= left + w && y >= top && y <= top + h) {
                return m;
            }
        }
        return null;
    }
}
