/*
 * Java handle over a native TranParm4 struct whose scale, rotation, offset and origin fields are
 * read and written one by one through JNI, with no Java-side copy. Ownership decides whether
 * delete() frees the struct, and finalize() calls delete() as a fallback. The pointer becomes 0
 * after delete(), so use accessors only before that.
 */
package com.garnovex.coordtransform;

public class TranParm4 {
	private long nativePtr;

	/**
	 * Set true by the public constructor; a wrapped pointer keeps whatever flag the caller chose.
	 */
	protected boolean ownsNative;

	protected TranParm4(long nativePtr, boolean ownNative) {
		this.ownsNative = ownNative;
		this.nativePtr = nativePtr;
	}

	/**
	 * A null argument yields 0 rather than throwing.
	 */
	protected static long getNativePtr(TranParm4 obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}

	public synchronized void delete() {
		if (this.nativePtr != 0) {
			// The flag is reset before freeing, so repeated delete() calls free only once.
			if (this.ownsNative) {
				this.ownsNative = false;
				southCoordtransformJNI.delete_TranParm4(this.nativePtr);
			}

			this.nativePtr = 0;
		}
	}

	public boolean isValid() {
		// Every accessor passes this too, which keeps the object alive for the length of the JNI
		// call.
		return southCoordtransformJNI.TranParm4_bValid_get(this.nativePtr, this);
	}

	public double getDbE() {
		return southCoordtransformJNI.TranParm4_dbE_get(this.nativePtr, this);
	}

	public double getDbN() {
		return southCoordtransformJNI.TranParm4_dbN_get(this.nativePtr, this);
	}

	public double getDbOrgE() {
		return southCoordtransformJNI.TranParm4_dbOrgE_get(this.nativePtr, this);
	}

	@Override
	protected void finalize() {
		delete();
	}

	public double getDbOrgN() {
		return southCoordtransformJNI.TranParm4_dbOrgN_get(this.nativePtr, this);
	}

	public double getDbRot() {
		return southCoordtransformJNI.TranParm4_dbRot_get(this.nativePtr, this);
	}

	public double getDbScl() {
		return southCoordtransformJNI.TranParm4_dbScl_get(this.nativePtr, this);
	}

	public void setValid(boolean valid) {
		southCoordtransformJNI.TranParm4_bValid_set(this.nativePtr, this,
				valid);
	}

	public void setDbE(double t) {
		southCoordtransformJNI.TranParm4_dbE_set(this.nativePtr, this, t);
	}

	public void setDbN(double t) {
		southCoordtransformJNI.TranParm4_dbN_set(this.nativePtr, this, t);
	}

	public void setDbOrgE(double t) {
		southCoordtransformJNI.TranParm4_dbOrgE_set(this.nativePtr, this, t);
	}

	public void setDbOrgN(double t) {
		southCoordtransformJNI.TranParm4_dbOrgN_set(this.nativePtr, this, t);
	}

	public void setDbRot(double t) {
		southCoordtransformJNI.TranParm4_dbRot_set(this.nativePtr, this, t);
	}

	public void setDbScl(double t) {
		southCoordtransformJNI.TranParm4_dbScl_set(this.nativePtr, this, t);
	}

	/**
	 * Creates a native struct this wrapper owns and must free.
	 */
	public TranParm4() {
		this(southCoordtransformJNI.new_TranParm4(), true);
	}
}
