// Stand-in for the navigation SDK's AMapNaviCross: a navigator callback's argument, carrying nothing here.
package com.amap.api.navi.model;

public class AMapNaviCross {
}
