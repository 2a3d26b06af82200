/*
 * Java handle on a native vector of tagNodeText elements: only the native address and an ownership
 * flag live in Java, and size and get call through southCurveLibJNI.
 */
package com.garnovex.curvelib;

public class VectorNodeText {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VectorNodeText(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorNodeText obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native vector when the handle is garbage-collected, if delete was not called first.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Only an owning handle frees the vector; a borrowed one just forgets its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCurveLibJNI.delete_VectorNodeText(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VectorNodeText() {
    this(southCurveLibJNI.new_VectorNodeText(), true);
  }

  public long size() {
    return southCurveLibJNI.VectorNodeText_size(swigCPtr, this);
  }

  public tagNodeText get(int i) {
    // The element wrapper does not own its memory, which belongs to this vector, so it should not
    // be used once the vector is deleted.
    return new tagNodeText(southCurveLibJNI.VectorNodeText_get(swigCPtr, this, i), false);
  }
}
