/*
 * Java handle for a native CCoordTransformUTM object on top of CCoordTransformGauss. The base
 * class holds the upcast pointer, and this class keeps the original for delete().
 */
package com.garnovex.coordtransform;

public class CCoordTransformUTM extends CCoordTransformGauss {
	private long nativePtr;

	protected CCoordTransformUTM(long nativePtr, boolean ownNative) {
		super(southCoordtransformJNI.CCoordTransformUTM_SWIGUpcast(nativePtr), ownNative);
		this.nativePtr = nativePtr;
	}

	protected static long getNativePtr(CCoordTransformUTM obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}

	@Override
	public synchronized void delete() {
		// This class frees its own pointer and zeroes it, then lets the base class finish its
		// delete().
		if (this.nativePtr != 0) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				southCoordtransformJNI.delete_CCoordTransformUTM(this.nativePtr);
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
	 * Allocates a native object and owns it.
	 */
	public CCoordTransformUTM() {
		this(southCoordtransformJNI.new_CCoordTransformUTM(), true);
	}
}
