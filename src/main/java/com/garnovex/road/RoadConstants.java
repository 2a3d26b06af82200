/*
 * Reads each constant from the native library once, when the interface is first initialized, so
 * the library must be loadable by then.
 */
package com.garnovex.road;

public interface RoadConstants {
	public final static int maxNameSize = southRoadLibJNI.MAX_NAME_SIZE_get();
	public final static int maxPier = southRoadLibJNI.MAX_PIER_get();
	public final static int maxDirection = southRoadLibJNI.MAX_DIRECTION_get();
	public final static double pi = southRoadLibJNI.M_PI_get();
	
}
