// Stand-in for the navigation SDK's AMapNaviCross: a listener argument, empty here.
package com.amap.api.navi.model;

public class AMapNaviCross {
}
