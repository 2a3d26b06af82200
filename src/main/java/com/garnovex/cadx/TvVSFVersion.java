/*
 * Wraps a native version pair made of a major TvVersion and a minor TvMinorVersion, both converted
 * from native ints with swigToEnum(). Constructors pass the enum codes through swigValue().
 */
package com.garnovex.cadx;

public class TvVSFVersion {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TvVSFVersion(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvVSFVersion obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvVSFVersion(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Throws IllegalArgumentException if the native major value matches no TvVersion constant.
   */
  public TvVersion majorVersion() {
    return TvVersion.swigToEnum(SouthCADJNI.TvVSFVersion_majorVersion(swigCPtr, this));
  }

  public TvMinorVersion minorVersion() {
    return TvMinorVersion.swigToEnum(SouthCADJNI.TvVSFVersion_minorVersion(swigCPtr, this));
  }

  public TvVSFVersion() {
    this(SouthCADJNI.new_TvVSFVersion__SWIG_0(), true);
  }

  public TvVSFVersion(TvVersion major) {
    this(SouthCADJNI.new_TvVSFVersion__SWIG_1(major.swigValue()), true);
  }

  /**
   * A null major or minor throws NullPointerException from swigValue() before the native object is
   * created.
   */
  public TvVSFVersion(TvVersion major, TvMinorVersion minor) {
    this(SouthCADJNI.new_TvVSFVersion__SWIG_2(major.swigValue(), minor.swigValue()), true);
  }

  public TvVSFVersion(TvVSFVersion v) {
    this(SouthCADJNI.new_TvVSFVersion__SWIG_3(TvVSFVersion.getCPtr(v), v), true);
  }

}
