/*
 * Owns or borrows one native record by its address and offers no field access. It only supports
 * creation through the public constructor and release through delete or finalize.
 */
package com.garnovex.southdecodegnss;

public class _GloPseudorangDiffDATA {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _GloPseudorangDiffDATA(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to a zero address, so callers can pass a missing object across JNI without a
   * NullPointerException.
   */
  protected static long getCPtr(_GloPseudorangDiffDATA obj) {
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
        SouthDecodeGNSSlibJNI.delete__GloPseudorangDiffDATA(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public _GloPseudorangDiffDATA() {
    this(SouthDecodeGNSSlibJNI.new__GloPseudorangDiffDATA(), true);
  }

}
