// Stand-in for the navigation SDK's navigation kinds: GPS is navigation that follows the device.
package com.amap.api.navi.enums;

public class NaviType {
    public static final int GPS = 1;
}
