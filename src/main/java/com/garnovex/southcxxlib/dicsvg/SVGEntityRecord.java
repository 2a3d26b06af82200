/*
 * Java proxy for a native record that pairs an entity id with a record id, plus a reserve string,
 * stored only in native memory. The public constructor owns the memory. delete frees it once and
 * zeroes the address so later calls do nothing, and finalize calls delete.
 */
package com.garnovex.southcxxlib.dicsvg;

public class SVGEntityRecord {
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;
	protected SVGEntityRecord(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(SVGEntityRecord obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				southdicsvgJNI.delete_SVGEntityRecord(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * The entity id is short while the record id is int, so an entity id outside the 16-bit range
	 * wraps when cast for this setter.
	 */
	public void setIdOfEntity(short value) {
		southdicsvgJNI.SVGEntityRecord_idOfEntity_set(swigCPtr, this, value);
	}

	public short getIdOfEntity() {
		return southdicsvgJNI.SVGEntityRecord_idOfEntity_get(swigCPtr, this);
	}

	public void setIdOfRecord(int value) {
		southdicsvgJNI.SVGEntityRecord_idOfRecord_set(swigCPtr, this, value);
	}

	public int getIdOfRecord() {
		return southdicsvgJNI.SVGEntityRecord_idOfRecord_get(swigCPtr, this);
	}

	public void setReserve(String value) {
		southdicsvgJNI.SVGEntityRecord_reserve_set(swigCPtr, this, value);
	}

	public String getReserve() {
		return southdicsvgJNI.SVGEntityRecord_reserve_get(swigCPtr, this);
	}

	@Override
	protected void finalize() {
		delete();
	}
      
	public SVGEntityRecord() {
		this(southdicsvgJNI.new_SVGEntityRecord(), true);
	}

}
