/*
 * Wraps one native vertical curve record, and every getter and setter reads or writes one of its
 * fields through southRoadLibJNI using the stored pointer. The public constructor allocates a new
 * record and owns it. release frees an owned record once and zeroes the pointer, and finalize
 * calls release when the object is collected.
 */
package com.garnovex.road;

public class VerticalCurve {
	private transient long nativePtr;
	protected transient boolean memOwn;
	/**
	 * Wraps an existing record; arg1 says whether release may free it.
	 */
	protected VerticalCurve(long arg0, boolean arg1) {
		nativePtr = arg0;
		memOwn = arg1;
	}

	protected static long getCPtr(VerticalCurve arg0) {
		return (arg0 == null) ? 0 : arg0.nativePtr;
	}

	/**
	 * A second call, or finalize after an explicit call, finds the pointer at zero and skips the
	 * native delete.
	 */
	public synchronized void release() {
		if (nativePtr != 0) {
			if (memOwn) {
				memOwn = false;
				southRoadLibJNI.delete_VerticalCurve(nativePtr);
			}
			nativePtr = 0;
		}
	}

	public double getDistance() {
		return southRoadLibJNI.VerticalCurve_distance_get(nativePtr, this);
	}

	public double getEndMileage() {
		return southRoadLibJNI.VerticalCurve_endMileage_get(nativePtr, this);
	}

	public double getHeight() {
		return southRoadLibJNI.VerticalCurve_height_get(nativePtr, this);
	}

	public int getIndex() {
		return southRoadLibJNI.VerticalCurve_index_get(nativePtr, this);
	}

	@Override
	protected void finalize() {
		release();
	}

	public int getIndex1() {
		return southRoadLibJNI.VerticalCurve_index1_get(nativePtr, this);
	}

	public int getIndex2() {
		return southRoadLibJNI.VerticalCurve_index2_get(nativePtr, this);
	}

	public double getMileage() {
		return southRoadLibJNI.VerticalCurve_mileage_get(nativePtr, this);
	}

	public double getRadius() {
		return southRoadLibJNI.VerticalCurve_radius_get(nativePtr, this);
	}

	public double getSlope() {
		return southRoadLibJNI.VerticalCurve_slope_get(nativePtr, this);
	}

	public double getStartMileage() {
		return southRoadLibJNI.VerticalCurve_startMileage_get(nativePtr, this);
	}

	public double getT() {
		return southRoadLibJNI.VerticalCurve_T_get(nativePtr, this);
	}

	public int getType() {
		return southRoadLibJNI.VerticalCurve_type_get(nativePtr, this);
	}

	/**
	 * Setters write straight into the native record, so every wrapper sharing the pointer sees the
	 * new value.
	 */
	public void setDistance(double value) {
		southRoadLibJNI.VerticalCurve_distance_set(nativePtr, this, value);
	}

	public void setEndMileage(double value) {
		southRoadLibJNI.VerticalCurve_endMileage_set(nativePtr, this, value);
	}

	public void setHeight(double value) {
		southRoadLibJNI.VerticalCurve_height_set(nativePtr, this, value);
	}

	public void setIndex(int value) {
		southRoadLibJNI.VerticalCurve_index_set(nativePtr, this, value);
	}

	public void setIndex1(int value) {
		southRoadLibJNI.VerticalCurve_index1_set(nativePtr, this, value);
	}

	public void setIndex2(int value) {
		southRoadLibJNI.VerticalCurve_index2_set(nativePtr, this, value);
	}

	public void setMileage(double value) {
		southRoadLibJNI.VerticalCurve_mileage_set(nativePtr, this, value);
	}

	public void setRadius(double value) {
		southRoadLibJNI.VerticalCurve_radius_set(nativePtr, this, value);
	}

	public void setSlope(double value) {
		southRoadLibJNI.VerticalCurve_slope_set(nativePtr, this, value);
	}

	public void setStartMileage(double value) {
		southRoadLibJNI.VerticalCurve_startMileage_set(nativePtr, this, value);
	}

	public void setT(double value) {
		southRoadLibJNI.VerticalCurve_T_set(nativePtr, this, value);
	}

	public void setType(int value) {
		southRoadLibJNI.VerticalCurve_type_set(nativePtr, this, value);
	}

	/**
	 * Allocates a fresh native record that this wrapper owns.
	 */
	public VerticalCurve() {
		this(southRoadLibJNI.new_VerticalCurve(), true);
	}

}
