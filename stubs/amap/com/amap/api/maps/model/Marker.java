// Stand-in for the map SDK's marker: made by AMap.addMarker from its options; showInfoWindow asks
// the map to show this marker's info window.
package com.amap.api.maps.model;

public class Marker {

    /** What shows a marker's info window: the map that holds it. */
    public interface Host {
        void showInfoWindow(Marker marker);
    }

    private final MarkerOptions options;
    private final Host host;

    public Marker(MarkerOptions options, Host host) {
        this.options = options;
        this.host = host;
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }

    public void showInfoWindow() {
        host.showInfoWindow(this);
    }
}
