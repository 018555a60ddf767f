// Stand-in for the navigation SDK's AMapNaviTrafficFacilityInfo: a listener argument, empty here.
package com.amap.api.navi.model;

public class AMapNaviTrafficFacilityInfo {
}
