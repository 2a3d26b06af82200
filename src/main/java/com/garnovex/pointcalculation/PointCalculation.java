/*
 * Wraps one native calculation object behind a Java handle. The public constructor creates that
 * object and takes ownership, and each method forwards its arguments plus this object's handle to
 * PointCalLibJNI. delete(), or the finalizer, releases the object at most once. Argument wrappers
 * are passed as address plus object, with address 0 for a null argument.
 */
package com.garnovex.pointcalculation;

public class PointCalculation {
  /**
   * Only a wrapper with owned true ever calls delete_PointCalculation.
   */
  protected transient boolean owned;
  /**
   * Address of the native object, set to 0 by delete(); methods called afterwards pass that 0 to
   * native code.
   */
  private transient long nativeHandle;

  protected PointCalculation(long nativeHandle, boolean memoryOwn) {
    owned = memoryOwn;
    this.nativeHandle = nativeHandle;
  }

  /**
   * Maps null to address 0, so a caller can pass a missing object without a NullPointerException
   * being raised here.
   */
  protected static long getHandle(PointCalculation obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  protected void finalize() { delete(); }

  /**
   * Synchronized, so two concurrent calls cannot both see owned as true. owned is cleared before
   * the native free and the handle is zeroed after it, so a repeat call does nothing.
   */
  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        PointCalLibJNI.delete_PointCalculation(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public void initLmFile(String strDllName) {
    PointCalLibJNI.PointCalculation_initLmFile(nativeHandle, this, strDllName);
  }

  public boolean init(String strPath) {
    return PointCalLibJNI.PointCalculation_init(nativeHandle, this, strPath);
  }

  /**
   * Returns only the native boolean. The TiePoint is passed by address, so native code works on
   * the same record the caller holds.
   */
  public boolean calculate(TiePoint c2DPointsWithID) {
    return PointCalLibJNI.PointCalculation_calculation(
        nativeHandle, this, TiePoint.getCPtr(c2DPointsWithID),
        c2DPointsWithID);
  }

  public boolean getPreCheckFast(String strImagePath, PreCheck infos,
                                 PreCheckPoint three) {
    return PointCalLibJNI.PointCalculation_getPreCheckFast(
        nativeHandle, this, strImagePath, PreCheck.getHandle(infos), infos,
        PreCheckPoint.getHandle(three), three);
  }

  public boolean getPreCheck(PreCheck infos, PreCheckPoint three) {
    return PointCalLibJNI.PointCalculation_getPreCheck(
        nativeHandle, this, PreCheck.getHandle(infos), infos,
        PreCheckPoint.getHandle(three), three);
  }

  public void updatePreCheck(PreCheckPoint three) {
    PointCalLibJNI.PointCalculation_updatePreCheck(
        nativeHandle, this, PreCheckPoint.getHandle(three), three);
  }

  public boolean getEpipolarLine(PreCheck infos, PreChecks otherInfos) {
    return PointCalLibJNI.PointCalculation_getEpipolarLine(
        nativeHandle, this, PreCheck.getHandle(infos), infos,
        PreChecks.getCPtr(otherInfos), otherInfos);
  }

  public double getBaseLineLength(int view1, int view2) {
    return PointCalLibJNI.PointCalculation_getBaseLineLength(nativeHandle, this,
                                                             view1, view2);
  }

  public double getAngleBetweenRay(int view1, double x1, double y1, int view2,
                                   double x2, double y2) {
    return PointCalLibJNI.PointCalculation_getAngleBetweenRay(
        nativeHandle, this, view1, x1, y1, view2, x2, y2);
  }

  public boolean calculateENU(TiePoint c2DPointsWithID) {
    return PointCalLibJNI.PointCalculation_calculationENU(
        nativeHandle, this, TiePoint.getCPtr(c2DPointsWithID),
        c2DPointsWithID);
  }

  public boolean getPreCheckFastENU(String strImagePath, PreCheck infos,
                                    PreCheckPoint three) {
    return PointCalLibJNI.PointCalculation_getPreCheckFastENU(
        nativeHandle, this, strImagePath, PreCheck.getHandle(infos), infos,
        PreCheckPoint.getHandle(three), three);
  }

  public boolean getPreCheckENU(PreCheck infos, PreCheckPoint three) {
    return PointCalLibJNI.PointCalculation_getPreCheckENU(
        nativeHandle, this, PreCheck.getHandle(infos), infos,
        PreCheckPoint.getHandle(three), three);
  }

  public void updatePreCheckENU(PreCheckPoint three) {
    PointCalLibJNI.PointCalculation_updatePreCheckENU(
        nativeHandle, this, PreCheckPoint.getHandle(three), three);
  }

  /**
   * Passes true as the ownership flag, so the returned ViewMessages, not this object, is marked as
   * owning that native collection.
   */
  public ViewMessages getAllViewMessages() {
    return new ViewMessages(
        PointCalLibJNI.PointCalculation_getAllViewMessages(nativeHandle, this),
        true);
  }

  /**
   * Creates the native object and owns it; the protected constructor is how an existing address
   * can be wrapped without taking ownership.
   */
  public PointCalculation() {
    this(PointCalLibJNI.new_PointCalculation(), true);
  }
}
