// Stand-in for the search SDK's forward-geocoding result (the app runs no forward search).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
