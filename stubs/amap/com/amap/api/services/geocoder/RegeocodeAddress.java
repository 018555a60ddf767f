// Stand-in for the search SDK's address: from a platform Address, the full address line, the city
// (locality) and the township (sub-locality); "" where the address has none.
package com.amap.api.services.geocoder;

import android.location.Address;

public class RegeocodeAddress {

    private String formatAddress = "";
    private String city = "";
    private String township = "";

    RegeocodeAddress(Address address) {
        if (address != null) {
            formatAddress = orEmpty(address.getAddressLine(0));
            city = orEmpty(address.getLocality());
            township = orEmpty(address.getSubLocality());
        }
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getCity() {
        return city;
    }

    public String getTownship() {
        return township;
    }
}
