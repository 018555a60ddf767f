// Stand-in for the map SDK's location client: fixes come from the platform LocationManager (the
// last known fix of the GPS and network providers at start, then their updates at the option's
// interval); each is reverse-geocoded with the platform Geocoder (GeocodeSearch.getGeocoder) on a
// background thread and handed to the listener on the main thread. Errors reach the listener as
// an AMapLocation error code.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.geocoder.GeocodeSearch;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AMapLocationClient {

    private static final ExecutorService GEOCODER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "location-geocoder");
        t.setDaemon(true);
        return t;
    });

    private final Context context;
    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    /** One platform listener per provider: the platform keeps one request per listener. */
    private final List<LocationListener> updates = new ArrayList<>();

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * Listens to the GPS and network providers; with neither enabled the listener gets
     * ERROR_NO_PROVIDER, and fixes follow once one is enabled.
     */
    public void startLocation() {
        if (started) {
            return;
        }
        try {
            Location last = null;
            boolean enabled = false;
            for (String p : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (!manager.getAllProviders().contains(p)) {
                    continue;
                }
                enabled |= manager.isProviderEnabled(p);
                Location known = manager.getLastKnownLocation(p);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
                LocationListener updatesOfP = new Updates();
                updates.add(updatesOfP);
                manager.requestLocationUpdates(p, option.interval, 0, updatesOfP, Looper.getMainLooper());
            }
            started = true;
            if (!enabled) {
                deliver(new AMapLocation(AMapLocation.ERROR_NO_PROVIDER, "no GPS or network provider is enabled"));
            } else if (last != null) {
                fix(last);
            }
        } catch (SecurityException e) {
            removeUpdates();
            deliver(new AMapLocation(AMapLocation.ERROR_PERMISSION, "no location permission"));
        }
    }

    /** Stops the updates; nothing more reaches the listener. */
    public void onDestroy() {
        started = false;
        listener = null;
        removeUpdates();
    }

    private void removeUpdates() {
        for (LocationListener l : updates) {
            manager.removeUpdates(l);
        }
        updates.clear();
    }

    private void fix(Location location) {
        GEOCODER.execute(() -> {
            Address address = null;
            try {
                List<Address> found = GeocodeSearch.getGeocoder(context)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    address = found.get(0);
                }
            } catch (IOException | IllegalArgumentException e) {
                // the fix itself stands; its address stays empty
            }
            deliver(new AMapLocation(location, address));
        });
    }

    private void deliver(AMapLocation location) {
        main.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }

    private class Updates implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            fix(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
