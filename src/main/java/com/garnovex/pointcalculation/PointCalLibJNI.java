/*
 * Declares the Java side of a native bridge: every member is a static native method with no Java
 * body, and wrapper classes such as PointCalculation, PreCheck and PreCheckPoint send their calls
 * through here. A native object is identified by a long address, and each method that acts on an
 * object takes that address first and the Java wrapper for the same object right after it. The
 * new_ methods return a fresh address, the delete_ methods take only an address, and each
 * _set/_get pair writes or reads one field of a native record. Calling any of these before its
 * native implementation is linked into the JVM throws UnsatisfiedLinkError.
 */
package com.garnovex.pointcalculation;

/**
 * Has no fields and no instance members, so nothing is shared through this class; each wrapper
 * object supplies its own address on every call.
 */
public class PointCalLibJNI {
  /**
   * The FloatVector functions act on the native float sequence at address jarg1. The two doAdd
   * overloads differ only by the int argument placed before the float value. A wrapper that has
   * run delete() holds address 0, and that 0 is what it passes here.
   */
  public final static native void FloatVector_doAdd__SWIG_0(long jarg1,
      FloatVector jarg1_, float jarg2);

  public final static native void FloatVector_doAdd__SWIG_1(long jarg1,
      FloatVector jarg1_, int jarg2, float jarg3);

  /**
   * doRemove, doGet and doSet each take an int position and return a float by value, so later
   * changes to the sequence do not alter a number already returned.
   */
  public final static native float FloatVector_doRemove(long jarg1,
      FloatVector jarg1_, int jarg2);

  public final static native float FloatVector_doGet(long jarg1,
      FloatVector jarg1_, int jarg2);

  public final static native float FloatVector_doSet(long jarg1,
      FloatVector jarg1_, int jarg2, float jarg3);

  /**
   * doSize returns a Java int, while reserve and capacity below use long, so the two kinds of
   * count have different ranges on the Java side; an int tops out at 2147483647.
   */
  public final static native int FloatVector_doSize(long jarg1,
      FloatVector jarg1_);

  public final static native boolean FloatVector_isEmpty(long jarg1,
      FloatVector jarg1_);

  /**
   * doRemoveRange takes two int positions in order, while clear takes none and reports nothing
   * back.
   */
  public final static native void FloatVector_doRemoveRange(long jarg1,
      FloatVector jarg1_, int jarg2, int jarg3);

  public final static native void FloatVector_clear(long jarg1,
      FloatVector jarg1_);

  public final static native void FloatVector_reserve(long jarg1,
      FloatVector jarg1_, long jarg2);

  public final static native long FloatVector_capacity(long jarg1,
      FloatVector jarg1_);

  /**
   * Each new_FloatVector overload returns the address of a newly created native object, which only
   * delete_FloatVector releases. The overloads take no arguments, an existing vector as address
   * plus wrapper, or an int and a float.
   */
  public final static native long new_FloatVector__SWIG_0();

  public final static native long new_FloatVector__SWIG_1(long jarg1,
      FloatVector jarg1_);

  public final static native long new_FloatVector__SWIG_2(int jarg1,
      float jarg2);

  /**
   * Takes only the address, with no wrapper. The wrappers shown here call their delete_ function
   * at most once per object, because they clear owned before the call and zero their handle after
   * it.
   */
  public final static native void delete_FloatVector(long jarg1);

  /**
   * initLmFile returns void, so it gives Java no success or failure signal, unlike init below,
   * which returns a boolean. PointCalculation passes its String arguments straight through to
   * both.
   */
  public final static native void PointCalculation_initLmFile(long jarg1,
      PointCalculation jarg1_, String jarg2);

  public final static native boolean PointCalculation_init(long jarg1,
      PointCalculation jarg1_, String jarg2);

  /**
   * Takes a TiePoint as address plus wrapper and returns only a boolean, so any computed values
   * have to come back through native state rather than through the return value.
   */
  public final static native boolean PointCalculation_calculation(long jarg1,
      PointCalculation jarg1_, long jarg2, TiePoint jarg2_);

  /**
   * Takes the same PreCheck and PreCheckPoint pair as getPreCheck below, plus a String placed
   * before them. PointCalculation passes address 0 for either object when its wrapper is null.
   */
  public final static native boolean
  PointCalculation_getPreCheckFast(long jarg1, PointCalculation jarg1_,
                                   String jarg2, long jarg3, PreCheck jarg3_,
                                   long jarg4, PreCheckPoint jarg4_);

  public final static native boolean PointCalculation_getPreCheck(
      long jarg1, PointCalculation jarg1_, long jarg2, PreCheck jarg2_,
      long jarg3, PreCheckPoint jarg3_);

  /**
   * Takes only a PreCheckPoint and returns void, so callers get no status to check.
   */
  public final static native void PointCalculation_updatePreCheck(
      long jarg1, PointCalculation jarg1_, long jarg2, PreCheckPoint jarg2_);

  /**
   * Pairs a single PreCheck with a PreChecks collection, each given as address plus wrapper, and
   * returns a boolean.
   */
  public final static native boolean PointCalculation_getEpipolarLine(
      long jarg1, PointCalculation jarg1_, long jarg2, PreCheck jarg2_,
      long jarg3, PreChecks jarg3_);

  /**
   * Takes two int view identifiers and returns a double directly, with no separate boolean status.
   */
  public final static native double PointCalculation_getBaseLineLength(
      long jarg1, PointCalculation jarg1_, int jarg2, int jarg3);

  /**
   * Takes two triples, each ordered view, x, y: (jarg2, jarg3, jarg4) for the first and (jarg5,
   * jarg6, jarg7) for the second. This matches PointCalculation.getAngleBetweenRay(view1, x1, y1,
   * view2, x2, y2).
   */
  public final static native double PointCalculation_getAngleBetweenRay(
      long jarg1, PointCalculation jarg1_, int jarg2, double jarg3,
      double jarg4, int jarg5, double jarg6, double jarg7);

  /**
   * The ENU functions from here through updatePreCheckENU have exactly the same parameter and
   * return types as their counterparts without the suffix, so only the name selects which one
   * runs.
   */
  public final static native boolean PointCalculation_calculationENU(
      long jarg1, PointCalculation jarg1_, long jarg2, TiePoint jarg2_);

  public final static native boolean PointCalculation_getPreCheckFastENU(
      long jarg1, PointCalculation jarg1_, String jarg2, long jarg3,
      PreCheck jarg3_, long jarg4, PreCheckPoint jarg4_);

  public final static native boolean PointCalculation_getPreCheckENU(
      long jarg1, PointCalculation jarg1_, long jarg2, PreCheck jarg2_,
      long jarg3, PreCheckPoint jarg3_);

  public final static native void PointCalculation_updatePreCheckENU(
      long jarg1, PointCalculation jarg1_, long jarg2, PreCheckPoint jarg2_);

  /**
   * Returns an address, which PointCalculation wraps in a ViewMessages with ownership flag true,
   * so that wrapper, not the calculation object, is marked as the owner.
   */
  public final static native long PointCalculation_getAllViewMessages(
      long jarg1, PointCalculation jarg1_);

  /**
   * Takes no arguments. The PointCalculation constructor stores the result as an owned handle, and
   * delete_PointCalculation is reached only from that wrapper's delete() or finalizer.
   */
  public final static native long new_PointCalculation();

  public final static native void delete_PointCalculation(long jarg1);

  /**
   * The Measurement fields are scalars. id_view is an int, and x, y, both residuals and
   * distance_of_light are doubles. Each field has a void setter and a getter that returns a copy
   * of the value.
   */
  public final static native void Measurement_id_view_set(long jarg1,
                                                          Measurement jarg1_,
                                                          int jarg2);

  public final static native int Measurement_id_view_get(long jarg1,
                                                         Measurement jarg1_);

  public final static native void Measurement_x_set(long jarg1,
                                                    Measurement jarg1_,
                                                    double jarg2);

  public final static native double Measurement_x_get(long jarg1,
                                                      Measurement jarg1_);

  public final static native void Measurement_y_set(long jarg1,
                                                    Measurement jarg1_,
                                                    double jarg2);

  public final static native double Measurement_y_get(long jarg1,
                                                      Measurement jarg1_);

  public final static native void
  Measurement_residual_x_set(long jarg1, Measurement jarg1_, double jarg2);

  public final static native double Measurement_residual_x_get(long jarg1,
                                                               Measurement jarg1_);

  public final static native void
  Measurement_residual_y_set(long jarg1, Measurement jarg1_, double jarg2);

  public final static native double Measurement_residual_y_get(long jarg1,
                                                               Measurement jarg1_);

  public final static native void
  Measurement_distance_of_light_set(long jarg1, Measurement jarg1_,
                                    double jarg2);

  public final static native double
  Measurement_distance_of_light_get(long jarg1, Measurement jarg1_);

  /**
   * Returns the address of a new native Measurement, which only delete_Measurement releases.
   */
  public final static native long new_Measurement();

  public final static native void delete_Measurement(long jarg1);

  /**
   * Returns a long rather than a Measurement, so the element comes back as a native address. The
   * accessors shown in PreCheck and PreCheckPoint turn such an address into a non-owning wrapper,
   * or into null when it is 0.
   */
  public final static native long
  Measurements_doGet(long jarg1, Measurements jarg1_, int jarg2);

  /**
   * Passes the new element as address plus wrapper after the int position, and returns a long
   * address, not a Java object.
   */
  public final static native long
  Measurements_doSet(long jarg1, Measurements jarg1_, int jarg2, long jarg3,
                     Measurement jarg3_);

  public final static native int Measurements_doSize(long jarg1,
                                                     Measurements jarg1_);

  public final static native boolean Measurements_isEmpty(long jarg1,
                                                          Measurements jarg1_);

  /**
   * These overloads follow FloatVector's doAdd pair, but the element is passed as an address plus
   * a Measurement wrapper instead of a float.
   */
  public final static native void
  Measurements_doAdd__SWIG_0(long jarg1, Measurements jarg1_, long jarg2,
                             Measurement jarg2_);

  public final static native void
  Measurements_doAdd__SWIG_1(long jarg1, Measurements jarg1_, int jarg2,
                             long jarg3, Measurement jarg3_);

  public final static native long
  Measurements_doRemove(long jarg1, Measurements jarg1_, int jarg2);

  /**
   * doRemoveRange takes two int positions, and reserve and capacity use long counts, as in
   * FloatVector.
   */
  public final static native void
  Measurements_doRemoveRange(long jarg1, Measurements jarg1_, int jarg2,
                             int jarg3);

  public final static native void Measurements_clear(long jarg1,
                                                     Measurements jarg1_);

  public final static native void Measurements_reserve(long jarg1,
                                                       Measurements jarg1_,
                                                       long jarg2);

  public final static native long Measurements_capacity(long jarg1,
                                                        Measurements jarg1_);

  /**
   * The three Measurements constructors take nothing, an existing Measurements, or an int plus one
   * Measurement; each returns a new address.
   */
  public final static native long new_Measurements__SWIG_0();

  public final static native long new_Measurements__SWIG_1(long jarg1,
                                                           Measurements jarg1_);

  public final static native long
  new_Measurements__SWIG_2(int jarg1, long jarg2, Measurement jarg2_);

  public final static native void delete_Measurements(long jarg1);

  /**
   * The name crosses as a Java String in both directions, so text is converted on each call and
   * the getter returns an immutable Java object rather than a view of native memory.
   */
  public final static native void TiePoint_name_set(long jarg1,
                                                    TiePoint jarg1_,
                                                    String jarg2);

  public final static native String TiePoint_name_get(long jarg1,
                                                      TiePoint jarg1_);

  /**
   * x, y and z are read and written one double at a time, so reading all three takes three
   * separate native calls.
   */
  public final static native void TiePoint_x_set(long jarg1, TiePoint jarg1_,
                                                 double jarg2);

  public final static native double TiePoint_x_get(long jarg1,
                                                   TiePoint jarg1_);

  public final static native void TiePoint_y_set(long jarg1, TiePoint jarg1_,
                                                 double jarg2);

  public final static native double TiePoint_y_get(long jarg1,
                                                   TiePoint jarg1_);

  public final static native void TiePoint_z_set(long jarg1, TiePoint jarg1_,
                                                 double jarg2);

  public final static native double TiePoint_z_get(long jarg1,
                                                   TiePoint jarg1_);

  /**
   * The setter passes a Measurements as address plus wrapper, while the getter returns only an
   * address that still has to be wrapped before Java code can use it.
   */
  public final static native void
  TiePoint_measurements_set(long jarg1, TiePoint jarg1_, long jarg2,
                            Measurements jarg2_);

  public final static native long TiePoint_measurements_get(long jarg1,
                                                            TiePoint jarg1_);

  /**
   * distanceRMS and pixelRMS are plain doubles with the same set/get shape as x, y and z.
   */
  public final static native void
  TiePoint_distanceRMS_set(long jarg1, TiePoint jarg1_, double jarg2);

  public final static native double TiePoint_distanceRMS_get(long jarg1,
                                                             TiePoint jarg1_);

  public final static native void
  TiePoint_pixelRMS_set(long jarg1, TiePoint jarg1_, double jarg2);

  public final static native double TiePoint_pixelRMS_get(long jarg1,
                                                          TiePoint jarg1_);

  /**
   * Returns the address of a new native TiePoint, which delete_TiePoint releases.
   */
  public final static native long new_TiePoint();

  public final static native void delete_TiePoint(long jarg1);

  /**
   * The PreChecks collection functions have the same shapes as the Measurements ones, with
   * PreCheck as the element wrapper. PointCalculation.getEpipolarLine passes a PreChecks through
   * its getCPtr.
   */
  public final static native long
  PreChecks_doGet(long jarg1, PreChecks jarg1_, int jarg2);

  public final static native long
  PreChecks_doSet(long jarg1, PreChecks jarg1_, int jarg2, long jarg3,
                  PreCheck jarg3_);

  public final static native int PreChecks_doSize(long jarg1,
                                                  PreChecks jarg1_);

  public final static native boolean PreChecks_isEmpty(long jarg1,
                                                       PreChecks jarg1_);

  public final static native void
  PreChecks_doAdd__SWIG_0(long jarg1, PreChecks jarg1_, long jarg2,
                          PreCheck jarg2_);

  public final static native void
  PreChecks_doAdd__SWIG_1(long jarg1, PreChecks jarg1_, int jarg2, long jarg3,
                          PreCheck jarg3_);

  public final static native long
  PreChecks_doRemove(long jarg1, PreChecks jarg1_, int jarg2);

  public final static native void
  PreChecks_doRemoveRange(long jarg1, PreChecks jarg1_, int jarg2, int jarg3);

  public final static native void PreChecks_clear(long jarg1,
                                                  PreChecks jarg1_);

  public final static native void PreChecks_reserve(long jarg1,
                                                    PreChecks jarg1_,
                                                    long jarg2);

  public final static native long PreChecks_capacity(long jarg1,
                                                     PreChecks jarg1_);

  /**
   * The three PreChecks constructors take nothing, an existing PreChecks, or an int plus one
   * PreCheck.
   */
  public final static native long new_PreChecks__SWIG_0();

  public final static native long new_PreChecks__SWIG_1(long jarg1,
                                                        PreChecks jarg1_);

  public final static native long
  new_PreChecks__SWIG_2(int jarg1, long jarg2, PreCheck jarg2_);

  public final static native void delete_PreChecks(long jarg1);

  /**
   * The PreCheck fields id_view, score, px, py, imageWidth, imageHeight and the four line
   * coordinates are scalars copied across by value on every call.
   */
  public final static native void PreCheck_id_view_set(long jarg1,
                                                       PreCheck jarg1_,
                                                       int jarg2);

  public final static native int PreCheck_id_view_get(long jarg1,
                                                      PreCheck jarg1_);

  public final static native void PreCheck_score_set(long jarg1,
                                                     PreCheck jarg1_,
                                                     double jarg2);

  public final static native double PreCheck_score_get(long jarg1,
                                                       PreCheck jarg1_);

  public final static native void PreCheck_px_set(long jarg1,
                                                  PreCheck jarg1_,
                                                  double jarg2);

  public final static native double PreCheck_px_get(long jarg1,
                                                    PreCheck jarg1_);

  public final static native void PreCheck_py_set(long jarg1,
                                                  PreCheck jarg1_,
                                                  double jarg2);

  public final static native double PreCheck_py_get(long jarg1,
                                                    PreCheck jarg1_);

  /**
   * imageData is the only PreCheck field that is not a scalar. Its setter takes a FloatVector as
   * address plus wrapper, and its getter returns an address that PreCheck.getImageData wraps with
   * owned false, or maps to null when it is 0.
   */
  public final static native void
  PreCheck_imageData_set(long jarg1, PreCheck jarg1_, long jarg2,
                         FloatVector jarg2_);

  public final static native long PreCheck_imageData_get(long jarg1,
                                                         PreCheck jarg1_);

  /**
   * imageWidth and imageHeight are ints, while the line start and end coordinates below are
   * doubles.
   */
  public final static native void
  PreCheck_imageWidth_set(long jarg1, PreCheck jarg1_, int jarg2);

  public final static native int PreCheck_imageWidth_get(long jarg1,
                                                         PreCheck jarg1_);

  public final static native void
  PreCheck_imageHeight_set(long jarg1, PreCheck jarg1_, int jarg2);

  public final static native int PreCheck_imageHeight_get(long jarg1,
                                                          PreCheck jarg1_);

  public final static native void
  PreCheck_lineStartX_set(long jarg1, PreCheck jarg1_, double jarg2);

  public final static native double PreCheck_lineStartX_get(long jarg1,
                                                            PreCheck jarg1_);

  public final static native void
  PreCheck_lineStartY_set(long jarg1, PreCheck jarg1_, double jarg2);

  public final static native double PreCheck_lineStartY_get(long jarg1,
                                                            PreCheck jarg1_);

  public final static native void PreCheck_lineEndX_set(long jarg1,
                                                        PreCheck jarg1_,
                                                        double jarg2);

  public final static native double PreCheck_lineEndX_get(long jarg1,
                                                          PreCheck jarg1_);

  public final static native void PreCheck_lineEndY_set(long jarg1,
                                                        PreCheck jarg1_,
                                                        double jarg2);

  public final static native double PreCheck_lineEndY_get(long jarg1,
                                                          PreCheck jarg1_);

  /**
   * PreCheck's public constructor pairs with this function, and its delete() pairs with
   * delete_PreCheck.
   */
  public final static native long new_PreCheck();

  public final static native void delete_PreCheck(long jarg1);

  /**
   * PreCheckPoint has the same scalars as TiePoint (x, y, z, distanceRMS, pixelRMS), with a checks
   * collection in place of measurements.
   */
  public final static native void PreCheckPoint_x_set(long jarg1,
                                                      PreCheckPoint jarg1_,
                                                      double jarg2);

  public final static native double PreCheckPoint_x_get(long jarg1,
                                                        PreCheckPoint jarg1_);

  public final static native void PreCheckPoint_y_set(long jarg1,
                                                      PreCheckPoint jarg1_,
                                                      double jarg2);

  public final static native double PreCheckPoint_y_get(long jarg1,
                                                        PreCheckPoint jarg1_);

  public final static native void PreCheckPoint_z_set(long jarg1,
                                                      PreCheckPoint jarg1_,
                                                      double jarg2);

  public final static native double PreCheckPoint_z_get(long jarg1,
                                                        PreCheckPoint jarg1_);

  public final static native void
  PreCheckPoint_distanceRMS_set(long jarg1, PreCheckPoint jarg1_,
                                double jarg2);

  public final static native double
  PreCheckPoint_distanceRMS_get(long jarg1, PreCheckPoint jarg1_);

  public final static native void
  PreCheckPoint_pixelRMS_set(long jarg1, PreCheckPoint jarg1_, double jarg2);

  public final static native double PreCheckPoint_pixelRMS_get(long jarg1,
                                                               PreCheckPoint jarg1_);

  /**
   * Passes a PreChecks by address. PreCheckPoint.getChecks wraps the address returned by
   * checks_get without taking ownership.
   */
  public final static native void
  PreCheckPoint_checks_set(long jarg1, PreCheckPoint jarg1_, long jarg2,
                           PreChecks jarg2_);

  public final static native long
  PreCheckPoint_checks_get(long jarg1, PreCheckPoint jarg1_);

  public final static native long new_PreCheckPoint();

  public final static native void delete_PreCheckPoint(long jarg1);

  /**
   * ViewMessage holds an int id_view and a String imageName, and the name crosses as a Java
   * String.
   */
  public final static native void
  ViewMessage_id_view_set(long jarg1, ViewMessage jarg1_, int jarg2);

  public final static native int ViewMessage_id_view_get(long jarg1,
                                                         ViewMessage jarg1_);

  public final static native void
  ViewMessage_imageName_set(long jarg1, ViewMessage jarg1_, String jarg2);

  public final static native String ViewMessage_imageName_get(long jarg1,
                                                              ViewMessage jarg1_);

  public final static native long new_ViewMessage();

  public final static native void delete_ViewMessage(long jarg1);

  /**
   * The ViewMessages collection functions repeat the Measurements pattern with ViewMessage
   * elements. PointCalculation.getAllViewMessages is the shown source of such a collection.
   */
  public final static native long
  ViewMessages_doGet(long jarg1, ViewMessages jarg1_, int jarg2);

  public final static native long
  ViewMessages_doSet(long jarg1, ViewMessages jarg1_, int jarg2, long jarg3,
                     ViewMessage jarg3_);

  public final static native int ViewMessages_doSize(long jarg1,
                                                     ViewMessages jarg1_);

  public final static native boolean ViewMessages_isEmpty(long jarg1,
                                                          ViewMessages jarg1_);

  public final static native void
  ViewMessages_doAdd__SWIG_0(long jarg1, ViewMessages jarg1_, long jarg2,
                             ViewMessage jarg2_);

  public final static native void
  ViewMessages_doAdd__SWIG_1(long jarg1, ViewMessages jarg1_, int jarg2,
                             long jarg3, ViewMessage jarg3_);

  public final static native long
  ViewMessages_doRemove(long jarg1, ViewMessages jarg1_, int jarg2);

  public final static native void
  ViewMessages_doRemoveRange(long jarg1, ViewMessages jarg1_, int jarg2,
                             int jarg3);

  public final static native void ViewMessages_clear(long jarg1,
                                                     ViewMessages jarg1_);

  public final static native void ViewMessages_reserve(long jarg1,
                                                       ViewMessages jarg1_,
                                                       long jarg2);

  public final static native long ViewMessages_capacity(long jarg1,
                                                        ViewMessages jarg1_);

  public final static native long new_ViewMessages__SWIG_0();

  public final static native long new_ViewMessages__SWIG_1(long jarg1,
                                                           ViewMessages jarg1_);

  public final static native long
  new_ViewMessages__SWIG_2(int jarg1, long jarg2, ViewMessage jarg2_);

  public final static native void delete_ViewMessages(long jarg1);

  /**
   * Takes three doubles and three double[] arrays. Because the method is void, the arrays are its
   * only way to hand values back: Java passes scalars by copy, but native code can write into
   * array elements.
   */
  public final static native void wgs84_lla_to_ecef(double jarg1, double jarg2,
                                                    double jarg3, double[] jarg4,
                                                    double[] jarg5,
                                                    double[] jarg6);

  /**
   * Has exactly the same parameter shape as wgs84_lla_to_ecef, so swapping one call for the other
   * still compiles; only the name tells which direction is taken.
   */
  public final static native void ecef_to_wgs84_lla(double jarg1, double jarg2,
                                                    double jarg3, double[] jarg4,
                                                    double[] jarg5,
                                                    double[] jarg6);
}
