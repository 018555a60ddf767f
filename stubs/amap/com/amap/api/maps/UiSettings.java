// Stand-in for the map SDK's UI settings. The map draws no controls, so the setting is only kept.
package com.amap.api.maps;

public class UiSettings {

    boolean zoomControlsEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
