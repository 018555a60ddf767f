// Stand-in for the navigation SDK's AMapNaviInfo: a listener argument, empty here.
package com.amap.api.navi.model;

public class AMapNaviInfo {
}
