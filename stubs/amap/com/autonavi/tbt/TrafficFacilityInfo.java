// Stand-in for the navigation engine's traffic facility: a navigator callback's argument, carrying nothing here.
package com.autonavi.tbt;

public class TrafficFacilityInfo {
}
