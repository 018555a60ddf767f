// Stand-in for the map SDK's camera move (the result type of CameraUpdateFactory.newLatLngZoom).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
