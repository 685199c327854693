// Stand-in for the AMap 3D map SDK (UiSettings): the map's control settings, kept for the view.
package com.amap.api.maps;

public final class UiSettings {

    private boolean zoomControlsEnabled = true;
    private int logoPosition;
    private int logoBottomMargin;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }


    public void setLogoPosition(int position) {
        logoPosition = position;
    }


    public void setLogoBottomMargin(int margin) {
        logoBottomMargin = margin;
    }

}
