/*
 * Java form of a native result code with one constant, tvOk, whose integer comes from the JNI
 * layer at class load. swigToEnum turns a native return value into it and throws
 * IllegalArgumentException for any other integer.
 */
package com.garnovex.cadx;

public enum TvResult {
	tvOk(SouthCADJNI.tvOk_get());

	public final int swigValue() {
		return swigValue;
	}

	public static TvResult swigToEnum(int swigValue) {
		TvResult[] swigValues = TvResult.class.getEnumConstants();
		// The index lookup succeeds only if tvOk's native value is 0; any other value is matched
		// by the loop.
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (TvResult swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + TvResult.class + " with value " + swigValue);
	}

	@SuppressWarnings("unused")
	private TvResult() {
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private TvResult(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private TvResult(TvResult swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue+1;
	}

	private final int swigValue;

	private static class SwigNext {
		private static int next = 0;
	}
}
