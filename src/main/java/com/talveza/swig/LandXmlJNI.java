/*
 * Declares the native entry points behind LandXmlReader, NCoordinate and LandFace; every member is
 * a static native method. Each instance operation takes the raw native address first and the Java
 * wrapper second. Constructors return a new address as a long, and delete_ methods free one. Each
 * call throws UnsatisfiedLinkError unless the library that implements it has been loaded.
 */
package com.talveza.swig;

public class LandXmlJNI {

  /**
   * Reader lifecycle: the returned address is owned by the LandXmlReader that receives it,
   * delete_LandXmlReader frees it, and the calls that follow act on that reader's native state.
   */
  public final static native long new_LandXmlReader();
  public final static native void delete_LandXmlReader(long jarg1);
  public final static native void LandXmlReader_close(long jarg1, LandXmlReader jarg1_);
  public final static native void LandXmlReader_setLandXml(long jarg1, LandXmlReader jarg1_, String jarg2);
  public final static native boolean LandXmlReader_readData(long jarg1, LandXmlReader jarg1_);
  public final static native int LandXmlReader_getCoordinateCount(long jarg1, LandXmlReader jarg1_);
  public final static native int LandXmlReader_getCount(long jarg1, LandXmlReader jarg1_);
  public final static native boolean LandXmlReader_checkFileContent(long jarg1, LandXmlReader jarg1_);
  public final static native double LandXmlReader_getArea2d(long jarg1, LandXmlReader jarg1_);
  public final static native double LandXmlReader_getArea3d(long jarg1, LandXmlReader jarg1_);
  /**
   * Each returns the address of an element held by the reader, or 0 for none; the wrappers map 0
   * to null and treat any other address as non-owning, never freeing it.
   */
  public final static native long LandXmlReader_loadNCoordinate(long jarg1, LandXmlReader jarg1_, int jarg2);
  public final static native long LandXmlReader_loadLandFace(long jarg1, LandXmlReader jarg1_, int jarg2);
  public final static native double LandXmlReader_getElevMin(long jarg1, LandXmlReader jarg1_);
  public final static native double LandXmlReader_getElevMax(long jarg1, LandXmlReader jarg1_);
  /**
   * __SWIG_0 and __SWIG_1 are the two NCoordinate constructor overloads, one with no arguments and
   * one taking an id and three coordinates.
   */
  public final static native long new_NCoordinate__SWIG_0();
  public final static native long new_NCoordinate__SWIG_1(int jarg1, double jarg2, double jarg3, double jarg4);
  /**
   * NCoordinate field accessors: jarg1 is the native address, jarg1_ the wrapper and jarg2 the new
   * value for setters.
   */
  public final static native int NCoordinate_id_get(long jarg1, NCoordinate jarg1_);
  public final static native void NCoordinate_id_set(long jarg1, NCoordinate jarg1_, int jarg2);
  public final static native double NCoordinate_x_get(long jarg1, NCoordinate jarg1_);
  public final static native void NCoordinate_x_set(long jarg1, NCoordinate jarg1_, double jarg2);
  public final static native double NCoordinate_y_get(long jarg1, NCoordinate jarg1_);
  public final static native void NCoordinate_y_set(long jarg1, NCoordinate jarg1_, double jarg2);
  public final static native double NCoordinate_z_get(long jarg1, NCoordinate jarg1_);
  public final static native void NCoordinate_z_set(long jarg1, NCoordinate jarg1_, double jarg2);
  public final static native void delete_NCoordinate(long jarg1);
  /**
   * LandFace allocation, its nine coordinate accessors and its release, in the same
   * address-then-wrapper form.
   */
  public final static native long new_LandFace();
  public final static native double LandFace_x1_get(long jarg1, LandFace jarg1_);
  public final static native void LandFace_x1_set(long jarg1, LandFace jarg1_, double jarg2);
  public final static native double LandFace_y1_get(long jarg1, LandFace jarg1_);
  public final static native void LandFace_y1_set(long jarg1, LandFace jarg1_, double jarg2);
  public final static native double LandFace_z1_get(long jarg1, LandFace jarg1_);
  public final static native void LandFace_z1_set(long jarg1, LandFace jarg1_, double jarg2);
  public final static native double LandFace_x2_get(long jarg1, LandFace jarg1_);
  public final static native void LandFace_x2_set(long jarg1, LandFace jarg1_, double jarg2);
  public final static native double LandFace_y2_get(long jarg1, LandFace jarg1_);
  public final static native void LandFace_y2_set(long jarg1, LandFace jarg1_, double jarg2);
  public final static native double LandFace_z2_get(long jarg1, LandFace jarg1_);
  public final static native void LandFace_z2_set(long jarg1, LandFace jarg1_, double jarg2);
  public final static native double LandFace_x3_get(long jarg1, LandFace jarg1_);
  public final static native void LandFace_x3_set(long jarg1, LandFace jarg1_, double jarg2);
  public final static native double LandFace_y3_get(long jarg1, LandFace jarg1_);
  public final static native void LandFace_y3_set(long jarg1, LandFace jarg1_, double jarg2);
  public final static native double LandFace_z3_get(long jarg1, LandFace jarg1_);
  public final static native void LandFace_z3_set(long jarg1, LandFace jarg1_, double jarg2);
  /**
   * Should be called at most once per owned address; LandFace.delete ensures this by clearing its
   * ownership flag before calling it.
   */
  public final static native void delete_LandFace(long jarg1);
}
