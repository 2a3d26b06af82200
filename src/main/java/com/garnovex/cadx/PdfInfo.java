/*
 * Carries PDF export settings held in a native record: two file names, DPI values for geometry,
 * hatches, colour images and black-and-white images, a colour policy, paper size, margins and
 * units, a plot area, a rotation and a watermark list. The public constructor creates and owns
 * that record, and delete or finalize frees it once. Scalar and string accessors pass values
 * straight through SouthCADJNI, enum accessors convert with swigValue() and swigToEnum, and the
 * two object accessors hand out wrappers that borrow the native memory rather than own it.
 */
package com.garnovex.cadx;

public class PdfInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PdfInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PdfInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_PdfInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public int getBWImagesDPI() {
    return SouthCADJNI.PdfInfo_BWImagesDPI_get(swigCPtr, this);
  }

  public int getColorImagesDPI() {
    return SouthCADJNI.PdfInfo_colorImagesDPI_get(swigCPtr, this);
  }

  public int getColorPolicy() {
    return SouthCADJNI.PdfInfo_colorPolicy_get(swigCPtr, this);
  }

  public String getDbFileName() {
    return SouthCADJNI.PdfInfo_dbFileName_get(swigCPtr, this);
  }

  public int getGeomDPI() {
    return SouthCADJNI.PdfInfo_geomDPI_get(swigCPtr, this);
  }

  public int getHatchDPI() {
    return SouthCADJNI.PdfInfo_hatchDPI_get(swigCPtr, this);
  }

  public double getPaperHeight() {
    return SouthCADJNI.PdfInfo_paperHeight_get(swigCPtr, this);
  }

  public double getPaperMarginBottom() {
    return SouthCADJNI.PdfInfo_paperMarginBottom_get(swigCPtr, this);
  }

  public double getPaperMarginLeft() {
    return SouthCADJNI.PdfInfo_paperMarginLeft_get(swigCPtr, this);
  }

  public double getPaperMarginRight() {
    return SouthCADJNI.PdfInfo_paperMarginRight_get(swigCPtr, this);
  }

  public double getPaperMarginTop() {
    return SouthCADJNI.PdfInfo_paperMarginTop_get(swigCPtr, this);
  }

  /**
   * Units are a raw int here rather than converted through an enum, so any integer passes through
   * unchecked on the Java side.
   */
  public int getPaperUnits() {
    return SouthCADJNI.PdfInfo_paperUnits_get(swigCPtr, this);
  }

  public double getPaperWidth() {
    return SouthCADJNI.PdfInfo_paperWidth_get(swigCPtr, this);
  }

  public String getPdfFileName() {
    return SouthCADJNI.PdfInfo_pdfFileName_get(swigCPtr, this);
  }

  public GeExtents3d getPlotArea() {
    // The result wraps the returned pointer with ownership false, so deleting or finalizing it
    // never frees the native extents; a zero pointer yields null instead of a wrapper.
    long cPtr = SouthCADJNI.PdfInfo_plotArea_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GeExtents3d(cPtr, false);
  }

  public PlotRotation getPlotRotation() {
    return PlotRotation.swigToEnum(SouthCADJNI.PdfInfo_plotRotation_get(swigCPtr, this));
  }

  public WaterMarkArray getWatermarks() {
    long cPtr = SouthCADJNI.PdfInfo_watermarks_get(swigCPtr, this);
    // This follows the same borrowing rule as getPlotArea: the WaterMarkArray does not own its
    // memory, and null comes back for a zero pointer.
    return (cPtr == 0) ? null : new WaterMarkArray(cPtr, false);
  }

  public void setBWImagesDPI(int value) {
    SouthCADJNI.PdfInfo_BWImagesDPI_set(swigCPtr, this, value);
  }

  public void setColorImagesDPI(int value) {
    SouthCADJNI.PdfInfo_colorImagesDPI_set(swigCPtr, this, value);
  }

  public void setColorPolicy(int value) {
    SouthCADJNI.PdfInfo_colorPolicy_set(swigCPtr, this, value);
  }

  public void setDbFileName(String value) {
    SouthCADJNI.PdfInfo_dbFileName_set(swigCPtr, this, value);
  }

  public void setGeomDPI(int value) {
    SouthCADJNI.PdfInfo_geomDPI_set(swigCPtr, this, value);
  }

  public void setHatchDPI(int value) {
    SouthCADJNI.PdfInfo_hatchDPI_set(swigCPtr, this, value);
  }

  public void setPaperHeight(double value) {
    SouthCADJNI.PdfInfo_paperHeight_set(swigCPtr, this, value);
  }

  public void setPaperMarginBottom(double value) {
    SouthCADJNI.PdfInfo_paperMarginBottom_set(swigCPtr, this, value);
  }

  public void setPaperMarginLeft(double value) {
    SouthCADJNI.PdfInfo_paperMarginLeft_set(swigCPtr, this, value);
  }

  public void setPaperMarginRight(double value) {
    SouthCADJNI.PdfInfo_paperMarginRight_set(swigCPtr, this, value);
  }

  public void setPaperMarginTop(double value) {
    SouthCADJNI.PdfInfo_paperMarginTop_set(swigCPtr, this, value);
  }

  public void setPaperUnits(int value) {
    SouthCADJNI.PdfInfo_paperUnits_set(swigCPtr, this, value);
  }

  public void setPaperWidth(double value) {
    SouthCADJNI.PdfInfo_paperWidth_set(swigCPtr, this, value);
  }

  public void setPdfFileName(String value) {
    SouthCADJNI.PdfInfo_pdfFileName_set(swigCPtr, this, value);
  }

  public void setPlotArea(GeExtents3d value) {
    // getCPtr turns a null value into a 0 pointer; the Java object is passed too, so it stays
    // reachable while native code reads it.
    SouthCADJNI.PdfInfo_plotArea_set(swigCPtr, this, GeExtents3d.getCPtr(value), value);
  }

  public void setPlotRotation(PlotRotation value) {
    // value must be non-null, since its code is read on the Java side first.
    SouthCADJNI.PdfInfo_plotRotation_set(swigCPtr, this, value.swigValue());
  }

  public void setWatermarks(WaterMarkArray value) {
    SouthCADJNI.PdfInfo_watermarks_set(swigCPtr, this, WaterMarkArray.getCPtr(value), value);
  }

  public PdfInfo() {
    this(SouthCADJNI.new_PdfInfo(), true);
  }

}
