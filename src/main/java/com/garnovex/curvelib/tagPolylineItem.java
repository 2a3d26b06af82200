/*
 * Wraps one native record describing a segment with start and end names, north, east and height
 * values, plus a name, azimuth, length, mileage and a stake-mark flag. Every accessor forwards the
 * stored pointer to southCurveLibJNI, so values live only in native memory and changes are seen by
 * any other wrapper sharing that pointer. The public constructor allocates an owned record, the
 * protected one adopts one, and delete() releases it.
 */
package com.garnovex.curvelib;

public class tagPolylineItem {
	/**
	 * Native address of the record; becomes 0 after delete().
	 */
	private long swigCPtr;
	/**
	 * Decides whether delete() frees the record or only drops the pointer.
	 */
	protected boolean swigCMemOwn;

	protected tagPolylineItem(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	/**
	 * Lets other wrappers in the package pass this record to native calls; null maps to 0.
	 */
	protected static long getCPtr(tagPolylineItem tagpolylineitem) {
		return tagpolylineitem == null ? 0L : tagpolylineitem.swigCPtr;
	}

	public void setStartName(String startName) {
		// getStartName() reads the value back from the native field, not from Java.
		southCurveLibJNI.tagPolylineItem_startName_set(this.swigCPtr, this, startName);
	}

	public void setStartNorth(double startNorth) {
		southCurveLibJNI.tagPolylineItem_startNorth_set(this.swigCPtr, this, startNorth);
	}

	/**
	 * Clearing ownership before the native free and zeroing the pointer afterwards make repeated
	 * calls do nothing.
	 */
	public synchronized void delete() {
		if (this.swigCPtr != 0L) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				southCurveLibJNI.delete_tagPolylineItem(this.swigCPtr);
			}

			this.swigCPtr = 0L;
		}
	}

	public double getAzimuth() {
		// Passing this keeps the wrapper reachable until the native read returns, so its finalizer
		// cannot run in between.
		return southCurveLibJNI.tagPolylineItem_azimuth_get(this.swigCPtr, this);
	}

	public double getEndEast() {
		return southCurveLibJNI.tagPolylineItem_endEast_get(this.swigCPtr, this);
	}

	public double getEndHeight() {
		return southCurveLibJNI.tagPolylineItem_endHeight_get(this.swigCPtr, this);
	}

	public String getEndName() {
		return southCurveLibJNI.tagPolylineItem_endName_get(this.swigCPtr, this);
	}

	/**
	 * Reclaims an owned record if delete() was never called.
	 */
	@Override
	protected void finalize() {
		this.delete();
	}

	public double getEndNorth() {
		return southCurveLibJNI.tagPolylineItem_endNorth_get(this.swigCPtr, this);
	}

	public double getLength() {
		return southCurveLibJNI.tagPolylineItem_length_get(this.swigCPtr, this);
	}

	public double getMileage() {
		return southCurveLibJNI.tagPolylineItem_mileage_get(this.swigCPtr, this);
	}

	public String getName() {
		return southCurveLibJNI.tagPolylineItem_name_get(this.swigCPtr, this);
	}

	public boolean getStakeMark() {
		return southCurveLibJNI.tagPolylineItem_stakeMark_get(this.swigCPtr, this);
	}

	public double getStartEast() {
		return southCurveLibJNI.tagPolylineItem_startEast_get(this.swigCPtr, this);
	}

	public double getStartHeight() {
		return southCurveLibJNI.tagPolylineItem_startHeight_get(this.swigCPtr, this);
	}

	public String getStartName() {
		return southCurveLibJNI.tagPolylineItem_startName_get(this.swigCPtr, this);
	}

	public double getStartNorth() {
		return southCurveLibJNI.tagPolylineItem_startNorth_get(this.swigCPtr, this);
	}

	public void setAzimuth(double azimuth) {
		southCurveLibJNI.tagPolylineItem_azimuth_set(this.swigCPtr, this, azimuth);
	}

	public void setEndEast(double endEast) {
		southCurveLibJNI.tagPolylineItem_endEast_set(this.swigCPtr, this, endEast);
	}

	public void setEndHeight(double endHeight) {
		southCurveLibJNI.tagPolylineItem_endHeight_set(this.swigCPtr, this, endHeight);
	}

	public void setEndName(String endName) {
		southCurveLibJNI.tagPolylineItem_endName_set(this.swigCPtr, this, endName);
	}

	public void setEndNorth(double endNorth) {
		southCurveLibJNI.tagPolylineItem_endNorth_set(this.swigCPtr, this, endNorth);
	}

	public void setLength(double length) {
		southCurveLibJNI.tagPolylineItem_length_set(this.swigCPtr, this, length);
	}

	public void setMileage(double mileage) {
		southCurveLibJNI.tagPolylineItem_mileage_set(this.swigCPtr, this, mileage);
	}

	public void setName(String name) {
		southCurveLibJNI.tagPolylineItem_name_set(this.swigCPtr, this, name);
	}

	public void setStakeMark(boolean stakeMark) {
		// The Java boolean is passed unchanged to the native flag.
		southCurveLibJNI.tagPolylineItem_stakeMark_set(this.swigCPtr, this, stakeMark);
	}

	public void setStartEast(double startEast) {
		southCurveLibJNI.tagPolylineItem_startEast_set(this.swigCPtr, this, startEast);
	}

	public void setStartHeight(double startHeight) {
		southCurveLibJNI.tagPolylineItem_startHeight_set(this.swigCPtr, this, startHeight);
	}

	public tagPolylineItem() {
		// Allocates a new native record and owns it.
		this(southCurveLibJNI.new_tagPolylineItem(), true);
	}
}
