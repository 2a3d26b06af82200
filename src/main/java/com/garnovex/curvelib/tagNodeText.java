/*
 * Wraps one native record pairing a name with north and east coordinates; each accessor reads or
 * writes the native field directly through southCurveLibJNI.
 */
package com.garnovex.curvelib;

public class tagNodeText {
	private long swigCPtr;
	protected boolean swigCMemOwn;

	/**
	 * With cMemoryOwn false, delete() only forgets the pointer and leaves the record alive.
	 */
	protected tagNodeText(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	protected static long getCPtr(tagNodeText tagnodetext) {
		return tagnodetext == null ? 0L : tagnodetext.swigCPtr;
	}

	public synchronized void delete() {
		if (this.swigCPtr != 0L) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				southCurveLibJNI.delete_tagNodeText(this.swigCPtr);
			}

			this.swigCPtr = 0L;
		}
	}

	public double getEast() {
		return southCurveLibJNI.tagNodeText_east_get(this.swigCPtr, this);
	}

	public String getName() {
		return southCurveLibJNI.tagNodeText_name_get(this.swigCPtr, this);
	}

	public double getNorth() {
		return southCurveLibJNI.tagNodeText_north_get(this.swigCPtr, this);
	}

	public void setEast(double east) {
		southCurveLibJNI.tagNodeText_east_set(this.swigCPtr, this, east);
	}

	/**
	 * Relies on delete() doing nothing a second time, since the pointer is 0 after any earlier
	 * explicit call.
	 */
	@Override
	protected void finalize() {
		this.delete();
	}

	public void setName(String name) {
		southCurveLibJNI.tagNodeText_name_set(this.swigCPtr, this, name);
	}

	public void setNorth(double north) {
		southCurveLibJNI.tagNodeText_north_set(this.swigCPtr, this, north);
	}

	public tagNodeText() {
		// Creates and owns a new native record.
		this(southCurveLibJNI.new_tagNodeText(), true);
	}
}
