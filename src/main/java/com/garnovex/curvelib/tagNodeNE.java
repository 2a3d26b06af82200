/*
 * Wraps one native record holding a north and east coordinate pair, readable and writable through
 * southCurveLibJNI, with the same allocate, adopt and delete life cycle as the other record
 * wrappers.
 */
package com.garnovex.curvelib;

public class tagNodeNE {
	private long swigCPtr;
	protected boolean swigCMemOwn;

	protected tagNodeNE(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	protected static long getCPtr(tagNodeNE tagnodene) {
		return tagnodene == null ? 0L : tagnodene.swigCPtr;
	}

	public synchronized void delete() {
		if (this.swigCPtr != 0L) {
			// Only an owning wrapper frees the record; clearing the flag first keeps a repeat call
			// from freeing it again.
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				southCurveLibJNI.delete_tagNodeNE(this.swigCPtr);
			}

			this.swigCPtr = 0L;
		}
	}

	public double getEast() {
		return southCurveLibJNI.tagNodeNE_east_get(this.swigCPtr, this);
	}

	public double getNorth() {
		return southCurveLibJNI.tagNodeNE_north_get(this.swigCPtr, this);
	}

	public void setEast(double east) {
		southCurveLibJNI.tagNodeNE_east_set(this.swigCPtr, this, east);
	}

	public void setNorth(double north) {
		southCurveLibJNI.tagNodeNE_north_set(this.swigCPtr, this, north);
	}

	@Override
	protected void finalize() {
		this.delete();
	}

	public tagNodeNE() {
		this(southCurveLibJNI.new_tagNodeNE(), true);
	}
}
