package com.garnovex.southcxxlib.dicsvg;

/**
 * Time-of-day value of an SVG coordinate record (local or UTC), held by the native library.
 */
public class SVGTime {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SVGTime(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SVGTime obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southdicsvgJNI.delete_SVGTime(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SVGTime() {
    this(southdicsvgJNI.new_SVGTime(), true);
  }
}
