/*
 * Java proxy for a native structure with north, east and height fields. Each getter and setter
 * reads or writes the native memory directly through southdicsvgJNI and keeps no Java copy. An
 * instance made with the public constructor owns its native memory, and delete or finalize
 * releases it once.
 */
package com.garnovex.southcxxlib.dicsvg;

/**
*代表三维空间坐标位置
*(南北、东西、高程)的数据结构
*/
public class NEHCoordinate {
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;
	protected NEHCoordinate(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(NEHCoordinate obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	/**
	 * Frees only when owning, then zeroes the address, so any later call does nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				southdicsvgJNI.delete_NEHCoordinate(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setEast(double value) {
		southdicsvgJNI.NEHCoordinate_east_set(swigCPtr, this, value);
	}

	public double getEast() {
		return southdicsvgJNI.NEHCoordinate_east_get(swigCPtr, this);
	}

	public void setNorth(double value) {
		southdicsvgJNI.NEHCoordinate_north_set(swigCPtr, this, value);
	}

	public double getNorth() {
		return southdicsvgJNI.NEHCoordinate_north_get(swigCPtr, this);
	}

	public void setHigh(double value) {
		southdicsvgJNI.NEHCoordinate_high_set(swigCPtr, this, value);
	}

	public double getHigh() {
		return southdicsvgJNI.NEHCoordinate_high_get(swigCPtr, this);
	}

	@Override
	protected void finalize() {
		delete();
	}
      
	public NEHCoordinate() {
		this(southdicsvgJNI.new_NEHCoordinate(), true);
	}

}
