/*
 * Exposes the native surveying adjustment library as static Java methods, each passing its
 * arguments unchanged to the matching native method in surveyingadjustmentLibJNI and returning
 * that result as is, except that startAdjustment and getAdjParam wrap the pointer they get back.
 * startAdjustment yields an AdjustmentHandle, every method taking a handle sends its native
 * pointer along with its other arguments, and endAdjustment hands the handle to the native
 * EndAdjustment call. Wrapper arguments such as Point, ObsData, Circle, Coordinate and
 * VerticalResult travel as their native pointer plus the Java object itself. Nothing is checked in
 * Java: indices, names and file paths reach the native side as given, and its int and boolean
 * results come back unchecked.
 */
package com.garnovex.surveyingadjustment;

public class AdjustmentApi {
  /**
   * Sends the handle object as well as its pointer, so the Java wrapper stays reachable while the
   * native call runs; every handle-taking method here does the same.
   */
  public static boolean getCloseErrorMark(AdjustmentHandle handle) {
    return surveyingadjustmentLibJNI.GetCloseErrorMark(AdjustmentHandle.getNativePointer(handle), handle);
  }

  /**
   * lat, lng and ang go as array references the native code can write into, while i and name are
   * inputs only, since the callee cannot change a Java int or String.
   */
  public static boolean getDirAngleResult(AdjustmentHandle handle, int i, String name, double[] lat, double[] lng, double[] ang) {
    return surveyingadjustmentLibJNI.GetDirAngleResult(AdjustmentHandle.getNativePointer(handle), handle, i, name, lat, lng, ang);
  }

  /**
   * Same split as getDirAngleResult: l, v, m and w are the only arguments that can carry values
   * back, and the boolean is the native result returned unchanged.
   */
  public static boolean getHeightObsResult(AdjustmentHandle handle, int i, String name, double[] l, double[] v, double[] m, double[] w) {
    return surveyingadjustmentLibJNI.GetHeightObsResult(AdjustmentHandle.getNativePointer(handle), handle, i, name, l, v, m, w);
  }

  public static boolean getLengthResult(AdjustmentHandle handle, int i, String name, double[] l, double[] L, double[] m) {
    return surveyingadjustmentLibJNI.GetLengthResult(AdjustmentHandle.getNativePointer(handle), handle, i, name, l, L, m);
  }

  public static int getNetType(AdjustmentHandle handle) {
    return surveyingadjustmentLibJNI.GetNetType(AdjustmentHandle.getNativePointer(handle), handle);
  }

  /**
   * An ObsData whose release() has already run holds pointer 0, and that 0 is what the native side
   * receives here; the same goes for addObsData, setObsData and addObsData2.
   */
  public static int getObsData(AdjustmentHandle handle, int stIndx, String stName, ObsData obsData) {
    return surveyingadjustmentLibJNI.GetObsData(AdjustmentHandle.getNativePointer(handle), handle, stIndx, stName, ObsData.getNativePointer(obsData), obsData);
  }

  public static int getObsDataCount(AdjustmentHandle handle, int stIndx) {
    return surveyingadjustmentLibJNI.GetObsDataCount(AdjustmentHandle.getNativePointer(handle), handle, stIndx);
  }

  public static int getOriginalPoint(AdjustmentHandle handle, int i, Point point) {
    return surveyingadjustmentLibJNI.GetOriginalPoint(AdjustmentHandle.getNativePointer(handle), handle, i, Point.getNativePointer(point), point);
  }

  public static boolean getPlaneResult(AdjustmentHandle handle, int i, Coordinate coord) {
    return surveyingadjustmentLibJNI.GetPlaneResult(AdjustmentHandle.getNativePointer(handle), handle, i, Coordinate.getNativePointer(coord), coord);
  }

  public static int getPoint(AdjustmentHandle handle, int index, Point point) {
    return surveyingadjustmentLibJNI.GetPoint(AdjustmentHandle.getNativePointer(handle), handle, index, Point.getNativePointer(point), point);
  }

  public static int getPointCount(AdjustmentHandle handle) {
    return surveyingadjustmentLibJNI.GetPointCount(AdjustmentHandle.getNativePointer(handle), handle);
  }

  public static int getPointNum(AdjustmentHandle handle, String name) {
    return surveyingadjustmentLibJNI.GetPointNum(AdjustmentHandle.getNativePointer(handle), handle, name);
  }

  /**
   * Takes no handle: only the doubles m, sinB2, e2 and a go to the native side, and its double
   * comes back untouched, as with getRn and the other numeric correction methods.
   */
  public static double getRm(double m, double sinB2, double e2, double a) {
    return surveyingadjustmentLibJNI.GetRm(m, sinB2, e2, a);
  }

  public static double getRn(double m, double n, double sinB2, double e2, double a) {
    return surveyingadjustmentLibJNI.GetRn(m, n, sinB2, e2, a);
  }

  /**
   * Eleven double arrays sit between the String arguments name and name1, and P01/p01 and P11/p11
   * differ only in case; since the compiler accepts any order of same-typed arguments, a swapped
   * pair would compile and hand the native side the wrong array.
   */
  public static boolean getTraverseResult(AdjustmentHandle handle, int i, String name, double[] P00, double[] P01, double[] H01, double[] p01, double[] L01, double[] P10, double[] P11, double[] H11, double[] p11, double[] L11, double[] u, String name1) {
    return surveyingadjustmentLibJNI.GetTraverseResult(AdjustmentHandle.getNativePointer(handle), handle, i, name, P00, P01, H01, p01, L01, P10, P11, H11, p11, L11, u, name1);
  }

  public static boolean getTrilaterationDirection(AdjustmentHandle handle, Circle circle1, Circle circle2, String name) {
    return surveyingadjustmentLibJNI.GetTrilaterationDirection(AdjustmentHandle.getNativePointer(handle), handle, Circle.getNativePointer(circle1), circle1, Circle.getNativePointer(circle2), circle2, name);
  }

  public static boolean getVerticalResult(AdjustmentHandle handle, int i, VerticalResult result) {
    return surveyingadjustmentLibJNI.GetVerticalResult(AdjustmentHandle.getNativePointer(handle), handle, i, VerticalResult.getNativePointer(result), result);
  }

  public static double heightMarkCorrect(double corrD, double H, double i, double lenA, double Rm) {
    return surveyingadjustmentLibJNI.HeightMarkCorrect(corrD, H, i, lenA, Rm);
  }

  public static boolean initializeDataTrilateration(AdjustmentHandle handle) {
    return surveyingadjustmentLibJNI.InitializeDataTrilateration(AdjustmentHandle.getNativePointer(handle), handle);
  }

  public static boolean judgeTrilateration(AdjustmentHandle handle) {
    return surveyingadjustmentLibJNI.JudgeTrilateration(AdjustmentHandle.getNativePointer(handle), handle);
  }

  public static boolean leastSquareAdj(AdjustmentHandle handle) {
    return surveyingadjustmentLibJNI.LeastSquareAdj(AdjustmentHandle.getNativePointer(handle), handle);
  }

  /**
   * The file path goes to the native side unchanged, with no existence or permission check in
   * Java; the returned boolean is the only outcome visible here, as for openSouthAdjustFile,
   * saveSouthAdjustFile and the export methods.
   */
  public static boolean loadPowerAdjustFile(AdjustmentHandle handle, String file) {
    return surveyingadjustmentLibJNI.LoadPowerAdjustFile(AdjustmentHandle.getNativePointer(handle), handle, file);
  }

  /**
   * Returns nothing, and every other argument is a double passed by value, so r is the one
   * argument the native side can write a value back into; meteorologicalCorrect2 follows the same
   * rule with c in place of h1, h2 and h3.
   */
  public static void meteorologicalCorrect(double p, double t, double te, double e, double e1, double h, double h1, double h2, double h3, double l, double[] r) {
    surveyingadjustmentLibJNI.MeteorologicalCorrect(p, t, te, e, e1, h, h1, h2, h3, l, r);
  }

  public static void meteorologicalCorrect2(double p, double t, double te, double e, double e1, double h, double c, double l, double[] r) {
    surveyingadjustmentLibJNI.MeteorologicalCorrect2(p, t, te, e, e1, h, c, l, r);
  }

  public static boolean nonDirectionAdj(AdjustmentHandle handle) {
    return surveyingadjustmentLibJNI.NonDirectionAdj(AdjustmentHandle.getNativePointer(handle), handle);
  }

  public static boolean openSouthAdjustFile(AdjustmentHandle handle, String file) {
    return surveyingadjustmentLibJNI.OpenSouthAdjustFile(AdjustmentHandle.getNativePointer(handle), handle, file);
  }

  public static int addObsData(AdjustmentHandle handle, int stIndx, String stName, ObsData obsData) {
    return surveyingadjustmentLibJNI.AddObsData(AdjustmentHandle.getNativePointer(handle), handle, stIndx, stName, ObsData.getNativePointer(obsData), obsData);
  }

  public static double planeAzimuthCorrect(double ang1, double h11, double h12, double h2, double coorX1, double coorY1, double coorX2, double coorY2, double R) {
    return surveyingadjustmentLibJNI.PlaneAzimuthCorrect(ang1, h11, h12, h2, coorX1, coorY1, coorX2, coorY2, R);
  }

  /**
   * Two ObsData objects travel as pointer plus object each, and recalc as a plain boolean; the two
   * names and the two ObsData objects are told apart by position alone.
   */
  public static int addObsData2(AdjustmentHandle handle, int stIndx, String stName1, String stName2, ObsData obsData1, ObsData obsData2, boolean recalc) {
    return surveyingadjustmentLibJNI.AddObsData2(AdjustmentHandle.getNativePointer(handle), handle, stIndx, stName1, stName2, ObsData.getNativePointer(obsData1), obsData1, ObsData.getNativePointer(obsData2), obsData2, recalc);
  }

  /**
   * Being void, projectionCorrect can hand values back only through ret; centreCorrect,
   * constAddMultiplyCorrect and gaussCorrect likewise return nothing except through their array
   * parameters.
   */
  public static void projectionCorrect(double B1, double L1, double B2, double L2, double R, double sin2B, double[] ret) {
    surveyingadjustmentLibJNI.ProjectionCorrect(B1, L1, B2, L2, R, sin2B, ret);
  }

  public static int addPoint(AdjustmentHandle handle, int index, Point point) {
    return surveyingadjustmentLibJNI.AddPoint(AdjustmentHandle.getNativePointer(handle), handle, index, Point.getNativePointer(point), point);
  }

  public static boolean saveSouthAdjustFile(AdjustmentHandle handle, String file) {
    return surveyingadjustmentLibJNI.SaveSouthAdjustFile(AdjustmentHandle.getNativePointer(handle), handle, file);
  }

  public static boolean approxCalc(AdjustmentHandle handle) {
    return surveyingadjustmentLibJNI.ApproxCalc(AdjustmentHandle.getNativePointer(handle), handle);
  }

  public static double sectionCorrect(double h1, double h2, double t, double l, double Rm) {
    return surveyingadjustmentLibJNI.SectionCorrect(h1, h2, t, l, Rm);
  }

  public static double astronomicalAzimuthReduction(double azim, double sinB, double h, double l) {
    return surveyingadjustmentLibJNI.AstronomicalAzimuthReduction(azim, sinB, h, l);
  }

  /**
   * Returns nothing, so Java gets no sign of whether the native side accepted param.
   */
  public static void setAdjParam(AdjustmentHandle handle, AdjParam param) {
    surveyingadjustmentLibJNI.SetAdjParam(AdjustmentHandle.getNativePointer(handle), handle, AdjParam.getNativePointer(param), param);
  }

  /**
   * Forwards to the native CalcTrilaterationpPoint, whose name differs from this method's; update
   * is sent as is, and the int array point is an argument open to being written.
   */
  public static boolean calcTrilaterationPoint(AdjustmentHandle handle, boolean update, Circle circle1, Circle circle2, String name, int[] point) {
    return surveyingadjustmentLibJNI.CalcTrilaterationpPoint(AdjustmentHandle.getNativePointer(handle), handle, update, Circle.getNativePointer(circle1), circle1, Circle.getNativePointer(circle2), circle2, name, point);
  }

  public static int setObsData(AdjustmentHandle handle, int stIndx, String stName, ObsData obsData) {
    return surveyingadjustmentLibJNI.SetObsData(AdjustmentHandle.getNativePointer(handle), handle, stIndx, stName, ObsData.getNativePointer(obsData), obsData);
  }

  public static boolean calculateCloseError(AdjustmentHandle handle) {
    return surveyingadjustmentLibJNI.CalculateCloseError(AdjustmentHandle.getNativePointer(handle), handle);
  }

  public static int setPoint(AdjustmentHandle handle, int index, Point point) {
    return surveyingadjustmentLibJNI.SetPoint(AdjustmentHandle.getNativePointer(handle), handle, index, Point.getNativePointer(point), point);
  }

  public static void centreCorrect(double az1, double az2, double le1, double le2, double[] az, double[] le) {
    surveyingadjustmentLibJNI.CentreCorrect(az1, az2, le1, le2, az, le);
  }

  /**
   * A zero pointer from the native side becomes null, so callers must check for null before using
   * the handle; a nonzero one is wrapped with false as the second constructor argument.
   */
  public static AdjustmentHandle startAdjustment() {
	long handle = surveyingadjustmentLibJNI.StartAdjustment();
    return handle == 0L? null: new AdjustmentHandle(handle,false);
  }

  public static void constAddMultiplyCorrect(double k, double L, double b, double[] result) {
    surveyingadjustmentLibJNI.ConstAddMultiplyCorrect(k, L, b, result);
  }

  public static boolean trilaterationDirection(AdjustmentHandle handle) {
    return surveyingadjustmentLibJNI.TrilaterationDirection(AdjustmentHandle.getNativePointer(handle), handle);
  }

  public static boolean dataSnooping(AdjustmentHandle handle, int i1, double p, double pN) {
    return surveyingadjustmentLibJNI.DataSnooping(AdjustmentHandle.getNativePointer(handle), handle, i1, p, pN);
  }

  public static int deleteObsData(AdjustmentHandle handle, int stIndx, String stName) {
    return surveyingadjustmentLibJNI.DeleteObsData(AdjustmentHandle.getNativePointer(handle), handle, stIndx, stName);
  }

  public static int deletePoint(AdjustmentHandle handle, int index) {
    return surveyingadjustmentLibJNI.DeletePoint(AdjustmentHandle.getNativePointer(handle), handle, index);
  }

  public static double directionCorrect(double h1, double h2, double k, double l, double R) {
    return surveyingadjustmentLibJNI.DirectionCorrect(h1, h2, k, l, R);
  }

  public static double distanceCorrect(double dist, double hd, double vd, double R) {
    return surveyingadjustmentLibJNI.DistanceCorrect(dist, hd, vd, R);
  }

  public static double distanceReduction(double slant, double a, double R, double k, double l, double xm, double ym) {
    return surveyingadjustmentLibJNI.DistanceReduction(slant, a, R, k, l, xm, ym);
  }

  public static double dovCorrect(double E, double N, double B, double L1) {
    return surveyingadjustmentLibJNI.DovCorrect(E, N, B, L1);
  }

  /**
   * Void: whether the native side ended the session cannot be seen from Java, and nothing here
   * changes the AdjustmentHandle object itself.
   */
  public static void endAdjustment(AdjustmentHandle handle) {
    surveyingadjustmentLibJNI.EndAdjustment(AdjustmentHandle.getNativePointer(handle), handle);
  }

  public static boolean exportCloseErrorFile(AdjustmentHandle handle, String file) {
    return surveyingadjustmentLibJNI.ExportCloseErrorFile(AdjustmentHandle.getNativePointer(handle), handle, file);
  }

  public static boolean exportResultFile(AdjustmentHandle handle, String file) {
    return surveyingadjustmentLibJNI.ExportResultFile(AdjustmentHandle.getNativePointer(handle), handle, file);
  }

  public static void gaussCorrect(double e, double n, double b, double l, double r, double sin2b, double cos2b, double l0, double raf, double[] fi, double[] l1) {
    surveyingadjustmentLibJNI.GaussCorrect(e, n, b, l, r, sin2b, cos2b, l0, raf, fi, l1);
  }

  /**
   * Unlike startAdjustment there is no zero check, so the caller always gets an AdjParam object,
   * built with true as its second constructor argument where startAdjustment passes false.
   */
  public static AdjParam getAdjParam(AdjustmentHandle handle) {
    return new AdjParam(surveyingadjustmentLibJNI.GetAdjParam(AdjustmentHandle.getNativePointer(handle), handle), true);
  }

  public static boolean getApproxResult(AdjustmentHandle handle, int i, Point point) {
    return surveyingadjustmentLibJNI.GetApproxResult(AdjustmentHandle.getNativePointer(handle), handle, i, Point.getNativePointer(point), point);
  }

  /**
   * Mixes four double arrays with the int array pt; each is an argument the native side may write
   * into, and their order must match the native declaration since the compiler cannot tell
   * same-typed arrays apart.
   */
  public static boolean getAzAndLenPrecision(AdjustmentHandle handle, int i, String name, double[] s, double[] b, double[] L, double[] Ld, int[] pt) {
    return surveyingadjustmentLibJNI.GetAzAndLenPrecision(AdjustmentHandle.getNativePointer(handle), handle, i, name, s, b, L, Ld, pt);
  }

  public static boolean getAzimuthResult(AdjustmentHandle handle, int i, String name, double[] ang, double[] m, double[] w) {
    return surveyingadjustmentLibJNI.GetAzimuthResult(AdjustmentHandle.getNativePointer(handle), handle, i, name, ang, m, w);
  }

  public static boolean getCloseError(AdjustmentHandle handle, int i, CloseError ce) {
    return surveyingadjustmentLibJNI.GetCloseError(AdjustmentHandle.getNativePointer(handle), handle, i, CloseError.getNativePointer(ce), ce);
  }

  public static int getCloseErrorCount(AdjustmentHandle handle) {
    return surveyingadjustmentLibJNI.GetCloseErrorCount(AdjustmentHandle.getNativePointer(handle), handle);
  }

}
