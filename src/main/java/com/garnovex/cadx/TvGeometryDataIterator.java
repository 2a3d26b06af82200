/*
 * Wraps a native iterator over geometry-data entries, building on TvObjectIterator, whose base
 * holds the upcast address. getGeometryData returns the id at the current position as an owning
 * wrapper. seek moves to a given id and reports the outcome as a TvResult.
 */
package com.garnovex.cadx;

public class TvGeometryDataIterator extends TvObjectIterator {
  private transient long swigCPtr;

  protected TvGeometryDataIterator(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvGeometryDataIterator_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvGeometryDataIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvGeometryDataIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public TvGeometryDataId getGeometryData() {
    return new TvGeometryDataId(SouthCADJNI.TvGeometryDataIterator_getGeometryData(swigCPtr, this), true);
  }

  /**
   * A null gdi_id is passed to native code as address 0 through getCPtr.
   */
  public TvResult seek(TvGeometryDataId gdi_id) {
    return TvResult.swigToEnum(SouthCADJNI.TvGeometryDataIterator_seek(swigCPtr, this, TvGeometryDataId.getCPtr(gdi_id), gdi_id));
  }

  public TvGeometryDataIterator() {
    this(SouthCADJNI.new_TvGeometryDataIterator(), true);
  }

}
