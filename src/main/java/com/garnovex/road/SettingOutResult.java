/*
 * Carries one setting-out result from the native library: name, mileage, stake mileage and their
 * difference, offset, design height, dN, dE and dH, azimuth, distance, horizontal and vertical
 * values, and two indices. Each getter and setter goes through southRoadLibJNI to the record at
 * swigCPtr, so nothing is cached in Java. Records made by the no-argument constructor are owned
 * and are freed once by delete or finalize.
 */
package com.garnovex.road;

public class SettingOutResult {
  protected transient boolean swigCMemOwn;

  /**
   * Wraps a record that already exists on the native side; cMemoryOwn decides whether delete may
   * free it.
   */
  protected SettingOutResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to 0 so that a missing result can be passed to native calls as a null pointer.
   */
  protected static long getCPtr(SettingOutResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before the native free and the pointer is zeroed after it, so calling
   * delete twice, or letting finalize run after it, frees the record only once. Wrappers created
   * with cMemoryOwn false never free anything.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southRoadLibJNI.delete_SettingOutResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public double getAzimuth() {
    // Passing this keeps the wrapper reachable until the native read returns, so finalization
    // cannot free the record during the call.
    return southRoadLibJNI.SettingOutResult_azimuth_get(swigCPtr, this);
  }

  public double getDE() {
    return southRoadLibJNI.SettingOutResult_dE_get(swigCPtr, this);
  }

  public double getDH() {
    return southRoadLibJNI.SettingOutResult_dH_get(swigCPtr, this);
  }

  public double getDN() {
    return southRoadLibJNI.SettingOutResult_dN_get(swigCPtr, this);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public double getDesignH() {
    return southRoadLibJNI.SettingOutResult_designH_get(swigCPtr, this);
  }

  public double getDistance() {
    return southRoadLibJNI.SettingOutResult_distance_get(swigCPtr, this);
  }

  public double getHorizontal() {
    return southRoadLibJNI.SettingOutResult_horizontal_get(swigCPtr, this);
  }

  public int getIndex() {
    return southRoadLibJNI.SettingOutResult_index_get(swigCPtr, this);
  }

  public int getIndex1() {
    return southRoadLibJNI.SettingOutResult_index1_get(swigCPtr, this);
  }

  public double getMileage() {
    return southRoadLibJNI.SettingOutResult_mileage_get(swigCPtr, this);
  }

  public double getMileageDiff() {
    return southRoadLibJNI.SettingOutResult_mileageDiff_get(swigCPtr, this);
  }

  public String getName() {
    return southRoadLibJNI.SettingOutResult_name_get(swigCPtr, this);
  }

  public double getOffset() {
    return southRoadLibJNI.SettingOutResult_offset_get(swigCPtr, this);
  }

  public double getStakeMileage() {
    return southRoadLibJNI.SettingOutResult_stakeMileage_get(swigCPtr, this);
  }

  public double getVertical() {
    return southRoadLibJNI.SettingOutResult_vertical_get(swigCPtr, this);
  }

  public void setAzimuth(double value) {
    southRoadLibJNI.SettingOutResult_azimuth_set(swigCPtr, this, value);
  }

  public void setDE(double value) {
    southRoadLibJNI.SettingOutResult_dE_set(swigCPtr, this, value);
  }

  public void setDH(double value) {
    southRoadLibJNI.SettingOutResult_dH_set(swigCPtr, this, value);
  }

  public void setDN(double value) {
    southRoadLibJNI.SettingOutResult_dN_set(swigCPtr, this, value);
  }

  public void setDesignH(double value) {
    southRoadLibJNI.SettingOutResult_designH_set(swigCPtr, this, value);
  }

  public void setDistance(double value) {
    southRoadLibJNI.SettingOutResult_distance_set(swigCPtr, this, value);
  }

  public void setHorizontal(double value) {
    southRoadLibJNI.SettingOutResult_horizontal_set(swigCPtr, this, value);
  }

  public void setIndex(int value) {
    southRoadLibJNI.SettingOutResult_index_set(swigCPtr, this, value);
  }

  public void setIndex1(int value) {
    southRoadLibJNI.SettingOutResult_index1_set(swigCPtr, this, value);
  }

  public void setMileage(double value) {
    southRoadLibJNI.SettingOutResult_mileage_set(swigCPtr, this, value);
  }

  public void setMileageDiff(double value) {
    southRoadLibJNI.SettingOutResult_mileageDiff_set(swigCPtr, this, value);
  }

  public void setName(String value) {
    southRoadLibJNI.SettingOutResult_name_set(swigCPtr, this, value);
  }

  public void setOffset(double value) {
    southRoadLibJNI.SettingOutResult_offset_set(swigCPtr, this, value);
  }

  public void setStakeMileage(double value) {
    southRoadLibJNI.SettingOutResult_stakeMileage_set(swigCPtr, this, value);
  }

  public void setVertical(double value) {
    southRoadLibJNI.SettingOutResult_vertical_set(swigCPtr, this, value);
  }

  public SettingOutResult() {
    this(southRoadLibJNI.new_SettingOutResult(), true);
  }

  /**
   * Address of the native record; transient because it has no meaning after serialization.
   */
  private transient long swigCPtr;

}
