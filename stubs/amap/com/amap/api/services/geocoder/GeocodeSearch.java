// Stand-in for the search SDK's geocoder: reverse geocoding with the platform Geocoder on a
// background thread, the answer reaching the listener on the main thread with CODE_SUCCESS, or
// CODE_NOT_FOUND / CODE_ERROR and an empty address (all fields "").
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

public class GeocodeSearch {

    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_NOT_FOUND = 1001;
    public static final int CODE_ERROR = 1002;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private static Geocoder sGeocoder;
    private static Context sGeocoderContext;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The platform Geocoder that answers this application's reverse geocoding (here and in
     * AMapLocationClient): one per application, so a run can set its answers.
     */
    public static synchronized Geocoder getGeocoder(Context context) {
        Context app = context.getApplicationContext();
        if (sGeocoder == null || sGeocoderContext != app) {
            sGeocoder = new Geocoder(app);
            sGeocoderContext = app;
        }
        return sGeocoder;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        Thread t = new Thread(() -> {
            Address address = null;
            int code;
            try {
                List<Address> found = getGeocoder(context)
                        .getFromLocation(query.point.getLatitude(), query.point.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    address = found.get(0);
                }
                code = address != null ? CODE_SUCCESS : CODE_NOT_FOUND;
            } catch (IOException | IllegalArgumentException e) {
                code = CODE_ERROR;
            }
            RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(address));
            int rCode = code;
            main.post(() -> {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, rCode);
                }
            });
        }, "regeocode");
        t.setDaemon(true);
        t.start();
    }
}
