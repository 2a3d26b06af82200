/*
 * Java handle over a native TranParmControlCoordPar struct: a name, source X/Y/Z, target X/Y/Z and
 * an Hrms value. Getters and setters work directly on the native fields through JNI, so a value
 * set here is what the native side reads. The public constructor owns a newly allocated struct.
 * The protected constructor wraps an existing pointer and takes ownership only if asked. delete()
 * frees an owned struct once and zeroes the pointer, and finalize() repeats that as a fallback.
 */
package com.garnovex.coordtransform;

public class TranParmControlCoordPar {
	private long nativePtr;

	/**
	 * Only an owning handle frees the struct; a borrowed one just drops its pointer.
	 */
	protected boolean ownsNative;

	protected TranParmControlCoordPar(long nativePtr, boolean ownNative) {
		this.ownsNative = ownNative;
		this.nativePtr = nativePtr;
	}

	/**
	 * Static so it can accept null, which becomes 0.
	 */
	protected static long getNativePtr(TranParmControlCoordPar obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}

	public synchronized void delete() {
		if (this.nativePtr != 0) {
			// The flag goes false before the native free, guarding against a double free from
			// delete() then finalize().
			if (this.ownsNative) {
				this.ownsNative = false;
				southCoordtransformJNI.delete_TranParmControlCoordPar(this.nativePtr);
			}

			// After this, the accessors would pass 0 to JNI, so the handle is finished.
			this.nativePtr = 0;
		}
	}

	public double getDHrms() {
		// The wrapper itself is passed too, so it stays reachable until the native call returns.
		return southCoordtransformJNI.TranParmControlCoordPar_dHrms_get(
				this.nativePtr, this);
	}

	public double getDSourceX() {
		return southCoordtransformJNI.TranParmControlCoordPar_dSourceX_get(
				this.nativePtr, this);
	}

	public double getDSourceY() {
		return southCoordtransformJNI.TranParmControlCoordPar_dSourceY_get(
				this.nativePtr, this);
	}

	public double getDSourceZ() {
		return southCoordtransformJNI.TranParmControlCoordPar_dSourceZ_get(
				this.nativePtr, this);
	}

	@Override
	protected void finalize() {
		delete();
	}

	public double getDTargetX() {
		return southCoordtransformJNI.TranParmControlCoordPar_dTargetX_get(
				this.nativePtr, this);
	}

	public double getDTargetY() {
		return southCoordtransformJNI.TranParmControlCoordPar_dTargetY_get(
				this.nativePtr, this);
	}

	public double getDTargetZ() {
		return southCoordtransformJNI.TranParmControlCoordPar_dTargetZ_get(
				this.nativePtr, this);
	}

	public String getStrName() {
		return southCoordtransformJNI.TranParmControlCoordPar_strName_get(
				this.nativePtr, this);
	}

	public void setDHrms(double t) {
		southCoordtransformJNI.TranParmControlCoordPar_dHrms_set(
				this.nativePtr, this, t);
	}

	public void setDSourceX(double t) {
		southCoordtransformJNI.TranParmControlCoordPar_dSourceX_set(
				this.nativePtr, this, t);
	}

	public void setDSourceY(double t) {
		southCoordtransformJNI.TranParmControlCoordPar_dSourceY_set(
				this.nativePtr, this, t);
	}

	public void setDSourceZ(double t) {
		southCoordtransformJNI.TranParmControlCoordPar_dSourceZ_set(
				this.nativePtr, this, t);
	}

	public void setDTargetX(double t) {
		southCoordtransformJNI.TranParmControlCoordPar_dTargetX_set(
				this.nativePtr, this, t);
	}

	public void setDTargetY(double t) {
		southCoordtransformJNI.TranParmControlCoordPar_dTargetY_set(
				this.nativePtr, this, t);
	}

	public void setDTargetZ(double t) {
		southCoordtransformJNI.TranParmControlCoordPar_dTargetZ_set(
				this.nativePtr, this, t);
	}

	public void setStrName(String strName) {
		southCoordtransformJNI.TranParmControlCoordPar_strName_set(
				this.nativePtr, this, strName);
	}

	/**
	 * Creates a native struct owned by this handle.
	 */
	public TranParmControlCoordPar() {
		this(southCoordtransformJNI.new_TranParmControlCoordPar(), true);
	}
}
