// Stand-in for the navigation SDK's AMapLaneInfo: a listener argument, empty here.
package com.amap.api.navi.model;

public class AMapLaneInfo {
}
