/*
 * Wraps a native identifier of an animation container and opens it, either with a given TvOpenMode
 * or without one, each time returning a new owning TvAnimationContainer. Like the other wrappers,
 * it keeps its own native address beside the upcast one held by TvId.
 */
package com.garnovex.cadx;

public class TvAnimationContainerId extends TvId {

	private transient long swigCPtr;

	protected TvAnimationContainerId(long plCPtr, boolean pbCMemOwn) {
		super(SouthCADJNI.TvAnimationContainerId_SWIGUpcast(plCPtr), pbCMemOwn);
		swigCPtr = plCPtr;
	}

	protected static long getCPtr(TvAnimationContainerId plObj) {
		return (plObj == null) ? 0 : plObj.swigCPtr;
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				SouthCADJNI.delete_TvAnimationContainerId(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	protected void finalize() {
		delete();
	}

	/**
	 * The mode is sent as its native int through swigValue, so a null mode throws
	 * NullPointerException before any native call.
	 */
	public TvAnimationContainer openObject(TvOpenMode pMode) {
		return new TvAnimationContainer(SouthCADJNI.TvAnimationContainerId_openObject__SWIG_0(swigCPtr, this, pMode.swigValue()), true);
	}

	public TvAnimationContainer openObject() {
		return new TvAnimationContainer(SouthCADJNI.TvAnimationContainerId_openObject__SWIG_1(swigCPtr, this), true);
	}

	public TvAnimationContainerId() {
		this(SouthCADJNI.new_TvAnimationContainerId(), true);
	}

}
