/*
 * Wraps a native options record with one singleSelect flag, read and written through SouthCADJNI
 * field accessors. The wrapper frees the record on delete or finalize only when it owns it.
 */
package com.garnovex.cadx;

public class TvSelectOptions {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TvSelectOptions(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvSelectOptions obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * This class has no wrapper superclass, so ownership is tracked here and clearing the address
   * completes the cleanup.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvSelectOptions(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean getSingleSelect() {
    return SouthCADJNI.TvSelectOptions_singleSelect_get(swigCPtr, this);
  }

  public void setSingleSelect(boolean value) {
    SouthCADJNI.TvSelectOptions_singleSelect_set(swigCPtr, this, value);
  }

  public  TvSelectOptions()  {
    this(SouthCADJNI.new_TvSelectOptions(), true);
  }

}
