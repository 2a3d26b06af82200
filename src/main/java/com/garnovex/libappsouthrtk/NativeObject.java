/*
 * Wraps a native pointer held as a long; getCPtr maps a null object to 0.
 */
package com.garnovex.libappsouthrtk;

public class NativeObject {
  private transient long swigCPtr;

  protected NativeObject(long cPtr, boolean ignoreMe) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeObject obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected NativeObject() {
    swigCPtr = 0;
  }
}
