/*
 * Java handle for a native CCoordTransformDualStereo object layered on CCoordTransformStereo. The
 * base class holds the upcast pointer while this class keeps the original, and it frees through
 * that one.
 */
package com.garnovex.coordtransform;

public class CCoordTransformDualStereo extends CCoordTransformStereo {
	private long nativePtr;

	protected CCoordTransformDualStereo(long nativePtr, boolean ownNative) {
		super(southCoordtransformJNI.CCoordTransformDualStereo_SWIGUpcast(nativePtr), ownNative);
		this.nativePtr = nativePtr;
	}

	protected static long getNativePtr(CCoordTransformDualStereo obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}

	@Override
	public synchronized void delete() {
		if (this.nativePtr != 0) {
			// Clearing the flag before the native free keeps a repeat delete() or the finalizer
			// from freeing twice.
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				southCoordtransformJNI.delete_CCoordTransformDualStereo(this.nativePtr);
			}

			this.nativePtr = 0;
		}

		super.delete();
	}

	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * Creates an owned native object.
	 */
	public CCoordTransformDualStereo() {
		this(southCoordtransformJNI.new_CCoordTransformDualStereo(), true);
	}
}
