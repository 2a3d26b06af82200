/*
 * Presents a native map from int keys to _GnssSVObs records as a read-only java.util.Map. Lookups
 * call native find and compare the result against end, and entrySet walks from begin to end
 * through the nested Iterator. Only size, containsKey, get and entrySet are overridden, so put and
 * the other AbstractMap writers throw UnsupportedOperationException.
 */
package com.garnovex.southdecodegnss;

public class MapIntGnssSVObs extends java.util.AbstractMap<Integer, _GnssSVObs> {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MapIntGnssSVObs(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MapIntGnssSVObs obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_MapIntGnssSVObs(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MapIntGnssSVObs() {
    this(SouthDecodeGNSSlibJNI.new_MapIntGnssSVObs(), true);
  }

  public int size() {
    return SouthDecodeGNSSlibJNI.MapIntGnssSVObs_sizeImpl(swigCPtr, this);
  }

  /**
   * Any key that is not an Integer, null included, answers false without a native call.
   */
  public boolean containsKey(Object key) {
    if (!(key instanceof Integer)) {
      return false;
    }
    return SouthDecodeGNSSlibJNI.MapIntGnssSVObs_containsImpl(swigCPtr, this, (Integer) key);
  }

  /**
   * Example: with keys 3 and 7 stored, get(7) finds a position that is not end and returns its
   * value. get(5) gets end back and returns null, and get("7") returns null before any native
   * call. The returned value proxy does not own its native memory.
   */
  public _GnssSVObs get(Object key) {
    if (!(key instanceof Integer)) {
      return null;
    }
    Iterator itr = find((Integer) key);
    if (itr.isNot(end())) {
      return itr.getValue();
    }
    return null;
  }

  /**
   * Builds a new HashSet snapshot on every call, so later native changes do not show in it and
   * removing from the set leaves the map unchanged. The keySet and values inherited from
   * AbstractMap rebuild the snapshot each time too. HashSet order need not match native order.
   */
  public java.util.Set<java.util.Map.Entry<Integer, _GnssSVObs>> entrySet() {
    java.util.Set<java.util.Map.Entry<Integer, _GnssSVObs>> setToReturn =
        new java.util.HashSet<java.util.Map.Entry<Integer, _GnssSVObs>>();
    Iterator itr = begin();
    final Iterator end = end();
    while (itr.isNot(end)) {
      setToReturn.add(new java.util.AbstractMap.SimpleImmutableEntry<Integer, _GnssSVObs>(itr.getKey(), itr.getValue()));
      itr = itr.getNextUnchecked();
    }
    return setToReturn;
  }

  /**
   * Wraps one native iterator position. Moving forward returns a new Iterator and leaves this one
   * unchanged.
   */
  protected static class Iterator {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Iterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Iterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    private Iterator getNextUnchecked() {
      return new Iterator(SouthDecodeGNSSlibJNI.MapIntGnssSVObs_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    private boolean isNot(Iterator other) {
      return SouthDecodeGNSSlibJNI.MapIntGnssSVObs_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

    private int getKey() {
      return SouthDecodeGNSSlibJNI.MapIntGnssSVObs_Iterator_getKey(swigCPtr, this);
    }

    private _GnssSVObs getValue() {
      return new _GnssSVObs(SouthDecodeGNSSlibJNI.MapIntGnssSVObs_Iterator_getValue(swigCPtr, this), false);
    }
  }

  private Iterator find(int key) {
    return new Iterator(SouthDecodeGNSSlibJNI.MapIntGnssSVObs_find(swigCPtr, this, key), true);
  }

  private Iterator begin() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapIntGnssSVObs_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(SouthDecodeGNSSlibJNI.MapIntGnssSVObs_end(swigCPtr, this), true);
  }

}
