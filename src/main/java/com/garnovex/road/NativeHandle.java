/*
 * Holds a raw native pointer for subclasses; getCPtr returns it, or 0 for a null handle.
 */
package com.garnovex.road;

public class NativeHandle {
	private transient long nativePtr;

	protected NativeHandle(long ptr, boolean ownsPtr) {
		nativePtr = ptr;
	}

	protected static long getCPtr(NativeHandle arg0) {
		return (arg0 == null) ? 0 : arg0.nativePtr;
	}

	protected NativeHandle() {
		nativePtr = 0;
	}

}
