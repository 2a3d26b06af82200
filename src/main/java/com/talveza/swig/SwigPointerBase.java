/*
 * Holds a raw native address without tracking ownership or ever freeing it; cMemoryOwn is accepted
 * but ignored, and getCPtr and getCPointer both return 0 for null.
 */
package com.talveza.swig;

public class SwigPointerBase {
  private transient long swigPtr;

  protected SwigPointerBase(long cPtr, boolean cMemoryOwn) {
    swigPtr = cPtr;
  }

  protected static long getCPtr(SwigPointerBase obj) {
    return (obj == null) ? 0 : obj.swigPtr;
  }

  protected static long getCPointer(SwigPointerBase obj) {
    return (obj == null) ? 0 : obj.swigPtr;
  }

  protected SwigPointerBase() {
    this.swigPtr = 0;
  }

}
