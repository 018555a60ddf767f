// Stand-in for the navigation SDK's NaviInfo: a listener argument, empty here.
package com.amap.api.navi.model;

public class NaviInfo {
}
