// Stand-in for the navigation SDK's navigator. No routing engine: a driving route is the straight
// line through the given way points to the last destination, usable when there is a destination
// and every point is a valid coordinate. Callbacks reach the listeners on the main thread: init
// success when a listener is added, route success or failure (both forms) after
// calculateDriveRoute, and onStartNavi after startNavi on a calculated route.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {

    /** onCalculateRouteFailure's code: no destination, or a point that is no valid coordinate. */
    public static final int ERROR_INVALID_POINTS = 1;

    private static AMapNavi sInstance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private List<NaviLatLng> route;
    private int routeId;
    private boolean useInnerVoice;

    public static synchronized AMapNavi getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AMapNavi();
        }
        return sInstance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        listeners.add(listener);
        main.post(() -> {
            if (listeners.contains(listener)) {
                listener.onInitNaviSuccess();
            }
        });
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public void setUseInnerVoice(boolean use) {
        useInnerVoice = use;
    }

    /** Drops the listeners and the route; the next getInstance makes a new navigator. */
    public void destroy() {
        listeners.clear();
        route = null;
        synchronized (AMapNavi.class) {
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }

    /**
     * The route preferences as bits: 1 avoid congestion, 2 avoid highways, 4 avoid tolls,
     * 8 prefer highways, 16 several routes.
     */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost,
                               boolean preferHighway, boolean multipleRoute) {
        return (avoidCongestion ? 1 : 0) | (avoidHighway ? 2 : 0) | (avoidCost ? 4 : 0)
                | (preferHighway ? 8 : 0) | (multipleRoute ? 16 : 0);
    }

    public boolean calculateDriveRoute(List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        List<NaviLatLng> points = new ArrayList<>(wayPoints);
        boolean usable = !to.isEmpty();
        if (usable) {
            points.add(to.get(to.size() - 1));
        }
        for (NaviLatLng p : points) {
            usable &= Math.abs(p.getLatitude()) <= 90 && Math.abs(p.getLongitude()) <= 180;
        }
        route = usable ? points : null;
        int[] ids = {++routeId};
        boolean ok = usable;
        main.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) {
                if (ok) {
                    l.onCalculateRouteSuccess(ids);
                    l.onCalculateRouteSuccess(new AMapCalcRouteResult());
                } else {
                    l.onCalculateRouteFailure(ERROR_INVALID_POINTS);
                    l.onCalculateRouteFailure(new AMapCalcRouteResult());
                }
            }
        });
        return usable;
    }

    /** Starts navigating the calculated route; false when there is none. */
    public boolean startNavi(int naviType) {
        if (route == null) {
            return false;
        }
        main.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) {
                l.onStartNavi(naviType);
            }
        });
        return true;
    }
}
