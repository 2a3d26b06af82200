/*
 * Exposes a native test point record, with measured x and y, dX and dY, an offset and the
 * outLineType and moudleNum ints, through paired JNI getters and setters on one native pointer. No
 * Java-side copy is kept, so each get reads the native field afresh and each set writes straight
 * through.
 */
package com.garnovex.road;

public class TestPoint {
  protected transient boolean owned;
  private transient long nativePointer;

  /**
   * own decides whether release deletes the native object. Pass false for pointers whose memory is
   * owned elsewhere.
   */
  protected TestPoint(long ptr, boolean own) {
    owned = own;
    nativePointer = ptr;
  }

  protected static long getCPtr(TestPoint obj) {
    return obj == null ? 0 : obj.nativePointer;
  }

  public synchronized void release() {
    if (nativePointer != 0) {
      if (owned) {
        owned = false;
        southRoadLibJNI.delete_TestPoint(nativePointer);
      }
      nativePointer = 0;
    }
  }

  /**
   * Allocates a new native object and takes ownership, so release or finalize will delete it.
   */
  public TestPoint() {
    this(southRoadLibJNI.new_TestPoint(), true);
  }

  public double getDX() {
    return southRoadLibJNI.TestPoint_dX_get(nativePointer, this);
  }

  public double getDY() {
    return southRoadLibJNI.TestPoint_dY_get(nativePointer, this);
  }

  public int getMoudleNum() {
    return southRoadLibJNI.TestPoint_moudleNum_get(nativePointer, this);
  }

  public double getOffset() {
    return southRoadLibJNI.TestPoint_offset_get(nativePointer, this);
  }

  @Override
  protected void finalize() {
    release();
  }

  /**
   * Returns a plain int, unlike TunnelIndexPair, which maps its outline type to a TunnelType
   * constant.
   */
  public int getOutLineType() {
    return southRoadLibJNI.TestPoint_outLineType_get(nativePointer, this);
  }

  public double getXMeasurePoint() {
    return southRoadLibJNI.TestPoint_xMeasurePoint_get(nativePointer, this);
  }

  public double getYMeasurePoint() {
    return southRoadLibJNI.TestPoint_yMeasurePoint_get(nativePointer, this);
  }

  public void setDX(double value) {
    southRoadLibJNI.TestPoint_dX_set(nativePointer, this, value);
  }

  public void setDY(double value) {
    southRoadLibJNI.TestPoint_dY_set(nativePointer, this, value);
  }

  public void setMoudleNum(int value) {
    southRoadLibJNI.TestPoint_moudleNum_set(nativePointer, this, value);
  }

  public void setOffset(double value) {
    southRoadLibJNI.TestPoint_offset_set(nativePointer, this, value);
  }

  public void setOutLineType(int value) {
    southRoadLibJNI.TestPoint_outLineType_set(nativePointer, this, value);
  }

  public void setXMeasurePoint(double value) {
    southRoadLibJNI.TestPoint_xMeasurePoint_set(nativePointer, this, value);
  }

  public void setYMeasurePoint(double value) {
    southRoadLibJNI.TestPoint_yMeasurePoint_set(nativePointer, this, value);
  }

}
