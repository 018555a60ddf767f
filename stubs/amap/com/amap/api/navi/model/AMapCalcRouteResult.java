// Stand-in for the navigation SDK's AMapCalcRouteResult: a listener argument, empty here.
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
}
