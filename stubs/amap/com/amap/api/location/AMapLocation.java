// Stand-in for the map SDK's location: a platform Location fix plus the province, city and
// district that the platform Geocoder found for it ("" when it found none), or an error:
// ERROR_NO_PROVIDER (no GPS or network provider enabled), ERROR_PERMISSION (no location permission).
package com.amap.api.location;

import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

public class AMapLocation extends Location {

    public static final int ERROR_NO_PROVIDER = 1;
    public static final int ERROR_PERMISSION = 2;

    private final int errorCode;
    private final String errorInfo;
    private String province = "";
    private String city = "";
    private String district = "";

    AMapLocation(Location fix, Address address) {
        super(fix);
        errorCode = 0;
        errorInfo = "success";
        if (address != null) {
            province = orEmpty(address.getAdminArea());
            city = orEmpty(address.getLocality());
            district = orEmpty(address.getSubLocality());
        }
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** 1: from satellites (GPS provider), 2: from the network provider. */
    public int getLocationType() {
        return LocationManager.GPS_PROVIDER.equals(getProvider()) ? 1 : 2;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String toStr() {
        return "latitude=" + getLatitude() + "#longitude=" + getLongitude() + "#accuracy=" + getAccuracy()
                + "#province=" + province + "#city=" + city + "#district=" + district
                + "#errorCode=" + errorCode + "#errorInfo=" + errorInfo;
    }
}
