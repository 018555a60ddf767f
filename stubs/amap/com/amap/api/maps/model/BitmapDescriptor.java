// Stand-in for the map SDK's marker icon (the result type of BitmapDescriptorFactory.defaultMarker):
// the default pin in a colour hue (0-360). The map draws nothing, so the icon is only kept.
package com.amap.api.maps.model;

public class BitmapDescriptor {

    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
