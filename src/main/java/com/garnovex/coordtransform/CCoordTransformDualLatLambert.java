/*
 * Java handle for a native CCoordTransformDualLat object built on CCoordTransformLambert. The
 * constructor gives the base class the pointer returned by the upcast call and keeps the original
 * for itself.
 */
package com.garnovex.coordtransform;

public class CCoordTransformDualLatLambert extends CCoordTransformLambert {
	private long nativePtr;

	protected CCoordTransformDualLatLambert(long nativePtr, boolean ownNative) {
		super(southCoordtransformJNI.CCoordTransformDualLat_SWIGUpcast(nativePtr), ownNative);
		this.nativePtr = nativePtr;
	}

	protected static long getNativePtr(CCoordTransformDualLatLambert obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}

	@Override
	public synchronized void delete() {
		// This class frees through its own pointer first, then super.delete() runs with
		// swigCMemOwn already false.
		if (this.nativePtr != 0) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				southCoordtransformJNI.delete_CCoordTransformDualLat(this.nativePtr);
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
	 * Allocates a new native object and owns it.
	 */
	public CCoordTransformDualLatLambert() {
		this(southCoordtransformJNI.new_CCoordTransformDualLat(), true);
	}
}
