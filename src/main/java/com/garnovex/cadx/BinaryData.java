/*
 * Wraps a native byte buffer that is sized by a constructor or assign, read and written one
 * position at a time with getAt and setAt, and copied out with getData. Ownership of the wrapper
 * (swigCMemOwn) is separate from ownership of the bytes, which assign's ownTheBuf argument sets
 * and ownData reports. delete frees the native object only when swigCMemOwn is set, and afterwards
 * swigCPtr is 0.
 */
package com.garnovex.cadx;

public class BinaryData {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BinaryData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public BinaryData() {
    this(SouthCADJNI.new_BinaryData__SWIG_0(), true);
  }

  public BinaryData(BinaryData data) {
    // The copy constructor asks the native side to build a new buffer from data and owns the
    // result.
    this(SouthCADJNI.new_BinaryData__SWIG_2(BinaryData.getCPtr(data), data), true);
  }

  public BinaryData(long size) {
    this(SouthCADJNI.new_BinaryData__SWIG_1(size), true);
  }

  public void assign(long size) {
    SouthCADJNI.BinaryData_assign__SWIG_0(swigCPtr, this, size);
  }

  public void assign(byte[] buf, long size, boolean ownTheBuf) {
    // size gives how many bytes of buf to use, and ownTheBuf is passed on to decide whether the
    // native buffer takes ownership of them.
    SouthCADJNI.BinaryData_assign__SWIG_1(swigCPtr, this, buf, size, ownTheBuf);
  }

  public void assign(byte[] buf, long size) {
    SouthCADJNI.BinaryData_assign__SWIG_2(swigCPtr, this, buf, size);
  }

  protected static long getCPtr(BinaryData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public short getAt(long pos) {
    return SouthCADJNI.BinaryData_getAt(swigCPtr, this, pos);
  }

  public void getData(byte[] buf, long size) {
    SouthCADJNI.BinaryData_getData(swigCPtr, this, buf, size);
  }

  public boolean isEmpty() {
    return SouthCADJNI.BinaryData_isEmpty(swigCPtr, this);
  }

  public boolean ownData() {
    return SouthCADJNI.BinaryData_ownData(swigCPtr, this);
  }

  public void release() {
    // Native buffer call that leaves swigCPtr in place; freeing the wrapper's native object is
    // done by delete.
    SouthCADJNI.BinaryData_release(swigCPtr, this);
  }

  public void setAll(char value) {
    SouthCADJNI.BinaryData_setAll(swigCPtr, this, value);
  }

  public void setAt(long pos, short value) {
    SouthCADJNI.BinaryData_setAt(swigCPtr, this, pos, value);
  }

  public long size() {
    return SouthCADJNI.BinaryData_size(swigCPtr, this);
  }

  /**
   * Same once-only release as the other wrappers: free when owned, then zero the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_BinaryData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

}
