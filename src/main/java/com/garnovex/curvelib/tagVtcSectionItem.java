/*
 * Wraps one native record of a section with start and end mileage and height, a point's mileage,
 * north, east and elevation, a radius, two slope ratios, an int type and a mode enum. Accessors
 * forward the stored pointer to southCurveLibJNI so values live only in native memory, and the
 * mode travels as an int converted by eVtcSectionMode. The public constructor allocates an owned
 * record; the protected one adopts a pointer.
 */
package com.garnovex.curvelib;

public class tagVtcSectionItem {
	private long swigCPtr;
	/**
	 * Whether delete() frees the record or merely drops the pointer.
	 */
	protected boolean swigCMemOwn;

	protected tagVtcSectionItem(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	/**
	 * Null maps to pointer 0 for native calls.
	 */
	protected static long getCPtr(tagVtcSectionItem tagvtcsectionitem) {
		return tagvtcsectionitem == null ? 0L : tagvtcsectionitem.swigCPtr;
	}

	public void setStartMileage(double startMileage) {
		southCurveLibJNI.tagVtcSectionItem_startMileage_set(this.swigCPtr, this, startMileage);
	}

	/**
	 * Unlike the mode, the type stays a plain int with no enum conversion on either side.
	 */
	public void setType(int type) {
		southCurveLibJNI.tagVtcSectionItem_type_set(this.swigCPtr, this, type);
	}

	/**
	 * Ownership is cleared before freeing and the pointer zeroed after, so later calls, including
	 * from finalize(), do nothing.
	 */
	public synchronized void delete() {
		if (this.swigCPtr != 0L) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				southCurveLibJNI.delete_tagVtcSectionItem(this.swigCPtr);
			}

			this.swigCPtr = 0L;
		}
	}

	public double getEast() {
		return southCurveLibJNI.tagVtcSectionItem_east_get(this.swigCPtr, this);
	}

	public double getElevation() {
		return southCurveLibJNI.tagVtcSectionItem_elevation_get(this.swigCPtr, this);
	}

	public double getEndHeight() {
		return southCurveLibJNI.tagVtcSectionItem_endHeight_get(this.swigCPtr, this);
	}

	public double getEndMileage() {
		return southCurveLibJNI.tagVtcSectionItem_endMileage_get(this.swigCPtr, this);
	}

	/**
	 * Falls back to freeing an owned record when the collector reclaims an undeleted wrapper.
	 */
	@Override
	protected void finalize() {
		this.delete();
	}

	public double getMileage() {
		return southCurveLibJNI.tagVtcSectionItem_mileage_get(this.swigCPtr, this);
	}

	public eVtcSectionMode getMode() {
		// The native int is turned back into a constant by eVtcSectionMode.swigToEnum.
		return eVtcSectionMode.swigToEnum(southCurveLibJNI.tagVtcSectionItem_mode_get(this.swigCPtr, this));
	}

	public double getNorth() {
		return southCurveLibJNI.tagVtcSectionItem_north_get(this.swigCPtr, this);
	}

	public double getRadius() {
		return southCurveLibJNI.tagVtcSectionItem_radius_get(this.swigCPtr, this);
	}

	public double getSlopeRatio1() {
		return southCurveLibJNI.tagVtcSectionItem_slopeRatio1_get(this.swigCPtr, this);
	}

	public double getSlopeRatio2() {
		return southCurveLibJNI.tagVtcSectionItem_slopeRatio2_get(this.swigCPtr, this);
	}

	public double getStartHeight() {
		return southCurveLibJNI.tagVtcSectionItem_startHeight_get(this.swigCPtr, this);
	}

	public double getStartMileage() {
		return southCurveLibJNI.tagVtcSectionItem_startMileage_get(this.swigCPtr, this);
	}

	public int getType() {
		return southCurveLibJNI.tagVtcSectionItem_type_get(this.swigCPtr, this);
	}

	public void setEast(double east) {
		southCurveLibJNI.tagVtcSectionItem_east_set(this.swigCPtr, this, east);
	}

	public void setElevation(double elevation) {
		southCurveLibJNI.tagVtcSectionItem_elevation_set(this.swigCPtr, this, elevation);
	}

	public void setEndHeight(double endHeight) {
		southCurveLibJNI.tagVtcSectionItem_endHeight_set(this.swigCPtr, this, endHeight);
	}

	public void setEndMileage(double endMileage) {
		southCurveLibJNI.tagVtcSectionItem_endMileage_set(this.swigCPtr, this, endMileage);
	}

	public void setMileage(double mileage) {
		southCurveLibJNI.tagVtcSectionItem_mileage_set(this.swigCPtr, this, mileage);
	}

	public void setMode(eVtcSectionMode mode) {
		// mode.swigValue() supplies the int stored natively; a null mode throws
		// NullPointerException before the native call.
		southCurveLibJNI.tagVtcSectionItem_mode_set(this.swigCPtr, this, mode.swigValue());
	}

	public void setNorth(double north) {
		southCurveLibJNI.tagVtcSectionItem_north_set(this.swigCPtr, this, north);
	}

	public void setRadius(double radius) {
		southCurveLibJNI.tagVtcSectionItem_radius_set(this.swigCPtr, this, radius);
	}

	public void setSlopeRatio1(double slopeRatio1) {
		southCurveLibJNI.tagVtcSectionItem_slopeRatio1_set(this.swigCPtr, this, slopeRatio1);
	}

	public void setSlopeRatio2(double slopeRatio2) {
		southCurveLibJNI.tagVtcSectionItem_slopeRatio2_set(this.swigCPtr, this, slopeRatio2);
	}

	public void setStartHeight(double startHeight) {
		southCurveLibJNI.tagVtcSectionItem_startHeight_set(this.swigCPtr, this, startHeight);
	}

	public tagVtcSectionItem() {
		// Allocates a fresh native record and takes ownership of it.
		this(southCurveLibJNI.new_tagVtcSectionItem(), true);
	}
}
