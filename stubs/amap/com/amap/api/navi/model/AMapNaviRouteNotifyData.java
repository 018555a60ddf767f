// Stand-in for the navigation SDK's AMapNaviRouteNotifyData: a listener argument, empty here.
package com.amap.api.navi.model;

public class AMapNaviRouteNotifyData {
}
