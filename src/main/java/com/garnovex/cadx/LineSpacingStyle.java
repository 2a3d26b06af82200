/*
 * Maps the two line spacing styles to int codes that are read from SouthCADJNI when the enum is
 * initialised, and maps codes back through swigToEnum.
 */
package com.garnovex.cadx;

public enum LineSpacingStyle {
	kAtLeast(SouthCADJNI.kAtLeast_get()),
	kExactly(SouthCADJNI.kExactly_get());
	
	private final int swigValue;

	public final int swigValue() {
		return swigValue;
	}

	private LineSpacingStyle() {
		this.swigValue = SwigNext.next++;
	}

	private LineSpacingStyle(int swigValue) {
		this.swigValue = swigValue;
		// Moves the shared counter to the given value plus one.
		SwigNext.next = swigValue+1;
	}

	private LineSpacingStyle(LineSpacingStyle swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue+1;
	}

	public static LineSpacingStyle swigToEnum(int swigValue) {
		LineSpacingStyle[] swigValues = LineSpacingStyle.class.getEnumConstants();
		// Fast path for a code equal to the constant's position: code 1 checks swigValues[1] and,
		// on a mismatch, falls back to the scan; a code that nothing matches throws.
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (LineSpacingStyle swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + LineSpacingStyle.class + " with value " + swigValue);
	}

	/**
	 * Nested because an enum constructor may not read the enum's own non-constant static fields.
	 */
	private static class SwigNext {
		private static int next = 0;
	}
}
