// Stand-in for the navigation SDK's NaviInfo: a navigator callback's argument, carrying nothing here.
package com.amap.api.navi.model;

public class NaviInfo {
}
