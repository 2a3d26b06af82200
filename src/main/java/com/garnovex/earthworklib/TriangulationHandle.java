/*
 * Wraps the native triangulation handle passed to EarthworkApi's triangulation calls, and its only
 * field accessors are getUnused and setUnused. delete frees the handle only when owned; handles
 * from EarthworkApi_CreateTriangulation are not owned, so they are released through
 * EarthworkApi_DeleteTriangulation instead.
 */
package com.garnovex.earthworklib;

public class TriangulationHandle {
  private transient long nativePtr;
  protected transient boolean owned;

  protected TriangulationHandle(long nativePtr, boolean owned) {
    this.owned = owned;
    this.nativePtr = nativePtr;
  }

  protected static long getCPtr(TriangulationHandle obj) {
    if (obj == null) {
      return 0;
    }
    return obj.nativePtr;
  }

  public synchronized void delete() {
    long ptr = nativePtr;
    if (ptr != 0) {
      if (owned) {
        owned = false;
        EarthworkJNI.delete_TriangulationHandle(ptr);
      }
      nativePtr = 0;
    }
  }

  public int getUnused() {
    return EarthworkJNI.TriangulationHandle_unused_get(nativePtr, this);
  }

  public void setUnused(int value) {
    EarthworkJNI.TriangulationHandle_unused_set(nativePtr, this, value);
  }

  protected void finalize() {
    delete();
  }

  public TriangulationHandle() {
    this(EarthworkJNI.new_TriangulationHandle(), true);
  }
}
