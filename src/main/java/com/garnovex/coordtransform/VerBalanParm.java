/*
 * Java handle over a native VerBalanParm struct with a validity flag, a mode, origin E/N, a height
 * and east and north slopes. Each accessor maps to one field read or write through JNI. The public
 * constructor allocates and owns the struct. delete() frees it only when owned and then zeroes the
 * pointer, and finalize() calls delete(), so the struct is released once whichever runs first.
 */
package com.garnovex.coordtransform;

public class VerBalanParm {
	private long nativePtr;

	/**
	 * Whether this handle frees the struct; the protected constructor lets callers wrap one
	 * without owning it.
	 */
	protected boolean ownsNative;

	protected VerBalanParm(long nativePtr, boolean ownNative) {
		this.ownsNative = ownNative;
		this.nativePtr = nativePtr;
	}

	/**
	 * Returns 0 for null so callers can pass an absent object to JNI.
	 */
	protected static long getNativePtr(VerBalanParm obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}

	public synchronized void delete() {
		if (this.nativePtr != 0) {
			// Resetting ownership first stops a repeat delete() from freeing twice.
			if (this.ownsNative) {
				this.ownsNative = false;
				southCoordtransformJNI.delete_VerBalanParm(this.nativePtr);
			}

			// Cleared for owned and borrowed pointers alike.
			this.nativePtr = 0;
		}
	}

	public boolean isValid() {
		// Both the pointer and this go to JNI, which keeps the wrapper reachable during the call.
		return southCoordtransformJNI.VerBalanParm_bValid_get(this.nativePtr,
				this);
	}

	public double getDbEastSlope() {
		return southCoordtransformJNI.VerBalanParm_dbEastSlope_get(
				this.nativePtr, this);
	}

	public double getDbH() {
		return southCoordtransformJNI.VerBalanParm_dbH_get(this.nativePtr, this);
	}

	public double getDbNorthSlope() {
		return southCoordtransformJNI.VerBalanParm_dbNorthSlope_get(
				this.nativePtr, this);
	}

	@Override
	protected void finalize() {
		delete();
	}

	public double getDbOrgE() {
		return southCoordtransformJNI.VerBalanParm_dbOrgE_get(this.nativePtr,
				this);
	}

	public double getDbOrgN() {
		return southCoordtransformJNI.VerBalanParm_dbOrgN_get(this.nativePtr,
				this);
	}

	public int getNMode() {
		return southCoordtransformJNI.VerBalanParm_nMode_get(this.nativePtr,
				this);
	}

	public void setValid(boolean valid) {
		southCoordtransformJNI
				.VerBalanParm_bValid_set(this.nativePtr, this, valid);
	}

	public void setDbEastSlope(double t) {
		southCoordtransformJNI.VerBalanParm_dbEastSlope_set(this.nativePtr,
				this, t);
	}

	public void setDbH(double t) {
		southCoordtransformJNI.VerBalanParm_dbH_set(this.nativePtr, this, t);
	}

	public void setDbNorthSlope(double t) {
		southCoordtransformJNI.VerBalanParm_dbNorthSlope_set(this.nativePtr,
				this, t);
	}

	public void setDbOrgE(double t) {
		southCoordtransformJNI.VerBalanParm_dbOrgE_set(this.nativePtr, this, t);
	}

	public void setDbOrgN(double t) {
		southCoordtransformJNI.VerBalanParm_dbOrgN_set(this.nativePtr, this, t);
	}

	public void setNMode(int t) {
		southCoordtransformJNI.VerBalanParm_nMode_set(this.nativePtr, this, t);
	}

	/**
	 * Allocates a native struct and owns it.
	 */
	public VerBalanParm() {
		this(southCoordtransformJNI.new_VerBalanParm(), true);
	}
}
