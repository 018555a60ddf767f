// Stand-in for the navigation SDK's AMapNaviCameraInfo: a listener argument, empty here.
package com.amap.api.navi.model;

public class AMapNaviCameraInfo {
}
