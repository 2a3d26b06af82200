/*
 * Mirrors a set of native render-mode constants as a Java enum. Each constant takes its integer
 * from a JNI getter when the class loads. swigValue() gives that integer for native calls, and
 * swigToEnum maps an integer from native code back to its constant.
 */
package com.garnovex.cadx;

public enum TvRenderMode {
	kTv2DOptimized(SouthCADJNI.kTv2DOptimized_get()),
	kTvWireframe(SouthCADJNI.kTvWireframe_get()),
	kTvHiddenLine(SouthCADJNI.kTvHiddenLine_get()),
	kTvFlatShaded(SouthCADJNI.kTvFlatShaded_get()),
	kTvGouraudShaded(SouthCADJNI.kTvGouraudShaded_get()),
	kTvFlatShadedWithWireframe(SouthCADJNI.kTvFlatShadedWithWireframe_get()),
	kTvGouraudShadedWithWireframe(SouthCADJNI.kTvGouraudShadedWithWireframe_get());

	public final int swigValue() {
		return swigValue;
	}

	public static TvRenderMode swigToEnum(int swigValue) {
		TvRenderMode[] swigValues = TvRenderMode.class.getEnumConstants();
		// Fast path: when a constant's value equals its position in declaration order, the value
		// is also its array index. Otherwise the loop below compares every constant and throws
		// when none matches.
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (TvRenderMode swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + TvRenderMode.class + " with value " + swigValue);
	}

	@SuppressWarnings("unused")
	private TvRenderMode() {
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private TvRenderMode(int swigValue) {
		this.swigValue = swigValue;
		// Keeps SwigNext.next one past this explicit value, so a later constant declared without
		// an argument would continue numbering from there.
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private TvRenderMode(TvRenderMode swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue+1;
	}

	private final int swigValue;

	private static class SwigNext {
		private static int next = 0;
	}
}
