// Stand-in for the navigation SDK's AMapServiceAreaInfo: a listener argument, empty here.
package com.amap.api.navi.model;

public class AMapServiceAreaInfo {
}
