/*
 * Java proxy for a native date with year, month and day fields, read and written directly in
 * native memory. Instances from the public constructor own and free their memory. Instances
 * returned by SVGCoordinate's date getters point into that record and do not own it.
 */
package com.garnovex.southcxxlib.dicsvg;

/**
*日期变量的数据类型
*/
public class SVGDate {
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;
	protected SVGDate(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(SVGDate obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				southdicsvgJNI.delete_SVGDate(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setNYear(int value) {
		southdicsvgJNI.SVGDate_nYear_set(swigCPtr, this, value);
	}

	public int getNYear() {
		return southdicsvgJNI.SVGDate_nYear_get(swigCPtr, this);
	}

	/**
	 * Month and day are short in native memory while the year is int, so callers must cast when
	 * setting them.
	 */
	public void setNMonth(short value) {
		southdicsvgJNI.SVGDate_nMonth_set(swigCPtr, this, value);
	}

	public short getNMonth() {
		return southdicsvgJNI.SVGDate_nMonth_get(swigCPtr, this);
	}

	public void setNDay(short value) {
		southdicsvgJNI.SVGDate_nDay_set(swigCPtr, this, value);
	}

	public short getNDay() {
		return southdicsvgJNI.SVGDate_nDay_get(swigCPtr, this);
	}

	@Override
	protected void finalize() {
		delete();
	}
      
	public SVGDate() {
		this(southdicsvgJNI.new_SVGDate(), true);
	}

}
