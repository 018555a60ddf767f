// Stand-in for the map SDK's location listener: a fix, or an error (getErrorCode() != 0).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
