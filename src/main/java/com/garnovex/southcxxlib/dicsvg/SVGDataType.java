/*
 * Maps native data-type codes to Java enum constants. The first constant takes its code from
 * southdicsvgJNI, and each later constant gets the next integer. swigToEnum converts a code back
 * to its constant.
 */
package com.garnovex.southcxxlib.dicsvg;

public enum SVGDataType {
	/**
	 * For example, if the native call returned 0 here, CHAR would get 1 and SHORT 2, up to
	 * DATETIME at 10.
	 */
	SVG_DATA_TYPE_NULL(southdicsvgJNI.SVG_DATA_TYPE_NULL_get()),
	SVG_DATA_TYPE_CHAR,
	SVG_DATA_TYPE_SHORT,
	SVG_DATA_TYPE_INT32,
	SVG_DATA_TYPE_INT64,
	SVG_DATA_TYPE_FLOAT,
	SVG_DATA_TYPE_DOUBLE,
	SVG_DATA_TYPE_STRING,
	SVG_DATA_TYPE_DATE,
	SVG_DATA_TYPE_TIME,
	SVG_DATA_TYPE_DATETIME;

	public final int swigValue() {
		return swigValue;
	}

	public static SVGDataType swigToEnum(int swigValue) {
		SVGDataType[] swigValues = SVGDataType.class.getEnumConstants();
		// Fast path when a code equals its constant's ordinal. Otherwise a linear scan runs, and a
		// code that matches no constant throws.
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (SVGDataType swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + SVGDataType.class + " with value " + swigValue);
	}

	@SuppressWarnings("unused")
	private SVGDataType() {
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private SVGDataType(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private SVGDataType(SVGDataType swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue+1;
	}

	private final int swigValue;

	/**
	 * A holder class is needed because enum constructors may not read the enum's own non-constant
	 * static fields.
	 */
	private static class SwigNext {
		private static int next = 0;
	}
}
