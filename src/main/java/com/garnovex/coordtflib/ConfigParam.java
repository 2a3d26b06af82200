/*
 * Mirrors a native parameter struct field by field: each accessor pair reads or writes one field
 * through CoordTfLibJNI using this object's pointer. The public constructor allocates an owned
 * struct. delete frees it once and turns later delete calls into no-ops.
 */
package com.garnovex.coordtflib;

public class ConfigParam {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ConfigParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ConfigParam obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoordTfLibJNI.delete_ConfigParam(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A raw int with no enum mapping, unlike the height fit method.
   */
  public void setType(int value) {
    CoordTfLibJNI.ConfigParam_type_set(swigCPtr, this, value);
  }

  public int getType() {
    return CoordTfLibJNI.ConfigParam_type_get(swigCPtr, this);
  }

  /**
   * Sent as the enum's ordinal and read back through HeightFitMethod.fromOrdinal.
   */
  public void setHeightFitMethod(HeightFitMethod value) {
    CoordTfLibJNI.ConfigParam_heightFitMethod_set(swigCPtr, this, value.getOrdinal());
  }

  public HeightFitMethod getHeightFitMethod() {
    return HeightFitMethod.fromOrdinal(CoordTfLibJNI.ConfigParam_heightFitMethod_get(swigCPtr, this));
  }

  public void setLimitH(double value) {
    CoordTfLibJNI.ConfigParam_limitH_set(swigCPtr, this, value);
  }

  public double getLimitH() {
    return CoordTfLibJNI.ConfigParam_limitH_get(swigCPtr, this);
  }

  public void setLimitV(double value) {
    CoordTfLibJNI.ConfigParam_limitV_set(swigCPtr, this, value);
  }

  public double getLimitV() {
    return CoordTfLibJNI.ConfigParam_limitV_get(swigCPtr, this);
  }

  public void setUseEGStar3(boolean value) {
    CoordTfLibJNI.ConfigParam_useEGStar3_set(swigCPtr, this, value);
  }

  public boolean getUseEGStar3() {
    return CoordTfLibJNI.ConfigParam_useEGStar3_get(swigCPtr, this);
  }

  public ConfigParam() {
    this(CoordTfLibJNI.new_ConfigParam(), true);
  }
}
