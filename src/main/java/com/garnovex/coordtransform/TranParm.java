/*
 * Java handle over a native TranParm struct. Each getter and setter reads or writes one field of
 * that struct through JNI, so the Java side caches nothing. The public constructor allocates a
 * struct that this object owns, and the protected one wraps an existing pointer with the ownership
 * given. delete(), which finalize() also runs, frees an owned struct at most once.
 */
package com.garnovex.coordtransform;

public class TranParm {
	/**
	 * Address of the native struct; it is 0 once delete() has run, so accessors must be called
	 * before then.
	 */
	private long nativePtr;
	/**
	 * True only when this object must free the struct; false for a wrapped pointer it does not
	 * own.
	 */
	protected boolean ownsNative;

	protected TranParm(long nativePtr, boolean ownNative) {
		this.ownsNative = ownNative;
		this.nativePtr = nativePtr;
	}

	/**
	 * Raw pointer for other code to hand to JNI; a null object gives 0.
	 */
	protected static long getNativePtr(TranParm obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}

	public synchronized void delete() {
		if (this.nativePtr != 0) {
			// Clearing the flag before the free means a second delete(), or the finalizer after an
			// explicit one, cannot free the same struct again.
			if (this.ownsNative) {
				this.ownsNative = false;
				southCoordtransformJNI.delete_TranParm(this.nativePtr);
			}

			// The pointer is zeroed even when it was not owned, so the handle stops referring to
			// the struct either way.
			this.nativePtr = 0;
		}
	}

	public boolean isValid() {
		// Passing this as well as the pointer keeps the wrapper reachable, and so not finalized,
		// while the native call runs.
		return southCoordtransformJNI.TranParm_bValid_get(this.nativePtr, this);
	}

	public double getDbRotX() {
		return southCoordtransformJNI.TranParm_dbRotX_get(this.nativePtr, this);
	}

	public double getDbRotY() {
		return southCoordtransformJNI.TranParm_dbRotY_get(this.nativePtr, this);
	}

	public double getDbRotZ() {
		return southCoordtransformJNI.TranParm_dbRotZ_get(this.nativePtr, this);
	}

	@Override
	protected void finalize() {
		delete();
	}

	public double getDbScl() {
		return southCoordtransformJNI.TranParm_dbScl_get(this.nativePtr, this);
	}

	public double getDbX() {
		return southCoordtransformJNI.TranParm_dbX_get(this.nativePtr, this);
	}

	public double getDbY() {
		return southCoordtransformJNI.TranParm_dbY_get(this.nativePtr, this);
	}

	public double getDbZ() {
		return southCoordtransformJNI.TranParm_dbZ_get(this.nativePtr, this);
	}

	public int getType() {
		return southCoordtransformJNI.TranParm_type_get(this.nativePtr, this);
	}

	public double getX0() {
		return southCoordtransformJNI.TranParm_X0_get(this.nativePtr, this);
	}

	public double getY0() {
		return southCoordtransformJNI.TranParm_Y0_get(this.nativePtr, this);
	}

	public double getZ0() {
		return southCoordtransformJNI.TranParm_Z0_get(this.nativePtr, this);
	}

	public void setValid(boolean valid) {
		southCoordtransformJNI
				.TranParm_bValid_set(this.nativePtr, this, valid);
	}

	public void setDbRotX(double t) {
		southCoordtransformJNI.TranParm_dbRotX_set(this.nativePtr, this, t);
	}

	public void setDbRotY(double t) {
		southCoordtransformJNI.TranParm_dbRotY_set(this.nativePtr, this, t);
	}

	public void setDbRotZ(double t) {
		southCoordtransformJNI.TranParm_dbRotZ_set(this.nativePtr, this, t);
	}

	public void setDbScl(double t) {
		southCoordtransformJNI.TranParm_dbScl_set(this.nativePtr, this, t);
	}

	public void setDbX(double t) {
		southCoordtransformJNI.TranParm_dbX_set(this.nativePtr, this, t);
	}

	public void setDbY(double t) {
		southCoordtransformJNI.TranParm_dbY_set(this.nativePtr, this, t);
	}

	public void setDbZ(double t) {
		southCoordtransformJNI.TranParm_dbZ_set(this.nativePtr, this, t);
	}

	public void setType(int t) {
		southCoordtransformJNI.TranParm_type_set(this.nativePtr, this, t);
	}

	public void setX0(double t) {
		southCoordtransformJNI.TranParm_X0_set(this.nativePtr, this, t);
	}

	public void setY0(double t) {
		southCoordtransformJNI.TranParm_Y0_set(this.nativePtr, this, t);
	}

	public void setZ0(double t) {
		southCoordtransformJNI.TranParm_Z0_set(this.nativePtr, this, t);
	}

	/**
	 * Allocates a new native struct and owns it, so delete() or finalize() will free it.
	 */
	public TranParm() {
		this(southCoordtransformJNI.new_TranParm(), true);
	}
}
