/*
 * Wraps a native animation container through JNI: each Java object keeps the native address in
 * swigCPtr and forwards every call, with that address and itself, to the static bridge class.
 * Animations are added per actor path and action, with optional repeat count, start time, basis
 * and fast-transform flag. They are read back through TvAnimationIterator and removed by iterator,
 * by actor or all at once, with native status codes turned into TvResult. The nested TvActorBasis
 * wraps an origin and three axes. delete, or finalize at collection, frees native memory only when
 * the wrapper owns it, and later calls then pass a zero address.
 */
package com.garnovex.cadx;

public class TvAnimationContainer extends TvHandledObject {

	/**
	 * Has no base class, so it keeps its own pointer and ownership flag and its delete calls no
	 * superclass.
	 */
	public static class TvActorBasis {

		/**
		 * Native address of the basis; it is zero after delete, and zero is also what getCPtr
		 * reports for a null basis.
		 */
		private transient long swigCPtr;
		protected transient boolean swigCMemOwn;

		protected TvActorBasis(long plCPtr, boolean pbCMemOwn) {
			swigCMemOwn = pbCMemOwn;
			swigCPtr = plCPtr;
		}

		/**
		 * Lets other wrappers pass a basis to native calls, with a null basis sent as address 0.
		 */
		protected static long getCPtr(TvActorBasis plObj) {
			return (plObj == null) ? 0 : plObj.swigCPtr;
		}

		/**
		 * Clears the ownership flag before the native free, so a second delete, or finalize after
		 * an explicit delete, cannot free the same memory twice; the pointer is zeroed even when
		 * this wrapper never owned it.
		 */
		public synchronized void delete() {
			if (swigCPtr != 0) {
				if (swigCMemOwn) {
					swigCMemOwn = false;
					SouthCADJNI.delete_TvAnimationContainer_TvActorBasis(swigCPtr);
				}
				swigCPtr = 0;
			}
		}

		protected void finalize() {
			delete();
		}

		/**
		 * The returned wrapper is built with ownership false, so deleting it frees no native
		 * memory; each call makes a new wrapper.
		 */
		public GePoint3d origin() {
			return new GePoint3d(SouthCADJNI.TvAnimationContainer_TvActorBasis_origin__SWIG_0(swigCPtr, this), false);
		}

		public GeVector3d xAxis() {
			return new GeVector3d(SouthCADJNI.TvAnimationContainer_TvActorBasis_xAxis__SWIG_0(swigCPtr, this), false);
		}

		public GeVector3d yAxis() {
			return new GeVector3d(SouthCADJNI.TvAnimationContainer_TvActorBasis_yAxis__SWIG_0(swigCPtr, this), false);
		}

		public GeVector3d zAxis() {
			return new GeVector3d(SouthCADJNI.TvAnimationContainer_TvActorBasis_zAxis__SWIG_0(swigCPtr, this), false);
		}

		public TvActorBasis() {
			this(SouthCADJNI.new_TvAnimationContainer_TvActorBasis__SWIG_0(), true);
		}

		/**
		 * A null point or axis reaches the native constructor as address 0 through getCPtr.
		 */
		public TvActorBasis(GePoint3d aPoint, GeVector3d pX, GeVector3d pY, GeVector3d pZ) {
			this(SouthCADJNI.new_TvAnimationContainer_TvActorBasis__SWIG_2(GePoint3d.getCPtr(aPoint), aPoint, GeVector3d.getCPtr(pX), pX, GeVector3d.getCPtr(pY), pY, GeVector3d.getCPtr(pZ), pZ), true);
		}

		public TvActorBasis(GePoint3d aPoint) {
			this(SouthCADJNI.new_TvAnimationContainer_TvActorBasis__SWIG_1(GePoint3d.getCPtr(aPoint), aPoint), true);
		}

	}

	/**
	 * Native address of the container as this type; the superclass receives the upcast address
	 * instead, so the two values can differ.
	 */
	private transient long swigCPtr;

	protected TvAnimationContainer(long plCPtr, boolean pbCMemOwn) {
		// The upcast comes first so TvHandledObject stores the address that matches its own native
		// type.
		super(SouthCADJNI.TvAnimationContainer_SWIGUpcast(plCPtr), pbCMemOwn);
		swigCPtr = plCPtr;
	}

	protected static long getCPtr(TvAnimationContainer plObj) {
		return (plObj == null) ? 0 : plObj.swigCPtr;
	}

	/**
	 * Widest overload; the shorter ones below call separate native entry points and leave the
	 * omitted trailing values to the native side. A null actor, action or basis is passed as
	 * address 0.
	 */
	public TvResult addAnimation(TvSubItemPath pActor, TvAnimationActionId pAction, int pRepeats, long mSecStart, TvAnimationContainer.TvActorBasis pBasis, boolean pbFastEntityTransform) {
		return TvResult.swigToEnum(SouthCADJNI.TvAnimationContainer_addAnimation__SWIG_0(swigCPtr, this, TvSubItemPath.getCPtr(pActor), pActor, TvAnimationActionId.getCPtr(pAction), pAction, pRepeats, mSecStart, TvAnimationContainer.TvActorBasis.getCPtr(pBasis), pBasis, pbFastEntityTransform));
	}

	public TvResult addAnimation(TvSubItemPath pActor, TvAnimationActionId pAction, int pRepeats, long mSecStart, TvAnimationContainer.TvActorBasis pBasis) {
		return TvResult.swigToEnum(SouthCADJNI.TvAnimationContainer_addAnimation__SWIG_1(swigCPtr, this, TvSubItemPath.getCPtr(pActor), pActor, TvAnimationActionId.getCPtr(pAction), pAction, pRepeats, mSecStart, TvAnimationContainer.TvActorBasis.getCPtr(pBasis), pBasis));
	}

	public TvResult addAnimation(TvSubItemPath pActor, TvAnimationActionId pAction, int pRepeats, long mSecStart) {
		return TvResult.swigToEnum(SouthCADJNI.TvAnimationContainer_addAnimation__SWIG_2(swigCPtr, this, TvSubItemPath.getCPtr(pActor), pActor, TvAnimationActionId.getCPtr(pAction), pAction, pRepeats, mSecStart));
	}

	public TvResult addAnimation(TvSubItemPath pActor, TvAnimationActionId pAction, int pRepeats) {
		return TvResult.swigToEnum(SouthCADJNI.TvAnimationContainer_addAnimation__SWIG_3(swigCPtr, this, TvSubItemPath.getCPtr(pActor), pActor, TvAnimationActionId.getCPtr(pAction), pAction, pRepeats));
	}

	public TvResult addAnimation(TvSubItemPath pActor, TvAnimationActionId pAction) {
		return TvResult.swigToEnum(SouthCADJNI.TvAnimationContainer_addAnimation__SWIG_4(swigCPtr, this, TvSubItemPath.getCPtr(pActor), pActor, TvAnimationActionId.getCPtr(pAction), pAction));
	}

	public long currentTime() {
		return SouthCADJNI.TvAnimationContainer_currentTime(swigCPtr, this);
	}

	/**
	 * Frees the native container only when owned and zeroes this class's pointer, then calls the
	 * superclass delete for its own pointer; a repeat call skips the native free here because
	 * swigCPtr is already zero.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				SouthCADJNI.delete_TvAnimationContainer(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	protected void finalize() {
		delete();
	}

	/**
	 * The iterator wrapper owns its native object, so it needs delete or finalize; removeAnimation
	 * takes it to remove an entry.
	 */
	public TvAnimationIterator getAnimationIterator() {
		return new TvAnimationIterator(SouthCADJNI.TvAnimationContainer_getAnimationIterator(swigCPtr, this), true);
	}

	public String getName() {
		return SouthCADJNI.TvAnimationContainer_getName(swigCPtr, this);
	}

	public boolean getNeedSaveInFile() {
		return SouthCADJNI.TvAnimationContainer_getNeedSaveInFile(swigCPtr, this);
	}

	public TvResult removeAnimation(TvAnimationIterator pIt) {
		return TvResult.swigToEnum(SouthCADJNI.TvAnimationContainer_removeAnimation(swigCPtr, this, TvAnimationIterator.getCPtr(pIt), pIt));
	}

	public TvResult removeAnimations(TvSubItemPath pActor) {
		return TvResult.swigToEnum(SouthCADJNI.TvAnimationContainer_removeAnimations__SWIG_0(swigCPtr, this, TvSubItemPath.getCPtr(pActor), pActor));
	}

	public TvResult removeAnimations() {
		return TvResult.swigToEnum(SouthCADJNI.TvAnimationContainer_removeAnimations__SWIG_1(swigCPtr, this));
	}

	public TvResult reset() {
		return TvResult.swigToEnum(SouthCADJNI.TvAnimationContainer_reset(swigCPtr, this));
	}

	public TvResult setCurrentTime(long time) {
		return TvResult.swigToEnum(SouthCADJNI.TvAnimationContainer_setCurrentTime(swigCPtr, this, time));
	}

	public TvResult setName(String plScrName) {
		return TvResult.swigToEnum(SouthCADJNI.TvAnimationContainer_setName(swigCPtr, this, plScrName));
	}

	/**
	 * The total is written into the caller's UIntResult rather than returned; the boolean is the
	 * native call's own result.
	 */
	public boolean totalTime(UIntResult pTotalTime) {
		return SouthCADJNI.TvAnimationContainer_totalTime(swigCPtr, this, UIntResult.getCPtr(pTotalTime), pTotalTime);
	}

	public TvResult validateAnimations() {
		return TvResult.swigToEnum(SouthCADJNI.TvAnimationContainer_validateAnimations(swigCPtr, this));
	}

	public TvAnimationContainer() {
		this(SouthCADJNI.new_TvAnimationContainer(), true);
	}

}
