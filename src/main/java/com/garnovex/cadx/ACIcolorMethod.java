/*
 * Enumerates color-method constants whose integer codes are read from the native library through
 * SouthCADJNI when the enum class initializes, and maps codes back to constants. swigToEnum first
 * treats the code as an index into the declaration order and falls back to a scan of every
 * constant. A code that matches no constant throws IllegalArgumentException. The constructors keep
 * SwigNext.next one past the last code assigned.
 */
package com.garnovex.cadx;

public enum ACIcolorMethod {
	kACIbyBlock(SouthCADJNI.kACIbyBlock_get()),
	kACIforeground(SouthCADJNI.kACIforeground_get()),
	kACIbyLayer(SouthCADJNI.kACIbyLayer_get()),
	kACIclear(SouthCADJNI.kACIclear_get()),
	kACIRed(SouthCADJNI.kACIRed_get()),
	kACIYellow(SouthCADJNI.kACIYellow_get()),
	kACIGreen(SouthCADJNI.kACIGreen_get()),
	kACICyan(SouthCADJNI.kACICyan_get()),
	kACIBlue(SouthCADJNI.kACIBlue_get()),
	kACIMagenta(SouthCADJNI.kACIMagenta_get()),
	kACIWhite(SouthCADJNI.kACIWhite_get()),
	kACIstandard(SouthCADJNI.kACIstandard_get()),
	kACImaximum(SouthCADJNI.kACImaximum_get()),
	kACInone(SouthCADJNI.kACInone_get()),
	kACIminimum(SouthCADJNI.kACIminimum_get());

	public final int swigValue() {
		return swigValue;
	}

	public static ACIcolorMethod swigToEnum(int swigValue) {
		ACIcolorMethod[] swigValues = ACIcolorMethod.class.getEnumConstants();
		// Fast path: for code 3 this looks at the constant in position 3 and returns it only if
		// its stored code is also 3; any other case falls through to the linear scan below.
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (ACIcolorMethod swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + ACIcolorMethod.class + " with value " + swigValue);
	}

	@SuppressWarnings("unused")
	private ACIcolorMethod() {
		// Gives a constant with no explicit code the value after the previously constructed
		// constant, which is what SwigNext.next tracks.
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private ACIcolorMethod(int swigValue) {
		this.swigValue = swigValue;
		// Keeps the counter one past this code so a following constant without an explicit value
		// would continue the sequence.
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private ACIcolorMethod(ACIcolorMethod swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue+1;
	}

	private final int swigValue;

	/**
	 * The counter lives in a nested class because Java forbids enum constructors from reading the
	 * enum's own non-constant static fields.
	 */
	private static class SwigNext {
		private static int next = 0;
	}
}
