/*
 * Callback type for receiving an AMapLocation result.
 */
package com.lm.goodslala.driver.callback;

import com.amap.api.location.AMapLocation;

public interface MapCallback {
    void callback(AMapLocation aMapLocation);
}
