/*
 * Wraps native user data built from a byte array, together with a size and a needSave flag that
 * getNeedSave reads back. getData passes a caller-supplied array and size to native code to
 * receive the stored bytes.
 */
package com.garnovex.cadx;

public class TvByteUserData extends TvUserData {
  private transient long swigCPtr;

  protected TvByteUserData(long cPtr, boolean cMemoryOwn)
  {
    super(SouthCADJNI.TvByteUserData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvByteUserData obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize()
  {
    delete();
  }

  public synchronized void delete()
  {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvByteUserData(swigCPtr);
      }
      swigCPtr = 0;
    }

    super.delete();
  }

  /**
   * The size comes back as a long from native code; compare it with the array length before
   * calling getData.
   */
  public long getSize()
  {
    return SouthCADJNI.TvByteUserData_getSize(swigCPtr, this);
  }

  public boolean getNeedSave()
  {
    return SouthCADJNI.TvByteUserData_getNeedSave(swigCPtr, this);
  }

  public void getData(byte[] data, long size)
  {
    SouthCADJNI.TvByteUserData_getData(swigCPtr, this, data, size);
  }

  /**
   * The size is passed separately from the array and is not taken from data.length.
   */
  public TvByteUserData(byte[] data, long size, boolean needSave)
  {
    this(SouthCADJNI.new_TvByteUserData__SWIG_0(data, size, needSave), true);
  }

  public TvByteUserData(byte[] data, long size)
  {
    this(SouthCADJNI.new_TvByteUserData__SWIG_1(data, size), true);
  }

}
