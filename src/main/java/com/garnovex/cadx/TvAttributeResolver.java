/*
 * Carries a source and a destination database id, a ConflictResolvingMethod, a prefix and a
 * mangle-attempt count, all held natively and read or set through the bridge class. Instances come
 * from the createObject factories, with or without an explicit method, and TvBlock.copyTo accepts
 * one. ConflictResolvingMethod binds each constant to an int read from the native layer when the
 * enum initializes, and it converts native ints back with swigToEnum.
 */
package com.garnovex.cadx;

public class TvAttributeResolver extends TvObject {

	private transient long swigCPtr;

	protected TvAttributeResolver(long plCPtr, boolean pbCMemOwn) {
		super(SouthCADJNI.TvAttributeResolver_SWIGUpcast(plCPtr), pbCMemOwn);
		swigCPtr = plCPtr;
	}

	/**
	 * The method is sent as its native int; a null pMethod throws NullPointerException in
	 * swigValue.
	 */
	public static TvAttributeResolver createObject(TvDatabaseId pSrcId, TvDatabaseId pDstId, TvAttributeResolver.ConflictResolvingMethod pMethod) {
		return new TvAttributeResolver(SouthCADJNI.TvAttributeResolver_createObject__SWIG_0(TvDatabaseId.getCPtr(pSrcId), pSrcId, TvDatabaseId.getCPtr(pDstId), pDstId, pMethod.swigValue()), true);
	}

	protected static long getCPtr(TvAttributeResolver plObj) {
		return (plObj == null) ? 0 : plObj.swigCPtr;
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				SouthCADJNI.delete_TvAttributeResolver(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	public TvDatabaseId destinationDatabase() {
		return new TvDatabaseId(SouthCADJNI.TvAttributeResolver_destinationDatabase(swigCPtr, this), true);
	}

	protected void finalize() {
		delete();
	}

	public long mangleAttempts() {
		return SouthCADJNI.TvAttributeResolver_mangleAttempts(swigCPtr, this);
	}

	public String prefix() {
		return SouthCADJNI.TvAttributeResolver_prefix(swigCPtr, this);
	}

	/**
	 * The native int goes through swigToEnum, so a value matching no constant throws
	 * IllegalArgumentException instead of returning null.
	 */
	public TvAttributeResolver.ConflictResolvingMethod resolvingMethod() {
		return TvAttributeResolver.ConflictResolvingMethod.swigToEnum(SouthCADJNI.TvAttributeResolver_resolvingMethod(swigCPtr, this));
	}

	public void setMangleAttempts(long plAttempts) {
		SouthCADJNI.TvAttributeResolver_setMangleAttempts(swigCPtr, this, plAttempts);
	}

	public void setPrefix(String plPrefix) {
		SouthCADJNI.TvAttributeResolver_setPrefix(swigCPtr, this, plPrefix);
	}

	public TvDatabaseId sourceDatabase() {
		return new TvDatabaseId(SouthCADJNI.TvAttributeResolver_sourceDatabase(swigCPtr, this), true);
	}

	public static TvAttributeResolver createObject(TvDatabaseId pSrcId, TvDatabaseId pDstId) {
		return new TvAttributeResolver(SouthCADJNI.TvAttributeResolver_createObject__SWIG_1(TvDatabaseId.getCPtr(pSrcId), pSrcId, TvDatabaseId.getCPtr(pDstId), pDstId), true);
	}

	public TvAttributeResolver() {
		this(SouthCADJNI.new_TvAttributeResolver(), true);
	}

	/**
	 * Each constant's value is fetched through a native call during enum initialization, so the
	 * native library has to be loaded by then or initialization fails with an
	 * UnsatisfiedLinkError.
	 */
	public static enum ConflictResolvingMethod {
		kMangle(SouthCADJNI.TvAttributeResolver_kMangle_get()),
		kReuse(SouthCADJNI.TvAttributeResolver_kReuse_get()),
		kReplace(SouthCADJNI.TvAttributeResolver_kReplace_get());

		public final int swigValue() {
			return swigValue;
		}

		/**
		 * Fast path: when the value is a valid index and the constant at that index carries that
		 * value, it is returned directly. Otherwise all constants are scanned, and
		 * IllegalArgumentException is thrown if none matches. For example, with three constants,
		 * -1 or 3 fails the range check and goes straight to the scan.
		 */
		public static TvAttributeResolver.ConflictResolvingMethod swigToEnum(int swigValue) {
			TvAttributeResolver.ConflictResolvingMethod[] swigValues = TvAttributeResolver.ConflictResolvingMethod.class.getEnumConstants();
			if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
				return swigValues[swigValue];
			for (TvAttributeResolver.ConflictResolvingMethod swigEnum : swigValues)
				if (swigEnum.swigValue == swigValue)
					return swigEnum;
			throw new IllegalArgumentException("No enum " + TvAttributeResolver.ConflictResolvingMethod.class + " with value " + swigValue);
		}

		/**
		 * Takes the counter's current value and then advances it, so a constant without an
		 * explicit value follows the one before.
		 */
		private ConflictResolvingMethod() {
			this.swigValue = SwigNext.next++;
		}

		/**
		 * Sets the counter to value+1, so a following constant without an explicit value would
		 * continue the sequence.
		 */
		private ConflictResolvingMethod(int swigValue) {
			this.swigValue = swigValue;
			SwigNext.next = swigValue+1;
		}

		private ConflictResolvingMethod(ConflictResolvingMethod swigEnum) {
			this.swigValue = swigEnum.swigValue;
			SwigNext.next = this.swigValue+1;
		}

		private final int swigValue;

		/**
		 * The counter sits in a nested class because an enum constructor may not read or write the
		 * enum's own non-constant static fields.
		 */
		private static class SwigNext {
			private static int next = 0;
		}
	}

}
