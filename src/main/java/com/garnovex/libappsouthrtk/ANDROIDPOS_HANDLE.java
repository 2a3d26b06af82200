package com.garnovex.libappsouthrtk;

/**
 * Opaque handle of one phone RTK/PPP engine instance (SWIG-generated form for an opaque pointer).
 */
public class ANDROIDPOS_HANDLE {
  private transient long swigCPtr;

  protected ANDROIDPOS_HANDLE(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected ANDROIDPOS_HANDLE() {
    swigCPtr = 0;
  }

  protected static long getCPtr(ANDROIDPOS_HANDLE obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
