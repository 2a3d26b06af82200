/*
 * Java-side enum with one constant, k2dVertex, numbered by a Java counter rather than a native
 * getter. swigToEnum maps an integer back to it and throws IllegalArgumentException for any other
 * value.
 */
package com.garnovex.cadx;

public enum Vertex2dType {
	/**
	 * Declared without an argument, so the no-argument constructor gives it swigValue 0 from
	 * SwigNext.next++.
	 */
	k2dVertex;

	public final int swigValue() {
		return swigValue;
	}

	public static Vertex2dType swigToEnum(int swigValue) {
		Vertex2dType[] swigValues = Vertex2dType.class.getEnumConstants();
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (Vertex2dType swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + Vertex2dType.class + " with value " + swigValue);
	}

	@SuppressWarnings("unused")
	private Vertex2dType() {
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private Vertex2dType(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private Vertex2dType(Vertex2dType swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue+1;
	}

	private final int swigValue;

	private static class SwigNext {
		private static int next = 0;
	}
}
