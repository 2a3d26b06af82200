/*
 * Wraps a native row and column pair, built from two longs or by the default native constructor,
 * and read back with getRow() and getColumn().
 */
package com.garnovex.cadx;

public class TvVertexPos {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TvVertexPos(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvVertexPos obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * A second call finds swigCPtr already zero and returns without any native call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvVertexPos(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long getColumn() {
    return SouthCADJNI.TvVertexPos_getColumn(swigCPtr, this);
  }

  public long getRow() {
    return SouthCADJNI.TvVertexPos_getRow(swigCPtr, this);
  }

  public TvVertexPos() {
    this(SouthCADJNI.new_TvVertexPos__SWIG_0(), true);
  }

  public TvVertexPos(long row, long column) {
    this(SouthCADJNI.new_TvVertexPos__SWIG_1(row, column), true);
  }

}
