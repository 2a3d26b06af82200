/*
 * Java handle for a native CCoordTransformMktCut object layered on CCoordTransformMktTang. Its
 * base gets the upcast pointer, and this class keeps the original pointer.
 */
package com.garnovex.coordtransform;

public class CCoordTransformMktCutTang extends CCoordTransformMktTang {
	private long nativePtr;

	protected CCoordTransformMktCutTang(long nativePtr, boolean ownNative) {
		super(southCoordtransformJNI.CCoordTransformMktCut_SWIGUpcast(nativePtr), ownNative);
		this.nativePtr = nativePtr;
	}

	protected static long getNativePtr(CCoordTransformMktCutTang obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}

	@Override
	public synchronized void delete() {
		// Its own pointer is freed and zeroed first, and super.delete() then sees swigCMemOwn as
		// false.
		if (this.nativePtr != 0) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				southCoordtransformJNI.delete_CCoordTransformMktCut(this.nativePtr);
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
	 * Allocates a native object and takes ownership of it.
	 */
	public CCoordTransformMktCutTang() {
		this(southCoordtransformJNI.new_CCoordTransformMktCut(), true);
	}
}
