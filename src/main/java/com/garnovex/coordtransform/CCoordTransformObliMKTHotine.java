/*
 * Java handle for a native CCoordTransformObliMKTHotine object layered on CoordTransformObliMKT.
 * The constructor passes the upcast pointer to the base class and keeps the original pointer here
 * for freeing.
 */
package com.garnovex.coordtransform;

public class CCoordTransformObliMKTHotine extends CoordTransformObliMKT {
	private long nativePtr;

	protected CCoordTransformObliMKTHotine(long nativePtr, boolean ownNative) {
		super(southCoordtransformJNI.CCoordTransformObliMKTHotine_SWIGUpcast(nativePtr), ownNative);
		this.nativePtr = nativePtr;
	}

	protected static long getNativePtr(CCoordTransformObliMKTHotine obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}

	@Override
	public synchronized void delete() {
		if (this.nativePtr != 0) {
			// The flag is cleared before the free, so finalize() after an explicit delete() does
			// nothing more.
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				southCoordtransformJNI.delete_CCoordTransformObliMKTHotine(this.nativePtr);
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
	 * Creates and owns a native object.
	 */
	public CCoordTransformObliMKTHotine() {
		this(southCoordtransformJNI.new_CCoordTransformObliMKTHotine(), true);
	}
}
