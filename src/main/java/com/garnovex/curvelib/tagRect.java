/*
 * Wraps one native record of four doubles, the minimum and maximum north and east values, accessed
 * through southCurveLibJNI; the setters store each value as given, one field at a time.
 */
package com.garnovex.curvelib;

public class tagRect {
	private long swigCPtr;
	protected boolean swigCMemOwn;

	protected tagRect(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	protected static long getCPtr(tagRect tagrect) {
		return tagrect == null ? 0L : tagrect.swigCPtr;
	}

	/**
	 * Frees the record only when owned, and only once, since the pointer is zeroed afterwards.
	 */
	public synchronized void delete() {
		if (this.swigCPtr != 0L) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				southCurveLibJNI.delete_tagRect(this.swigCPtr);
			}

			this.swigCPtr = 0L;
		}
	}

	public double getDMaxE() {
		// Each getter reads the current native value, so changes made through another wrapper of
		// the same pointer are visible.
		return southCurveLibJNI.tagRect_dMaxE_get(this.swigCPtr, this);
	}

	public double getDMaxN() {
		return southCurveLibJNI.tagRect_dMaxN_get(this.swigCPtr, this);
	}

	public double getDMinE() {
		return southCurveLibJNI.tagRect_dMinE_get(this.swigCPtr, this);
	}

	public double getDMinN() {
		return southCurveLibJNI.tagRect_dMinN_get(this.swigCPtr, this);
	}

	@Override
	protected void finalize() {
		this.delete();
	}

	public void setDMaxE(double dMaxE) {
		southCurveLibJNI.tagRect_dMaxE_set(this.swigCPtr, this, dMaxE);
	}

	public void setDMaxN(double dMaxN) {
		southCurveLibJNI.tagRect_dMaxN_set(this.swigCPtr, this, dMaxN);
	}

	public void setDMinE(double dMinE) {
		southCurveLibJNI.tagRect_dMinE_set(this.swigCPtr, this, dMinE);
	}

	public void setDMinN(double dMinN) {
		southCurveLibJNI.tagRect_dMinN_set(this.swigCPtr, this, dMinN);
	}

	public tagRect() {
		// Allocates and owns a fresh record.
		this(southCurveLibJNI.new_tagRect(), true);
	}
}
