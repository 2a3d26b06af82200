/*
 * Wraps a native structure that groups several parameter handles plus a double projection height.
 * Getters turn each stored pointer into a new, non-owning wrapper, or null for a zero pointer.
 * Setters pass the wrapper's raw pointer, or 0 for null, together with the wrapper itself. The
 * instance made by the public constructor owns the structure and frees it on delete or finalize.
 */
package com.garnovex.coordtflib;

public class TransformParam {
  private transient long nativePtr;
  protected transient boolean memoryOwned;

  protected TransformParam(long ptr, boolean memoryOwned) {
    this.memoryOwned = memoryOwned;
    nativePtr = ptr;
  }

  protected static long getCPtr(TransformParam obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (memoryOwned) {
        memoryOwned=false;
        CoordTfLibJNI.delete_TransformParam(nativePtr);
      }
      nativePtr=0;
    }
  }

  public GridHandle getGrid() {
    long cPtr = CoordTfLibJNI.TransformParam_grid_get(nativePtr, this);
    // Built with memoryOwned false, so deleting the returned wrapper never frees the grid. Each
    // call makes a fresh wrapper, and that wrapper holds no reference back to this object.
    return (cPtr == 0) ? null : new GridHandle(cPtr, false);
  }

  public HeightFitHandle getHeightFit() {
    long cPtr = CoordTfLibJNI.TransformParam_heightFit_get(nativePtr, this);
    return (cPtr == 0) ? null : new HeightFitHandle(cPtr, false);
  }

  public Param3Handle getParam3() {
    long cPtr = CoordTfLibJNI.TransformParam_param3_get(nativePtr, this);
    return (cPtr == 0) ? null : new Param3Handle(cPtr, false);
  }

  public Param4Handle getParam4() {
    long cPtr = CoordTfLibJNI.TransformParam_param4_get(nativePtr, this);
    return (cPtr == 0) ? null : new Param4Handle(cPtr, false);
  }

  protected void finalize() {
    delete();
  }

  public Param7Handle getParam7() {
    long cPtr = CoordTfLibJNI.TransformParam_param7_get(nativePtr, this);
    return (cPtr == 0) ? null : new Param7Handle(cPtr, false);
  }

  public ProjHandle getProj() {
    long cPtr = CoordTfLibJNI.TransformParam_proj_get(nativePtr, this);
    return (cPtr == 0) ? null : new ProjHandle(cPtr, false);
  }

  public double getProjHeight() {
    return CoordTfLibJNI.TransformParam_projHeight_get(nativePtr, this);
  }

  /**
   * Returns the same HeightFitHandle type as getHeightFit but reads a separate native field.
   */
  public HeightFitHandle getVerticalAdjustment() {
    long cPtr = CoordTfLibJNI.TransformParam_verticalAdjustment_get(nativePtr, this);
    return (cPtr == 0) ? null : new HeightFitHandle(cPtr, false);
  }

  public void setGrid(GridHandle value) {
    // getCPtr turns a null value into 0, so passing null stores a zero pointer and a later getGrid
    // returns null.
    CoordTfLibJNI.TransformParam_grid_set(nativePtr, this, GridHandle.getCPtr(value), value);
  }

  public void setHeightFit(HeightFitHandle value) {
    CoordTfLibJNI.TransformParam_heightFit_set(nativePtr, this, HeightFitHandle.getCPtr(value), value);
  }

  public void setParam3(Param3Handle value) {
    CoordTfLibJNI.TransformParam_param3_set(nativePtr, this, Param3Handle.getCPtr(value), value);
  }

  public void setParam4(Param4Handle value) {
    CoordTfLibJNI.TransformParam_param4_set(nativePtr, this, Param4Handle.getCPtr(value), value);
  }

  public void setParam7(Param7Handle value) {
    CoordTfLibJNI.TransformParam_param7_set(nativePtr, this, Param7Handle.getCPtr(value), value);
  }

  public void setProj(ProjHandle value) {
    CoordTfLibJNI.TransformParam_proj_set(nativePtr, this, ProjHandle.getCPtr(value), value);
  }

  public void setProjHeight(double value) {
    CoordTfLibJNI.TransformParam_projHeight_set(nativePtr, this, value);
  }

  public void setVerticalAdjustment(HeightFitHandle value) {
    // Passing value as well as its pointer keeps that wrapper reachable until the native call
    // returns.
    CoordTfLibJNI.TransformParam_verticalAdjustment_set(nativePtr, this, HeightFitHandle.getCPtr(value), value);
  }

  public TransformParam() {
    this(CoordTfLibJNI.new_TransformParam(), true);
  }

}
