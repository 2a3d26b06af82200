/*
 * Walks animation containers: getAnimationContainer turns the current position into a new owning
 * TvAnimationContainerId, which openObject then turns into a container, and seek moves the
 * iterator to a given id. delete releases this level's native object, when owned, before calling
 * the superclass delete.
 */
package com.garnovex.cadx;

public class TvAnimationContainersIterator extends TvObjectIterator {

	private transient long swigCPtr;

	protected TvAnimationContainersIterator(long plCPtr, boolean pbCMemOwn) {
		super(SouthCADJNI.TvAnimationContainersIterator_SWIGUpcast(plCPtr), pbCMemOwn);
		swigCPtr = plCPtr;
	}

	protected static long getCPtr(TvAnimationContainersIterator plObj) {
		return (plObj == null) ? 0 : plObj.swigCPtr;
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				SouthCADJNI.delete_TvAnimationContainersIterator(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	protected void finalize() {
		delete();
	}

	public TvAnimationContainerId getAnimationContainer() {
		return new TvAnimationContainerId(SouthCADJNI.TvAnimationContainersIterator_getAnimationContainer(swigCPtr, this), true);
	}

	/**
	 * A null id is passed as address 0; the outcome comes back as a TvResult rather than an
	 * exception.
	 */
	public TvResult seek(TvAnimationContainerId id) {
		return TvResult.swigToEnum(SouthCADJNI.TvAnimationContainersIterator_seek(swigCPtr, this, TvAnimationContainerId.getCPtr(id), id));
	}

	public TvAnimationContainersIterator() {
		this(SouthCADJNI.new_TvAnimationContainersIterator(), true);
	}

}
