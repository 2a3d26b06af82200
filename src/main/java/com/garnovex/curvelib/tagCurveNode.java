package com.garnovex.curvelib;

public class tagCurveNode {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected tagCurveNode(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(tagCurveNode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCurveLibJNI.delete_tagCurveNode(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setName(String value) {
    southCurveLibJNI.tagCurveNode_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return southCurveLibJNI.tagCurveNode_name_get(swigCPtr, this);
  }

  public void setCode(String value) {
    southCurveLibJNI.tagCurveNode_code_set(swigCPtr, this, value);
  }

  public String getCode() {
    return southCurveLibJNI.tagCurveNode_code_get(swigCPtr, this);
  }

  public void setNorth(double value) {
    southCurveLibJNI.tagCurveNode_north_set(swigCPtr, this, value);
  }

  public double getNorth() {
    return southCurveLibJNI.tagCurveNode_north_get(swigCPtr, this);
  }

  public void setEast(double value) {
    southCurveLibJNI.tagCurveNode_east_set(swigCPtr, this, value);
  }

  public double getEast() {
    return southCurveLibJNI.tagCurveNode_east_get(swigCPtr, this);
  }

  public void setHeight(double value) {
    southCurveLibJNI.tagCurveNode_height_set(swigCPtr, this, value);
  }

  public double getHeight() {
    return southCurveLibJNI.tagCurveNode_height_get(swigCPtr, this);
  }

  public void setMileage(double value) {
    southCurveLibJNI.tagCurveNode_mileage_set(swigCPtr, this, value);
  }

  public double getMileage() {
    return southCurveLibJNI.tagCurveNode_mileage_get(swigCPtr, this);
  }

  public tagCurveNode() {
    this(southCurveLibJNI.new_tagCurveNode(), true);
  }
}
