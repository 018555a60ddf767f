// Stand-in for the navigation SDK's AimLessModeCongestionInfo: a listener argument, empty here.
package com.amap.api.navi.model;

public class AimLessModeCongestionInfo {
}
