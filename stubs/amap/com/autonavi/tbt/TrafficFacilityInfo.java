// Stand-in for the navigation engine's traffic facility: a listener argument, empty here.
package com.autonavi.tbt;

public class TrafficFacilityInfo {
}
