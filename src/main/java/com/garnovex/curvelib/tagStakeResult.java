/*
 * Wraps one native record of result values: name, target index, mileages, distances, offsets,
 * azimuth, design height and the north, east and height deltas. Each getter and setter passes the
 * stored pointer to southCurveLibJNI and works on that field in place, so the record is the only
 * storage. The public constructor allocates an owned record, the protected constructor adopts a
 * pointer, and delete(), with finalize() as fallback, frees an owned record once.
 */
package com.garnovex.curvelib;

public class tagStakeResult {
	/**
	 * Address of the native record, shared by every accessor; 0 once deleted.
	 */
	private long swigCPtr;
	/**
	 * True only for records this wrapper allocated or was handed with ownership.
	 */
	protected boolean swigCMemOwn;

	/**
	 * Adopts a native pointer; no allocation happens, and ownership only affects delete().
	 */
	protected tagStakeResult(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	/**
	 * Package code uses this to pass the record to native calls; a null wrapper gives 0.
	 */
	protected static long getCPtr(tagStakeResult tagstakeresult) {
		return tagstakeresult == null ? 0L : tagstakeresult.swigCPtr;
	}

	public void setEndDist(double endDist) {
		southCurveLibJNI.tagStakeResult_endDist_set(this.swigCPtr, this, endDist);
	}

	public void setEndMileage(double endMileage) {
		southCurveLibJNI.tagStakeResult_endMileage_set(this.swigCPtr, this, endMileage);
	}

	public void setHorizontal(double horizontal) {
		southCurveLibJNI.tagStakeResult_horizontal_set(this.swigCPtr, this, horizontal);
	}

	public void setMileage(double mileage) {
		southCurveLibJNI.tagStakeResult_mileage_set(this.swigCPtr, this, mileage);
	}

	public void setMileageDiff(double mileageDiff) {
		// This setter stores only mileageDiff; no other field is updated from Java.
		southCurveLibJNI.tagStakeResult_mileageDiff_set(this.swigCPtr, this, mileageDiff);
	}

	public void setName(String name) {
		southCurveLibJNI.tagStakeResult_name_set(this.swigCPtr, this, name);
	}

	public void setOffset(double offset) {
		southCurveLibJNI.tagStakeResult_offset_set(this.swigCPtr, this, offset);
	}

	public void setStartDist(double startDist) {
		southCurveLibJNI.tagStakeResult_startDist_set(this.swigCPtr, this, startDist);
	}

	public void setStartMileage(double startMileage) {
		southCurveLibJNI.tagStakeResult_startMileage_set(this.swigCPtr, this, startMileage);
	}

	public void setStationMileage(double stationMileage) {
		southCurveLibJNI.tagStakeResult_stationMileage_set(this.swigCPtr, this, stationMileage);
	}

	public void setTargetIndex(int targetIndex) {
		southCurveLibJNI.tagStakeResult_targetIndex_set(this.swigCPtr, this, targetIndex);
	}

	public void setVertical(double vertical) {
		southCurveLibJNI.tagStakeResult_vertical_set(this.swigCPtr, this, vertical);
	}

	/**
	 * Synchronized so two threads, or a thread and the finalizer, cannot both pass the ownership
	 * check and free the record twice.
	 */
	public synchronized void delete() {
		if (this.swigCPtr != 0L) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				southCurveLibJNI.delete_tagStakeResult(this.swigCPtr);
			}

			this.swigCPtr = 0L;
		}
	}

	public double getAzimuth() {
		// Passing this with the pointer keeps the wrapper alive during the call, so finalization
		// cannot free the record while it is being read.
		return southCurveLibJNI.tagStakeResult_azimuth_get(this.swigCPtr, this);
	}

	public double getDesignHgt() {
		return southCurveLibJNI.tagStakeResult_designHgt_get(this.swigCPtr, this);
	}

	public double getDetalE() {
		return southCurveLibJNI.tagStakeResult_detalE_get(this.swigCPtr, this);
	}

	public double getDetalH() {
		return southCurveLibJNI.tagStakeResult_detalH_get(this.swigCPtr, this);
	}

	/**
	 * Frees an owned record if delete() was not called first; after delete() it finds pointer 0
	 * and does nothing.
	 */
	@Override
	protected void finalize() {
		this.delete();
	}

	public double getDetalN() {
		return southCurveLibJNI.tagStakeResult_detalN_get(this.swigCPtr, this);
	}

	public double getDistance() {
		return southCurveLibJNI.tagStakeResult_distance_get(this.swigCPtr, this);
	}

	public double getEndDist() {
		return southCurveLibJNI.tagStakeResult_endDist_get(this.swigCPtr, this);
	}

	public double getEndMileage() {
		return southCurveLibJNI.tagStakeResult_endMileage_get(this.swigCPtr, this);
	}

	public double getHorizontal() {
		return southCurveLibJNI.tagStakeResult_horizontal_get(this.swigCPtr, this);
	}

	public double getMileage() {
		return southCurveLibJNI.tagStakeResult_mileage_get(this.swigCPtr, this);
	}

	public double getMileageDiff() {
		return southCurveLibJNI.tagStakeResult_mileageDiff_get(this.swigCPtr, this);
	}

	public String getName() {
		return southCurveLibJNI.tagStakeResult_name_get(this.swigCPtr, this);
	}

	public double getOffset() {
		return southCurveLibJNI.tagStakeResult_offset_get(this.swigCPtr, this);
	}

	public double getStartDist() {
		return southCurveLibJNI.tagStakeResult_startDist_get(this.swigCPtr, this);
	}

	public double getStartMileage() {
		return southCurveLibJNI.tagStakeResult_startMileage_get(this.swigCPtr, this);
	}

	public double getStationMileage() {
		return southCurveLibJNI.tagStakeResult_stationMileage_get(this.swigCPtr, this);
	}

	public int getTargetIndex() {
		return southCurveLibJNI.tagStakeResult_targetIndex_get(this.swigCPtr, this);
	}

	public double getVertical() {
		return southCurveLibJNI.tagStakeResult_vertical_get(this.swigCPtr, this);
	}

	public void setAzimuth(double azimuth) {
		southCurveLibJNI.tagStakeResult_azimuth_set(this.swigCPtr, this, azimuth);
	}

	public void setDesignHgt(double designHgt) {
		southCurveLibJNI.tagStakeResult_designHgt_set(this.swigCPtr, this, designHgt);
	}

	public void setDetalE(double detalE) {
		southCurveLibJNI.tagStakeResult_detalE_set(this.swigCPtr, this, detalE);
	}

	public void setDetalH(double detalH) {
		southCurveLibJNI.tagStakeResult_detalH_set(this.swigCPtr, this, detalH);
	}

	public void setDetalN(double detalN) {
		southCurveLibJNI.tagStakeResult_detalN_set(this.swigCPtr, this, detalN);
	}

	public void setDistance(double Distance) {
		southCurveLibJNI.tagStakeResult_distance_set(this.swigCPtr, this, Distance);
	}

	public tagStakeResult() {
		// Allocates a new native record that this wrapper owns and frees on delete().
		this(southCurveLibJNI.new_tagStakeResult(), true);
	}
}
