/*
 * Base wrapper that holds the native pointer and the ownership flag shared by all stake managers,
 * and exposes their common settings: make type, start mileage, mileage interval, map range and
 * clearing. Each subclass keeps its own pointer and calls release here last.
 */
package com.garnovex.curvelib;

public class CStakeManage {
  /**
   * Shared with every subclass; whichever release runs first clears it, so only one class level
   * deletes the native object.
   */
  protected boolean memoryOwned;
  /**
   * Base-level pointer; subclasses supply an upcast value through the protected constructor.
   */
  private long manageHandle;

  protected CStakeManage(long cPtr, boolean cMemoryOwn) {
    memoryOwned = cMemoryOwn;
    manageHandle = cPtr;
  }

  protected static long getCPtr(CStakeManage obj) {
    return (obj == null) ? 0 : obj.manageHandle;
  }

  public void clearFile() {
    southCurveLibJNI.CStakeManage_ClearFile(manageHandle, this);
  }

  public eMakeType getMakeType() {
    return eMakeType.swigToEnum(southCurveLibJNI.CStakeManage_GetMakeType(manageHandle, this));
  }

  /**
   * The four bounds come back through arrays, and bCurrentLine goes to native code unchanged.
   */
  public boolean getMapRange(double[] minX, double[] minY, double[] maxX, double[] maxY, boolean bCurrentLine) {
    return southCurveLibJNI.CStakeManage_GetMapRange(manageHandle, this, minX, minY, maxX, maxY, bCurrentLine);
  }

  public double getMileageInterval() {
    return southCurveLibJNI.CStakeManage_GetMileageInterval(manageHandle, this);
  }

  public double getStartMileage() {
    return southCurveLibJNI.CStakeManage_GetStartMileage(manageHandle, this);
  }

  public void setMakeType(eMakeType type) {
    southCurveLibJNI.CStakeManage_SetMakeType(manageHandle, this, type.swigValue());
  }

  @Override
  protected void finalize() {
    release();
  }

  public void setMileageInterval(double interval) {
    southCurveLibJNI.CStakeManage_SetMileageInterval(manageHandle, this, interval);
  }

  public void setStartMileage(double startMileage) {
    southCurveLibJNI.CStakeManage_SetStartMileage(manageHandle, this, startMileage);
  }

  // Frees the native object only when this wrapper owns it.
  public synchronized void release() {
    // Zeroing manageHandle makes any later release call, including one from finalize, do nothing.
    if (manageHandle != 0) {
      if (memoryOwned) {
        memoryOwned = false;
        southCurveLibJNI.delete_CStakeManage(manageHandle);
      }
      manageHandle = 0;
    }
  }

  public CStakeManage() {
    this(southCurveLibJNI.new_CStakeManage(), true);
  }

}
