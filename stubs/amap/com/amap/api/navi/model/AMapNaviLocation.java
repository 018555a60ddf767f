// Stand-in for the navigation SDK's AMapNaviLocation: a listener argument, empty here.
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
