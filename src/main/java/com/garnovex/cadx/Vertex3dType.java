/*
 * Mirrors one native vertex-type constant, k3dSimpleVertex, whose integer comes from a JNI getter
 * at class load. swigToEnum returns it for that integer and throws IllegalArgumentException for
 * any other.
 */
package com.garnovex.cadx;

public enum Vertex3dType {
	k3dSimpleVertex(SouthCADJNI.k3dSimpleVertex_get());

	public final int swigValue() {
		return swigValue;
	}

	public static Vertex3dType swigToEnum(int swigValue) {
		Vertex3dType[] swigValues = Vertex3dType.class.getEnumConstants();
		// The index path is taken only when the native value is 0; any other value is matched by
		// the loop.
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (Vertex3dType swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + Vertex3dType.class + " with value " + swigValue);
	}

	@SuppressWarnings("unused")
	private Vertex3dType() {
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private Vertex3dType(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private Vertex3dType(Vertex3dType swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue+1;
	}

	private final int swigValue;

	private static class SwigNext {
		private static int next = 0;
	}
}
