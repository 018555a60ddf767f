// Stand-in for the navigation SDK's AMapModelCross: a listener argument, empty here.
package com.amap.api.navi.model;

public class AMapModelCross {
}
