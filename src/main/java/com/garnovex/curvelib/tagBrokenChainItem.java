/*
 * Java handle on a native broken-chain item: no field accessors appear here, so from Java the item
 * can only be created, passed by address through getCPtr, and freed.
 */
package com.garnovex.curvelib;

public class tagBrokenChainItem {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected tagBrokenChainItem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(tagBrokenChainItem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the item only when this handle owns it, which is the case after the public constructor,
   * then zeroes the address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCurveLibJNI.delete_tagBrokenChainItem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public tagBrokenChainItem() {
    this(southCurveLibJNI.new_tagBrokenChainItem(), true);
  }
}
