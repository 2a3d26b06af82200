/*
 * Exposes a native configuration struct as paired source and destination settings. Every getter
 * and setter goes straight through CoordTfLibJNI with this object's pointer, so this object stores
 * nothing but the pointer and the ownership flag. Enum settings cross JNI as ints via getOrdinal
 * and fromOrdinal. The public constructor allocates an owned struct, which delete or finalization
 * frees once.
 */
package com.garnovex.coordtflib;

public class CalParamConfig {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CalParamConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CalParamConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoordTfLibJNI.delete_CalParamConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSrcReverse(boolean value) {
    CoordTfLibJNI.CalParamConfig_srcReverse_set(swigCPtr, this, value);
  }

  public boolean getSrcReverse() {
    return CoordTfLibJNI.CalParamConfig_srcReverse_get(swigCPtr, this);
  }

  public void setDstReverse(boolean value) {
    CoordTfLibJNI.CalParamConfig_dstReverse_set(swigCPtr, this, value);
  }

  public boolean getDstReverse() {
    return CoordTfLibJNI.CalParamConfig_dstReverse_get(swigCPtr, this);
  }

  /**
   * Stored natively as the enum's ordinal int; the getter turns the int back with fromOrdinal.
   */
  public void setSrcEllpsExpansion(EemType value) {
    CoordTfLibJNI.CalParamConfig_srcEllpsExpansion_set(swigCPtr, this, value.getOrdinal());
  }

  public EemType getSrcEllpsExpansion() {
    return EemType.fromOrdinal(CoordTfLibJNI.CalParamConfig_srcEllpsExpansion_get(swigCPtr, this));
  }

  public void setDstEllpsExpansion(EemType value) {
    CoordTfLibJNI.CalParamConfig_dstEllpsExpansion_set(swigCPtr, this, value.getOrdinal());
  }

  public EemType getDstEllpsExpansion() {
    return EemType.fromOrdinal(CoordTfLibJNI.CalParamConfig_dstEllpsExpansion_get(swigCPtr, this));
  }

  public void setSrcProjHeight(double value) {
    CoordTfLibJNI.CalParamConfig_srcProjHeight_set(swigCPtr, this, value);
  }

  public double getSrcProjHeight() {
    return CoordTfLibJNI.CalParamConfig_srcProjHeight_get(swigCPtr, this);
  }

  public void setDstProjHeight(double value) {
    CoordTfLibJNI.CalParamConfig_dstProjHeight_set(swigCPtr, this, value);
  }

  public double getDstProjHeight() {
    return CoordTfLibJNI.CalParamConfig_dstProjHeight_get(swigCPtr, this);
  }

  public void setSrcCompatibleWithEGStarProHeightWhenAvgLatEqualsZero(boolean value) {
    CoordTfLibJNI.CalParamConfig_srcCompatibleWithEGStarProHeightWhenAvgLatEqualsZero_set(swigCPtr, this, value);
  }

  public boolean getSrcCompatibleWithEGStarProHeightWhenAvgLatEqualsZero() {
    return CoordTfLibJNI.CalParamConfig_srcCompatibleWithEGStarProHeightWhenAvgLatEqualsZero_get(swigCPtr, this);
  }

  public void setDstCompatibleWithEGStarProHeightWhenAvgLatEqualsZero(boolean value) {
    CoordTfLibJNI.CalParamConfig_dstCompatibleWithEGStarProHeightWhenAvgLatEqualsZero_set(swigCPtr, this, value);
  }

  public boolean getDstCompatibleWithEGStarProHeightWhenAvgLatEqualsZero() {
    return CoordTfLibJNI.CalParamConfig_dstCompatibleWithEGStarProHeightWhenAvgLatEqualsZero_get(swigCPtr, this);
  }

  public void setSrcAvgLat(double value) {
    CoordTfLibJNI.CalParamConfig_srcAvgLat_set(swigCPtr, this, value);
  }

  public double getSrcAvgLat() {
    return CoordTfLibJNI.CalParamConfig_srcAvgLat_get(swigCPtr, this);
  }

  public void setDstAvgLat(double value) {
    CoordTfLibJNI.CalParamConfig_dstAvgLat_set(swigCPtr, this, value);
  }

  public double getDstAvgLat() {
    return CoordTfLibJNI.CalParamConfig_dstAvgLat_get(swigCPtr, this);
  }

  /**
   * Passes true as cMemoryOwn, so this Java object is the one that frees the new native struct.
   */
  public CalParamConfig() {
    this(CoordTfLibJNI.new_CalParamConfig(), true);
  }
}
