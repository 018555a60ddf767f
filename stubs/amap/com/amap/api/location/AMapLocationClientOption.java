// Stand-in for the map SDK's location options: the mode and the interval between fixes (ms).
package com.amap.api.location;

public class AMapLocationClientOption {

    /** Only the mode the app uses: satellite and network positioning both. */
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    AMapLocationMode mode = AMapLocationMode.Hight_Accuracy;
    long interval = 2000;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.mode = mode;
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }
}
