/*
 * Java handle over a native TranParm4ControlCoordPar struct holding a name, source and target E/N
 * values and an Hrms value. Each accessor reads or writes that one native field through JNI. The
 * object frees the struct in delete() only if it owns it, and finalize() runs delete() when the
 * object is collected, so one explicit delete() plus finalization still frees just once.
 */
package com.garnovex.coordtransform;

public class TranParm4ControlCoordPar {
	private long nativePtr;

	/**
	 * Whether delete() must free the native struct; false for pointers owned elsewhere.
	 */
	protected boolean ownsNative;

	protected TranParm4ControlCoordPar(long nativePtr, boolean ownNative) {
		this.ownsNative = ownNative;
		this.nativePtr = nativePtr;
	}

	/**
	 * Unwraps the pointer for JNI calls; null maps to 0.
	 */
	protected static long getNativePtr(TranParm4ControlCoordPar obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}

	public synchronized void delete() {
		if (this.nativePtr != 0) {
			// Ownership is dropped before the free so no later call frees again.
			if (this.ownsNative) {
				this.ownsNative = false;
				southCoordtransformJNI.delete_TranParm4ControlCoordPar(this.nativePtr);
			}

			// Zeroing here makes later delete() calls skip the block entirely.
			this.nativePtr = 0;
		}
	}

	public double getDHrms() {
		return southCoordtransformJNI.TranParm4ControlCoordPar_dHrms_get(
				this.nativePtr, this);
	}

	public double getDSourceE() {
		return southCoordtransformJNI.TranParm4ControlCoordPar_dSourceE_get(
				this.nativePtr, this);
	}

	public double getDSourceN() {
		return southCoordtransformJNI.TranParm4ControlCoordPar_dSourceN_get(
				this.nativePtr, this);
	}

	public double getDTargetE() {
		return southCoordtransformJNI.TranParm4ControlCoordPar_dTargetE_get(
				this.nativePtr, this);
	}

	@Override
	protected void finalize() {
		delete();
	}

	public double getDTargetN() {
		return southCoordtransformJNI.TranParm4ControlCoordPar_dTargetN_get(
				this.nativePtr, this);
	}

	public String getStrName() {
		return southCoordtransformJNI.TranParm4ControlCoordPar_strName_get(
				this.nativePtr, this);
	}

	public void setDHrms(double t) {
		southCoordtransformJNI.TranParm4ControlCoordPar_dHrms_set(
				this.nativePtr, this, t);
	}

	public void setDSourceE(double t) {
		southCoordtransformJNI.TranParm4ControlCoordPar_dSourceE_set(
				this.nativePtr, this, t);
	}

	public void setDSourceN(double t) {
		southCoordtransformJNI.TranParm4ControlCoordPar_dSourceN_set(
				this.nativePtr, this, t);
	}

	public void setDTargetE(double t) {
		southCoordtransformJNI.TranParm4ControlCoordPar_dTargetE_set(
				this.nativePtr, this, t);
	}

	public void setDTargetN(double t) {
		southCoordtransformJNI.TranParm4ControlCoordPar_dTargetN_set(
				this.nativePtr, this, t);
	}

	public void setStrName(String strName) {
		southCoordtransformJNI.TranParm4ControlCoordPar_strName_set(
				this.nativePtr, this, strName);
	}

	/**
	 * Allocates and owns a new native struct.
	 */
	public TranParm4ControlCoordPar() {
		this(southCoordtransformJNI.new_TranParm4ControlCoordPar(), true);
	}
}
