/*
 * Reads one stored animation at the iterator's position: actor path, action, basis, repeat count,
 * start time and fast-transform flag, matching the arguments of TvAnimationContainer.addAnimation.
 * TvAnimationContainer.getAnimationIterator creates it, and TvAnimationContainer.removeAnimation
 * takes it back to remove the entry.
 */
package com.garnovex.cadx;

public class TvAnimationIterator extends TvObjectIterator {

	private transient long swigCPtr;

	protected TvAnimationIterator(long plCPtr, boolean pbCMemOwn) {
		super(SouthCADJNI.TvAnimationIterator_SWIGUpcast(plCPtr), pbCMemOwn);
		swigCPtr = plCPtr;
	}

	protected static long getCPtr(TvAnimationIterator plObj) {
		return (plObj == null) ? 0 : plObj.swigCPtr;
	}

	/**
	 * Each call builds a new owning wrapper, so each result needs its own delete or is freed at
	 * finalize.
	 */
	public TvAnimationActionId action() {
		return new TvAnimationActionId(SouthCADJNI.TvAnimationIterator_action(swigCPtr, this), true);
	}

	public TvSubItemPath actor() {
		return new TvSubItemPath(SouthCADJNI.TvAnimationIterator_actor(swigCPtr, this), true);
	}

	/**
	 * Uses TvActorBasis's protected constructor, which is reachable because both classes share a
	 * package.
	 */
	public TvAnimationContainer.TvActorBasis basis() {
		return new TvAnimationContainer.TvActorBasis(SouthCADJNI.TvAnimationIterator_basis(swigCPtr, this), true);
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				SouthCADJNI.delete_TvAnimationIterator(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	protected void finalize() {
		delete();
	}

	public boolean isFastEntityTransform() {
		return SouthCADJNI.TvAnimationIterator_isFastEntityTransform(swigCPtr, this);
	}

	public int repeats() {
		return SouthCADJNI.TvAnimationIterator_repeats(swigCPtr, this);
	}

	public long timeStart() {
		return SouthCADJNI.TvAnimationIterator_timeStart(swigCPtr, this);
	}

	public TvAnimationIterator() {
		this(SouthCADJNI.new_TvAnimationIterator(), true);
	}

}
