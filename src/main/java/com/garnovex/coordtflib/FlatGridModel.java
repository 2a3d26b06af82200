/*
 * Wraps a native plane-grid model made of two float arrays, dataE and dataN, together with row and
 * column counts, min/max E and N extents, dE/dN spacing and a missing-value marker. The Java
 * object stores none of these: each getter and setter passes nativePtr to CoordTfLibJNI. Ownership
 * follows the other wrappers, where the public constructor owns what it allocates and release()
 * frees it once.
 */
package com.garnovex.coordtflib;

/// <summary>
/// 平面格网转换格网模型
/// </summary>
public class FlatGridModel {
  /**
   * Set by the constructor and cleared only by release().
   */
  private transient long nativePtr;
  protected transient boolean owned;

  protected FlatGridModel(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(FlatGridModel obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  public synchronized void release() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        CoordTfLibJNI.delete_FlatGridModel(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  protected void finalize() {
    release();
  }

  /**
   * Passing this alongside nativePtr keeps the wrapper reachable during the native call, so
   * finalize cannot free the model while the array is being handed over.
   */
  public void setDataE(float[] value) {
    CoordTfLibJNI.FlatGridModel_dataE_set(nativePtr, this, value);
  }

  public float[] getDataE() {
    return CoordTfLibJNI.FlatGridModel_dataE_get(nativePtr, this);
  }

  public void setDataN(float[] value) {
    CoordTfLibJNI.FlatGridModel_dataN_set(nativePtr, this, value);
  }

  public float[] getDataN() {
    return CoordTfLibJNI.FlatGridModel_dataN_get(nativePtr, this);
  }

  public void setCol(int value) {
    CoordTfLibJNI.FlatGridModel_col_set(nativePtr, this, value);
  }

  public int getCol() {
    return CoordTfLibJNI.FlatGridModel_col_get(nativePtr, this);
  }

  public void setRow(int value) {
    CoordTfLibJNI.FlatGridModel_row_set(nativePtr, this, value);
  }

  public int getRow() {
    return CoordTfLibJNI.FlatGridModel_row_get(nativePtr, this);
  }

  public void setMaxE(double value) {
    CoordTfLibJNI.FlatGridModel_maxE_set(nativePtr, this, value);
  }

  public double getMaxE() {
    return CoordTfLibJNI.FlatGridModel_maxE_get(nativePtr, this);
  }

  public void setMinE(double value) {
    CoordTfLibJNI.FlatGridModel_minE_set(nativePtr, this, value);
  }

  public double getMinE() {
    return CoordTfLibJNI.FlatGridModel_minE_get(nativePtr, this);
  }

  public void setMaxN(double value) {
    CoordTfLibJNI.FlatGridModel_maxN_set(nativePtr, this, value);
  }

  public double getMaxN() {
    return CoordTfLibJNI.FlatGridModel_maxN_get(nativePtr, this);
  }

  public void setMinN(double value) {
    CoordTfLibJNI.FlatGridModel_minN_set(nativePtr, this, value);
  }

  public double getMinN() {
    return CoordTfLibJNI.FlatGridModel_minN_get(nativePtr, this);
  }

  public void setMissVale(double value) {
    CoordTfLibJNI.FlatGridModel_missVale_set(nativePtr, this, value);
  }

  public double getMissVale() {
    return CoordTfLibJNI.FlatGridModel_missVale_get(nativePtr, this);
  }

  public void setDE(double value) {
    CoordTfLibJNI.FlatGridModel_dE_set(nativePtr, this, value);
  }

  public double getDE() {
    return CoordTfLibJNI.FlatGridModel_dE_get(nativePtr, this);
  }

  public void setDN(double value) {
    CoordTfLibJNI.FlatGridModel_dN_set(nativePtr, this, value);
  }

  public double getDN() {
    return CoordTfLibJNI.FlatGridModel_dN_get(nativePtr, this);
  }

  /**
   * Creates and owns a fresh native model. Its fields hold whatever the native constructor gives
   * them until the setters run.
   */
  public FlatGridModel() {
    this(CoordTfLibJNI.new_FlatGridModel(), true);
  }

}
