/*
 * Holds one native record by its address and gives Java only its lifecycle. The public constructor
 * allocates the record and owns it, and delete, called directly or from finalize, frees an owned
 * record once.
 */
package com.garnovex.southdecodegnss;

public class _EnhancedSolPosition {
  /**
   * Native address of the record; zero once delete has run.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _EnhancedSolPosition(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_EnhancedSolPosition obj) {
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
        SouthDecodeGNSSlibJNI.delete__EnhancedSolPosition(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public _EnhancedSolPosition() {
    this(SouthDecodeGNSSlibJNI.new__EnhancedSolPosition(), true);
  }

}
