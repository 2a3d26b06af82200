/*
 * Wraps a native pointer. With only a protected constructor, instances come from code such as
 * TransformParam.getProj.
 */
package com.garnovex.coordtflib;

public class ProjHandle {
  private transient long nativePtr;
  protected transient boolean memoryOwned;

  protected ProjHandle(long ptr, boolean memoryOwned) {
    this.memoryOwned = memoryOwned;
    nativePtr = ptr;
  }

  protected static long getCPtr(ProjHandle obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (memoryOwned) {
        memoryOwned=false;
        // Runs while nativePtr is still set, so the facade can still read it through getCPtr; the
        // pointer is cleared only afterwards.
        CoordTfFacade.deleteProj(this);
      }
      nativePtr=0;
    }
  }

  protected void finalize() {
    delete();
  }

}
