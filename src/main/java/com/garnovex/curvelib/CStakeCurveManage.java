/*
 * Adds curve and straight-line construction to a road wrapper, with each calc method forwarding
 * its coordinates, angles, lengths and mileage to a native routine through the curve-level handle
 * and returning that routine's int unchanged. Because it sits on CRoadManage, one instance holds
 * three handles into the same native object, and release frees the object at this level before the
 * two parent classes clear their handles.
 */
package com.garnovex.curvelib;

public class CStakeCurveManage extends CRoadManage {
  /**
   * Handle used by every calc method; release sets it to 0.
   */
  private long curveHandle;

  protected CStakeCurveManage(long cPtr, boolean cMemoryOwn) {
    super(southCurveLibJNI.CStakeCurveManage_SWIGUpcast(cPtr), cMemoryOwn);
    curveHandle = cPtr;
  }

  protected static long getCurvePtr(CStakeCurveManage obj) {
    return (obj == null) ? 0 : obj.curveHandle;
  }

  @Override
  protected void finalize() {
    release();
  }

  @Override
  public synchronized void release() {
    // For an owned instance, memoryOwned becomes false, delete_CStakeCurveManage runs once and
    // curveHandle becomes 0; CRoadManage.release then sees the flag false and only zeroes
    // roadHandle, and CStakeManage.release does the same for its own handle.
    if (curveHandle != 0) {
      if (memoryOwned) {
        memoryOwned = false;
        southCurveLibJNI.delete_CStakeCurveManage(curveHandle);
      }
      curveHandle = 0;
    }
    super.release();
  }

  /**
   * Neither the inputs nor the returned int are checked in Java; any meaning of the int comes from
   * native code.
   */
  public int calcBy1Point(double P1x, double P1y, double dAngle, double dLength, double lMileage, boolean bL) {
    return southCurveLibJNI.CStakeCurveManage_CalcBy1Point(curveHandle, this, P1x, P1y, dAngle, dLength, lMileage, bL);
  }

  public int calcBy2Point(int iIndex, double dRadius, double dLength1, double dLength2, double P1x, double P1y, double dAngle, boolean bL) {
    return southCurveLibJNI.CStakeCurveManage_CalcBy2Point(curveHandle, this, iIndex, dRadius, dLength1, dLength2, P1x, P1y, dAngle, bL);
  }

  public int calcBy3Point(double P1x, double P1y, double P2x, double P2y, double dRadius, double lMileage) {
    return southCurveLibJNI.CStakeCurveManage_CalcBy3Point(curveHandle, this, P1x, P1y, P2x, P2y, dRadius, lMileage);
  }

  public int calcByIntersectPt(int iIndex, double dLength1, double dLength2, double m, double P1x, double P1y, double dAngle, boolean bL) {
    return southCurveLibJNI.CStakeCurveManage_CalcByIntersectPt(curveHandle, this, iIndex, dLength1, dLength2, m, P1x, P1y, dAngle, bL);
  }

  public int calcLineBy2Points(double P1x, double P1y, double P2x, double P2y) {
    return southCurveLibJNI.CStakeCurveManage_CalcLineBy2Points(curveHandle, this, P1x, P1y, P2x, P2y);
  }

  public int calcLineByAziDist(double P1x, double P1y, double dAngle, double dLength) {
    return southCurveLibJNI.CStakeCurveManage_CalcLineByAziDist(curveHandle, this, P1x, P1y, dAngle, dLength);
  }

  public int calcTransitionCurve(double dScaleXY, double dLength, double dRadius, double dSpiralLength, double lMileage, double nOffset, boolean bPolyLine) {
    return southCurveLibJNI.CStakeCurveManage_CalcTransitionCurve(curveHandle, this, dScaleXY, dLength, dRadius, dSpiralLength, lMileage, nOffset, bPolyLine);
  }

  /**
   * Creates the native object with ownership set.
   */
  public CStakeCurveManage() {
    this(southCurveLibJNI.new_CStakeCurveManage(), true);
  }

}
