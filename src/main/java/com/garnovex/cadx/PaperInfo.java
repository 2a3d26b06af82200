/*
 * Wraps a native paper record of values named left, right, top and bottom, plus a width, a height
 * and a PlotPaperUnits unit. The public constructor allocates and owns the record; the protected
 * one adopts an existing pointer, owning it or not as told. Every getter and setter goes straight
 * to SouthCADJNI with the pointer, so nothing is cached on the Java side and a read after a set
 * sees the native value.
 */
package com.garnovex.cadx;

public class PaperInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PaperInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PaperInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Calling this more than once is harmless: the pointer is zeroed on the first call, and the
   * native free runs only if this wrapper owns the record.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_PaperInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public double getBottom() {
    return SouthCADJNI.PaperInfo_bottom_get(swigCPtr, this);
  }

  public double getHeight() {
    return SouthCADJNI.PaperInfo_height_get(swigCPtr, this);
  }

  public double getLeft() {
    return SouthCADJNI.PaperInfo_left_get(swigCPtr, this);
  }

  public double getRight() {
    return SouthCADJNI.PaperInfo_right_get(swigCPtr, this);
  }

  public double getTop() {
    return SouthCADJNI.PaperInfo_top_get(swigCPtr, this);
  }

  public PlotPaperUnits getUnits() {
    return PlotPaperUnits.swigToEnum(SouthCADJNI.PaperInfo_units_get(swigCPtr, this));
  }

  public double getWidth() {
    return SouthCADJNI.PaperInfo_width_get(swigCPtr, this);
  }

  public void setBottom(double value) {
    SouthCADJNI.PaperInfo_bottom_set(swigCPtr, this, value);
  }

  public void setHeight(double value) {
    SouthCADJNI.PaperInfo_height_set(swigCPtr, this, value);
  }

  public void setLeft(double value) {
    SouthCADJNI.PaperInfo_left_set(swigCPtr, this, value);
  }

  public void setRight(double value) {
    SouthCADJNI.PaperInfo_right_set(swigCPtr, this, value);
  }

  public void setTop(double value) {
    SouthCADJNI.PaperInfo_top_set(swigCPtr, this, value);
  }

  public void setUnits(PlotPaperUnits value) {
    // value must be non-null; its swigValue() code is what gets stored.
    SouthCADJNI.PaperInfo_units_set(swigCPtr, this, value.swigValue());
  }

  public void setWidth(double value) {
    SouthCADJNI.PaperInfo_width_set(swigCPtr, this, value);
  }

  public PaperInfo() {
    this(SouthCADJNI.new_PaperInfo(), true);
  }

}
