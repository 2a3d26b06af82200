/*
 * Wraps a long handle to an object reached through southshapelibJNI and forwards each public
 * reading call there, passing the handle and this wrapper. The no-argument constructor creates the
 * handle and marks it owned. delete frees the handle only while it is owned and then sets it to 0,
 * so both explicit calls and finalize can run it. The wrapper keeps no other Java-side state, so
 * any order required between openFile, the readers and close is set by the calls behind
 * southshapelibJNI.
 */
package com.garnovex.southshapelib;

public class CDbfReader {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CDbfReader(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CDbfReader obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the handle to the caller. Clearing ownership before delete makes delete only zero the
   * handle instead of freeing it. A null argument returns 0, and a non-owning wrapper throws.
   */
  protected static long swigRelease(CDbfReader obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * A second call sees a handle of 0 and does nothing, because the first call always zeroes it. An
   * unowned handle is zeroed without being freed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southshapelibJNI.delete_CDbfReader(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void close() {
    southshapelibJNI.CDbfReader_Close(swigCPtr, this);
  }

  public double getAttributeDouble(int hEntity, int iField) {
    return southshapelibJNI.CDbfReader_GetAttributeDouble(swigCPtr, this, hEntity, iField);
  }

  public int getAttributeInteger(int hEntity, int iField) {
    return southshapelibJNI.CDbfReader_GetAttributeInteger(swigCPtr, this, hEntity, iField);
  }

  /**
   * Logical and string values come back as raw byte arrays rather than Java strings, so the caller
   * must do any character decoding.
   */
  public byte[] getAttributeLogical(int hEntity, int iField) {
    return southshapelibJNI.CDbfReader_GetAttributeLogical(swigCPtr, this, hEntity, iField);
  }

  public byte[] getAttributeString(int hEntity, int iField) {
    return southshapelibJNI.CDbfReader_GetAttributeString(swigCPtr, this, hEntity, iField);
  }

  public int getFieldCount() {
    return southshapelibJNI.CDbfReader_GetFieldCount(swigCPtr, this);
  }

  public byte[] getFieldName(int iField) {
    return southshapelibJNI.CDbfReader_GetFieldName(swigCPtr, this, iField);
  }

  public int getFieldType(int iField) {
    return southshapelibJNI.CDbfReader_GetFieldType(swigCPtr, this, iField);
  }

  public int getRecordCount() {
    return southshapelibJNI.CDbfReader_GetRecordCount(swigCPtr, this);
  }

  public boolean openFile(String szDbfFileName) {
    return southshapelibJNI.CDbfReader_OpenFile(swigCPtr, this, szDbfFileName);
  }

  public CDbfReader() {
    this(southshapelibJNI.new_CDbfReader(), true);
  }

}
