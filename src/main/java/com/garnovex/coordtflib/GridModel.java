/*
 * Wraps a native grid model described by a float data array, west/east longitude and north/south
 * latitude bounds, latitude/longitude spacing, row and column counts, and a missing-value marker.
 * Every accessor forwards nativePtr and this to CoordTfLibJNI, so the Java side keeps no values of
 * its own. An object built with the public constructor owns its memory, which release() or
 * finalize frees once.
 */
package com.garnovex.coordtflib;

/// <summary>
/// 格网模型
/// </summary>
public class GridModel {
  private transient long nativePtr;
  protected transient boolean owned;

  /**
   * Wraps a pointer obtained elsewhere; pass false when another owner frees it, so release() will
   * only forget it.
   */
  protected GridModel(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }

  /**
   * Maps null to 0 so a missing model reaches native code as a null pointer.
   */
  protected static long getCPtr(GridModel obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Clears owned before the delete and zeroes the pointer afterwards, so repeated calls from user
   * code or finalize delete at most once. Being synchronized keeps two threads from both passing
   * the checks.
   */
  public synchronized void release() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        CoordTfLibJNI.delete_GridModel(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  protected void finalize() {
    release();
  }

  public void setData(float[] value) {
    CoordTfLibJNI.GridModel_data_set(nativePtr, this, value);
  }

  public float[] getData() {
    return CoordTfLibJNI.GridModel_data_get(nativePtr, this);
  }

  public void setWLon(double value) {
    CoordTfLibJNI.GridModel_wLon_set(nativePtr, this, value);
  }

  public double getWLon() {
    return CoordTfLibJNI.GridModel_wLon_get(nativePtr, this);
  }

  public void setNLat(double value) {
    CoordTfLibJNI.GridModel_nLat_set(nativePtr, this, value);
  }

  public double getNLat() {
    return CoordTfLibJNI.GridModel_nLat_get(nativePtr, this);
  }

  public void setSLat(double value) {
    CoordTfLibJNI.GridModel_sLat_set(nativePtr, this, value);
  }

  public double getSLat() {
    return CoordTfLibJNI.GridModel_sLat_get(nativePtr, this);
  }

  public void setELon(double value) {
    CoordTfLibJNI.GridModel_eLon_set(nativePtr, this, value);
  }

  public double getELon() {
    return CoordTfLibJNI.GridModel_eLon_get(nativePtr, this);
  }

  public void setMissValue(double value) {
    CoordTfLibJNI.GridModel_missValue_set(nativePtr, this, value);
  }

  public double getMissValue() {
    return CoordTfLibJNI.GridModel_missValue_get(nativePtr, this);
  }

  public void setDLat(double value) {
    CoordTfLibJNI.GridModel_dLat_set(nativePtr, this, value);
  }

  public double getDLat() {
    return CoordTfLibJNI.GridModel_dLat_get(nativePtr, this);
  }

  public void setDLon(double value) {
    CoordTfLibJNI.GridModel_dLon_set(nativePtr, this, value);
  }

  public double getDLon() {
    return CoordTfLibJNI.GridModel_dLon_get(nativePtr, this);
  }

  public void setRows(int value) {
    CoordTfLibJNI.GridModel_rows_set(nativePtr, this, value);
  }

  public int getRows() {
    return CoordTfLibJNI.GridModel_rows_get(nativePtr, this);
  }

  public void setCols(int value) {
    CoordTfLibJNI.GridModel_cols_set(nativePtr, this, value);
  }

  public int getCols() {
    return CoordTfLibJNI.GridModel_cols_get(nativePtr, this);
  }

  /**
   * Allocates a new native model and takes ownership of it.
   */
  public GridModel() {
    this(CoordTfLibJNI.new_GridModel(), true);
  }

}
