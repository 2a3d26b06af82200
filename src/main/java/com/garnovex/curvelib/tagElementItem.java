/*
 * Wraps one native element record as a Java object whose getters and setters read and write its
 * fields through southCurveLibJNI. The public constructor allocates and owns a new record, the
 * protected one adopts an existing pointer, and delete() or finalize() releases it. The nested
 * eElementType enum converts the native integer element type to Java constants and back.
 */
package com.garnovex.curvelib;

public class tagElementItem {
	private long swigCPtr;
	/**
	 * When true, delete() frees the native record; when false the record is only detached.
	 */
	protected boolean swigCMemOwn;

	protected tagElementItem(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	protected static long getCPtr(tagElementItem tagelementitem) {
		return tagelementitem == null ? 0L : tagelementitem.swigCPtr;
	}

	/**
	 * Ownership is cleared before the native free, so a repeat call or the later finalize() cannot
	 * free the record twice.
	 */
	public synchronized void delete() {
		if (this.swigCPtr != 0L) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				southCurveLibJNI.delete_tagElementItem(this.swigCPtr);
			}

			this.swigCPtr = 0L;
		}
	}

	public double getAzimuth() {
		// Passing this with the pointer keeps the wrapper reachable during the call, so
		// finalization cannot free the record mid-read.
		return southCurveLibJNI.tagElementItem_azimuth_get(this.swigCPtr, this);
	}

	public boolean getDirectionR() {
		return southCurveLibJNI.tagElementItem_directionR_get(this.swigCPtr, this);
	}

	public double getEast() {
		return southCurveLibJNI.tagElementItem_east_get(this.swigCPtr, this);
	}

	public double getEndRadius() {
		return southCurveLibJNI.tagElementItem_endRadius_get(this.swigCPtr, this);
	}

	@Override
	protected void finalize() {
		this.delete();
	}

	public double getLength() {
		return southCurveLibJNI.tagElementItem_length_get(this.swigCPtr, this);
	}

	public double getMileage() {
		return southCurveLibJNI.tagElementItem_mileage_get(this.swigCPtr, this);
	}

	public double getNorth() {
		return southCurveLibJNI.tagElementItem_north_get(this.swigCPtr, this);
	}

	public String getReserve() {
		return southCurveLibJNI.tagElementItem_reserve_get(this.swigCPtr, this);
	}

	public double getStartRadius() {
		return southCurveLibJNI.tagElementItem_startRadius_get(this.swigCPtr, this);
	}

	public eElementType getType() {
		// swigToEnum throws IllegalArgumentException for a native value that no constant carries.
		return eElementType.swigToEnum(southCurveLibJNI.tagElementItem_type_get(this.swigCPtr, this));
	}

	public void setAzimuth(double azimuth) {
		southCurveLibJNI.tagElementItem_azimuth_set(this.swigCPtr, this, azimuth);
	}

	public void setDirectionR(boolean directionR) {
		southCurveLibJNI.tagElementItem_directionR_set(this.swigCPtr, this, directionR);
	}

	public void setEast(double east) {
		southCurveLibJNI.tagElementItem_east_set(this.swigCPtr, this, east);
	}

	public void setEndRadius(double endRadius) {
		southCurveLibJNI.tagElementItem_endRadius_set(this.swigCPtr, this, endRadius);
	}

	public void setLength(double length) {
		southCurveLibJNI.tagElementItem_length_set(this.swigCPtr, this, length);
	}

	public void setMileage(double mileage) {
		southCurveLibJNI.tagElementItem_mileage_set(this.swigCPtr, this, mileage);
	}

	public void setNorth(double north) {
		southCurveLibJNI.tagElementItem_north_set(this.swigCPtr, this, north);
	}

	public void setReserve(String reserve) {
		southCurveLibJNI.tagElementItem_reserve_set(this.swigCPtr, this, reserve);
	}

	public void setStartRadius(double startRadius) {
		southCurveLibJNI.tagElementItem_startRadius_set(this.swigCPtr, this, startRadius);
	}

	public void setType(eElementType type) {
		southCurveLibJNI.tagElementItem_type_set(this.swigCPtr, this, type.getSwigValue());
	}

	public tagElementItem() {
		this(southCurveLibJNI.new_tagElementItem(), true);
	}

	/**
	 * Only NONE takes its value from the native library; each later constant gets the previous
	 * value plus one, so were NONE 0 the rest would be 1 to 4.
	 */
	static public enum eElementType {
		CURVE_ELEMENT_TYPE_NONE(southCurveLibJNI.tagElementItem_CURVE_ELEMENT_TYPE_NONE_get()),
		CURVE_ELEMENT_TYPE_POINT,
		CURVE_ELEMENT_TYPE_LINE,
		CURVE_ELEMENT_TYPE_CIRCLE,
		CURVE_ELEMENT_TYPE_EASE;

		public final int getSwigValue() {
			return this.swigValue;
		}

		/**
		 * Tries the value as an array index, accepted only if that constant holds the same value,
		 * then scans; were the values 1 to 5, value 3 would miss at index 3 and the scan would
		 * find index 2.
		 */
		public static eElementType swigToEnum(int swigValue) {
			eElementType[] swigValues = (eElementType[]) eElementType.class.getEnumConstants();
			if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
				return swigValues[swigValue];
			} else {
				for (eElementType swigEnum : swigValues) {
					if (swigEnum.swigValue == swigValue) {
						return swigEnum;
					}
				}

				throw new IllegalArgumentException("No enum " + eElementType.class + " with value " + swigValue);
			}
		}

		private eElementType() {
			this.swigValue = SwigNext.next++;
		}

		private eElementType(int initialValue) {
			this.swigValue = initialValue;
			SwigNext.next = initialValue + 1;
		}

		private eElementType(eElementType swigEnum) {
			this.swigValue = swigEnum.swigValue;
			SwigNext.next = this.swigValue + 1;
		}

		private final int swigValue;

		// Holds the value for the next constant declared without an explicit value.
		private static class SwigNext {
			/**
			 * Kept in a nested class because enum constructors may not read the enum's own
			 * non-constant static fields.
			 */
			private static int next = 0;
		}
	}
}
