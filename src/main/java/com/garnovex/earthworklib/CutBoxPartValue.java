/*
 * Wraps a native record whose data field is a CutBoxPartValueDataArray, and the nested Data wraps
 * a native record of four doubles (x, y, z, zD). Every getter and setter calls through
 * EarthworkJNI with the stored pointer and reads or writes the native field directly. Objects made
 * by the public constructors own their native memory, and delete or finalize releases it once.
 */
package com.garnovex.earthworklib;

public class CutBoxPartValue {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CutBoxPartValue(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CutBoxPartValue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        EarthworkJNI.delete_CutBoxPartValue(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setData(CutBoxPartValueDataArray value) {
    EarthworkJNI.CutBoxPartValue_data_set(swigCPtr, this, CutBoxPartValueDataArray.getPointer(value), value);
  }

  /**
   * Returns null when the native pointer is 0. Otherwise the wrapper is built with ownership
   * false, so it does not free the memory it points at and should not be used after this object is
   * deleted.
   */
  public CutBoxPartValueDataArray getData() {
    long cPtr = EarthworkJNI.CutBoxPartValue_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CutBoxPartValueDataArray(cPtr, false);
  }

  protected void finalize() {
    delete();
  }

  public CutBoxPartValue() {
    this(EarthworkJNI.new_CutBoxPartValue(), true);
  }

/**
 * Record of four doubles reached only through the native pointer; each accessor reads or writes
 * the native field at the moment it is called.
 */
public static class Data {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Data(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Data obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native record only when this wrapper owns it, then zeroes the pointer, so repeated
   * calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        EarthworkJNI.delete_CutBoxPartValue_Data(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setX(double value) {
    EarthworkJNI.CutBoxPartValue_Data_x_set(swigCPtr, this, value);
  }

  public double getX() {
    return EarthworkJNI.CutBoxPartValue_Data_x_get(swigCPtr, this);
  }

  public void setY(double value) {
    EarthworkJNI.CutBoxPartValue_Data_y_set(swigCPtr, this, value);
  }

  public double getY() {
    return EarthworkJNI.CutBoxPartValue_Data_y_get(swigCPtr, this);
  }

  public void setZ(double value) {
    EarthworkJNI.CutBoxPartValue_Data_z_set(swigCPtr, this, value);
  }

  public double getZ() {
    return EarthworkJNI.CutBoxPartValue_Data_z_get(swigCPtr, this);
  }

  /**
   * Fourth double of the record, set and read separately from z.
   */
  public void setZD(double value) {
    EarthworkJNI.CutBoxPartValue_Data_zD_set(swigCPtr, this, value);
  }

  public double getZD() {
    return EarthworkJNI.CutBoxPartValue_Data_zD_get(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public Data() {
    this(EarthworkJNI.new_CutBoxPartValue_Data(), true);
  }

}

}
