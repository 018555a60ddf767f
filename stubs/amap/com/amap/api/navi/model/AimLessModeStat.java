// Stand-in for the navigation SDK's AimLessModeStat: a listener argument, empty here.
package com.amap.api.navi.model;

public class AimLessModeStat {
}
