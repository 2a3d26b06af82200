/*
 * Java handle on a native coordinate-transformation object, reached through the JNI class
 * southCoordtransformJNI. The public constructor allocates the native object and owns it. Setters
 * pass ellipsoid, seven- and four-parameter, height-fitting, vertical-balancing, correction and
 * grid settings to it. Conversions between the XYZ, BLH and xyh forms write their results into
 * caller-supplied arrays, and getters wrap native objects in new owning wrappers. delete, run
 * directly or from finalize, frees the native object once and zeroes the pointer; after that,
 * every method passes zero to native code.
 */
package com.garnovex.coordtransform;

import com.garnovex.core.transform.compatible.projection.ElvCalcType;
import com.garnovex.core.transform.compatible.projection.ProjectType;

public class CCoordTransform {
  /**
   * Native address of the object; 0 once delete has run.
   */
  private long swigCPtr;
  // Whether this wrapper owns the native object and must delete it.
  protected boolean swigCMemOwn;

  /**
   * Wraps an existing native pointer. cMemoryOwn decides whether delete frees it, so a pointer
   * this wrapper must not free is passed with false.
   */
  protected CCoordTransform(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Static, so callers can get the pointer of a possibly null argument; null maps to 0.
   */
  protected static long getCPtr(CCoordTransform obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Clears the ownership flag before the native delete and zeroes the pointer afterwards, so a
   * second call, or finalize after an explicit call, does nothing. Because the method is
   * synchronized, two threads cannot free the same object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCoordtransformJNI.delete_CCoordTransform(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Allocates a new native object and takes ownership of it.
   */
  public CCoordTransform() {
    this(southCoordtransformJNI.new_CCoordTransform(), true);
  }

  public void setSourceEllipsoidPar(double e, double f, String sz_ellname) {
    // Each native call gets both the pointer and this. Passing the wrapper keeps it reachable
    // during the call, so finalize cannot free the object mid-call.
    southCoordtransformJNI.CCoordTransform_SetSouceEllipsoidPar__SWIG_0(swigCPtr, this, e, f, sz_ellname);
  }

  public void setSourceEllipsoidPar(EllipsoidPar sourceParam) {
    // Passes the argument's native pointer along with the argument itself, which keeps the
    // argument alive until the call returns.
    southCoordtransformJNI.CCoordTransform_SetSouceEllipsoidPar__SWIG_1(swigCPtr, this, EllipsoidPar.getCPtr(sourceParam), sourceParam);
  }

  public void setVerBalancingPar(VerBalanParm param) {
    southCoordtransformJNI.CCoordTransform_SetVerBalancingPar(swigCPtr, this, VerBalanParm.getNativePtr(param), param);
  }

  public void xyzToBlh(double dx, double dy, double dz, double[] dL, double[] dB, double[] dH) {
    // The output values come back through the three arrays rather than a return value, so the
    // caller must allocate the arrays before the call.
    southCoordtransformJNI.CCoordTransform_XYZtoBLH(swigCPtr, this, dx, dy, dz, dL, dB, dH);
  }

  public void xyzToBlh2(double x, double y, double z, double[] pL, double[] pB, double[] pH) {
    // The _2 variant goes to a separate native entry point with the same argument shape as
    // xyzToBlh.
    southCoordtransformJNI.CCoordTransform_XYZtoBLH_2(swigCPtr, this, x, y, z, pL, pB, pH);
  }

  public void xyzToXyz(double dx, double dy, double dz, double[] x, double[] y, double[] z) {
    southCoordtransformJNI.CCoordTransform_XYZtoXYZ(swigCPtr, this, dx, dy, dz, x, y, z);
  }

  public void xyzToXyz2(double x, double y, double z, double[] pX, double[] pY, double[] pZ) {
    southCoordtransformJNI.CCoordTransform_XYZtoXYZ_2(swigCPtr, this, x, y, z, pX, pY, pZ);
  }

  public void xyzToXyh(double x, double y, double z, double[] pXx, double[] py, double[] pH) {
    southCoordtransformJNI.CCoordTransform_XYZtoxyh(swigCPtr, this, x, y, z, pXx, py, pH);
  }

  public void xyzToXyh2(double x, double y, double z, double[] pXx, double[] py, double[] pH) {
    southCoordtransformJNI.CCoordTransform_XYZtoxyh_2(swigCPtr, this, x, y, z, pXx, py, pH);
  }

  public boolean loadGridFile(String szgridPathName) {
    return southCoordtransformJNI.CCoordTransform_LoadGridFile(swigCPtr, this, szgridPathName);
  }

  public void xyhToBlh(double x, double y, double h, double[] pL, double[] pB, double[] pH) {
    southCoordtransformJNI.CCoordTransform_xyhtoBLH(swigCPtr, this, x, y, h, pL, pB, pH);
  }

  public void xyhToBlh2(double dx, double dy, double dH, double[] pL, double[] pB, double[] pH) {
    southCoordtransformJNI.CCoordTransform_xyhtoBLH_2(swigCPtr, this, dx, dy, dH, pL, pB, pH);
  }

  public void xyhToXyz(double x, double y, double h, double[] pX, double[] pY, double[] pZ) {
    southCoordtransformJNI.CCoordTransform_xyhtoXYZ(swigCPtr, this, x, y, h, pX, pY, pZ);
  }

  public void xyhToXyz2(double x, double y, double h, double[] pX, double[] pY, double[] pZ) {
    southCoordtransformJNI.CCoordTransform_xyhtoXYZ_2(swigCPtr, this, x, y, h, pX, pY, pZ);
  }

  public void xyhToXyh(double x, double y, double h, double[] pX, double[] py, double[] pH) {
    southCoordtransformJNI.CCoordTransform_xyhtoxyh(swigCPtr, this, x, y, h, pX, py, pH);
  }

  public void xyhToXyh2(double x, double y, double h, double[] pX, double[] py, double[] pH) {
    southCoordtransformJNI.CCoordTransform_xyhtoxyh_2(swigCPtr, this, x, y, h, pX, py, pH);
  }

  public void blhToBlh(double L, double dB, double dH, double[] pL, double[] pB, double[] pH) {
    southCoordtransformJNI.CCoordTransform_BLHtoBLH(swigCPtr, this, L, dB, dH, pL, pB, pH);
  }

  public void blhToBlh2(double dL, double dB, double dH, double[] pL, double[] pB, double[] pH) {
    southCoordtransformJNI.CCoordTransform_BLHtoBLH_2(swigCPtr, this, dL, dB, dH, pL, pB, pH);
  }

  public void blhToXyz(double L, double B, double H, double[] pX, double[] pY, double[] pZ) {
    southCoordtransformJNI.CCoordTransform_BLHtoXYZ(swigCPtr, this, L, B, H, pX, pY, pZ);
  }

  public void blhToXyz2(double L, double B, double H, double[] pX, double[] pY, double[] pZ) {
    southCoordtransformJNI.CCoordTransform_BLHtoXYZ_2(swigCPtr, this, L, B, H, pX, pY, pZ);
  }

  public void blhToXyh(double dL, double dB, double dH, double[] pX, double[] pY, double[] pZ) {
    southCoordtransformJNI.CCoordTransform_BLHtoxyh(swigCPtr, this, dL, dB, dH, pX, pY, pZ);
  }

  public void blhToXyh2(double iL, double iB, double iH, double[] x, double[] y, double[] z) {
    southCoordtransformJNI.CCoordTransform_BLHtoxyh_2(swigCPtr, this, iL, iB, iH, x, y, z);
  }

  public void setCorrectPar(CorrectParm param) {
    southCoordtransformJNI.CCoordTransform_SetCorrectPar(swigCPtr, this, CorrectParm.getCPtr(param), param);
  }

  public CorrectParm getCorrectPar() {
    // Wraps the returned pointer with ownership true, so each call yields a separate wrapper whose
    // delete or finalize frees that native object.
    return new CorrectParm(southCoordtransformJNI.CCoordTransform_GetCorrectPar(swigCPtr, this), true);
  }

  public void setGridFile(double x, double y, double xfactor, double yfactor, double deltaX, double deltaY, int xNum, int yNum, double RotateAngle, float[] pParam) {
    // Forwards every argument, including the float array pParam, to native code in one call, with
    // no checks on the Java side.
    southCoordtransformJNI.CCoordTransform_SetGridFile(swigCPtr, this, x, y, xfactor, yfactor, deltaX, deltaY, xNum, yNum, RotateAngle, pParam);
  }

  public void setDestEllipsoidPar(double e, double f, String sz_ellname) {
    southCoordtransformJNI.CCoordTransform_SetDestEllipsoidPar__SWIG_0(swigCPtr, this, e, f, sz_ellname);
  }

  public void setDestEllipsoidPar(EllipsoidPar sourceParam) {
    southCoordtransformJNI.CCoordTransform_SetDestEllipsoidPar__SWIG_1(swigCPtr, this, EllipsoidPar.getCPtr(sourceParam), sourceParam);
  }

  public void setSevenPar(TranParm sevenparam) {
    southCoordtransformJNI.CCoordTransform_SetSevenPar(swigCPtr, this, TranParm.getNativePtr(sevenparam), sevenparam);
  }

  public ProjectType getProjectType() {
    return ProjectType.fromValue(southCoordtransformJNI.CCoordTransform_GetProjectType(swigCPtr, this));
  }

  public EllipsoidPar getSourceEllipsoidPar() {
    return new EllipsoidPar(southCoordtransformJNI.CCoordTransform_GetSouceEllipsoidPar(swigCPtr, this), true);
  }

  public FitParm getHeightFittingPar() {
    return new FitParm(southCoordtransformJNI.CCoordTransform_GetHeightFittingPar(swigCPtr, this), true);
  }

  public void setFourPar(TranParm4 fourparam) {
    southCoordtransformJNI.CCoordTransform_SetFourPar(swigCPtr, this, TranParm4.getNativePtr(fourparam), fourparam);
  }

  public EllipsoidPar getDestEllipsoidPar() {
    return new EllipsoidPar(southCoordtransformJNI.CCoordTransform_GetDestEllipsoidPar(swigCPtr, this), true);
  }

  public TranParm getSevenPar() {
    return new TranParm(southCoordtransformJNI.CCoordTransform_GetSevenPar(swigCPtr, this), true);
  }

  public void setHeightFittingPar(FitParm fitparam) {
    southCoordtransformJNI.CCoordTransform_SetHeightFittingPar(swigCPtr, this, FitParm.getCPtr(fitparam), fitparam);
  }

  public boolean getEllipsoidByIndex(int eyyInd, EllipsoidPar outEllipsoidPar) {
    // Fills the caller's outEllipsoidPar through its native pointer instead of returning a new
    // wrapper; the boolean is the native call's result.
    return southCoordtransformJNI.CCoordTransform_GetEllipsoidByIndex(swigCPtr, this, eyyInd, EllipsoidPar.getCPtr(outEllipsoidPar), outEllipsoidPar);
  }

  public TranParm4 getFourPar() {
    return new TranParm4(southCoordtransformJNI.CCoordTransform_GetFourPar(swigCPtr, this), true);
  }

  public VerBalanParm getVerBalancingPar() {
    return new VerBalanParm(southCoordtransformJNI.CCoordTransform_GetVerBalancingPar(swigCPtr, this), true);
  }

  public void setElvCalcType(ElvCalcType type) {
    // Sends the enum's int from getValue(), so a null type throws NullPointerException before any
    // native call.
    southCoordtransformJNI.CCoordTransform_SetElvCalcType(swigCPtr, this, type.getValue());
  }

  public ElvCalcType getElvCalcType() {
    // Maps the native int back with ElvCalcType.fromValue, the reverse of setElvCalcType.
    return ElvCalcType.fromValue(southCoordtransformJNI.CCoordTransform_GetElvCalcType(swigCPtr, this));
  }

  public String getLibVersion() {
    return southCoordtransformJNI.CCoordTransform_GetLibVersion(swigCPtr, this);
  }

}
