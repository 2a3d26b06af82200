/*
 * Uses the same owned-handle wrapper as the reader, but forwards writing calls: createFile,
 * addField and deleteField, the per-record attribute writes, and close. Each boolean result comes
 * straight from southshapelibJNI. Nothing in Java checks record or field indexes, or whether a
 * file was created before writing.
 */
package com.garnovex.southshapelib;

public class CDbfWriter {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CDbfWriter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CDbfWriter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives the handle to the caller without freeing it, as the reader's version does. It returns 0
   * for null and throws if this wrapper does not own the handle.
   */
  protected static long swigRelease(CDbfWriter obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southshapelibJNI.delete_CDbfWriter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The field name is passed as raw bytes. The index, width, decimals and nAllign are passed
   * unchanged, with no range check in Java.
   */
  public boolean addField(byte[] szFieldName, int iField, int nWidth, int nDecimals, int nAllign) {
    return southshapelibJNI.CDbfWriter_AddField(swigCPtr, this, szFieldName, iField, nWidth, nDecimals, nAllign);
  }

  public void close() {
    southshapelibJNI.CDbfWriter_Close(swigCPtr, this);
  }

  public boolean createFile(String szDbfFileName) {
    return southshapelibJNI.CDbfWriter_CreateFile(swigCPtr, this, szDbfFileName);
  }

  public boolean deleteField(int iField) {
    return southshapelibJNI.CDbfWriter_DeleteField(swigCPtr, this, iField);
  }

  public boolean writeDoubleAttribute(int iShape, int iField, double dfValue) {
    return southshapelibJNI.CDbfWriter_WriteDoubleAttribute(swigCPtr, this, iShape, iField, dfValue);
  }

  public boolean writeIntegerAttribute(int iShape, int iField, int nValue) {
    return southshapelibJNI.CDbfWriter_WriteIntegerAttribute(swigCPtr, this, iShape, iField, nValue);
  }

  /**
   * The logical value is one Java char, passed as is with no check that it is a particular letter.
   */
  public boolean writeLogicalAttribute(int iShape, int iField, char cValue) {
    return southshapelibJNI.CDbfWriter_WriteLogicalAttribute(swigCPtr, this, iShape, iField, cValue);
  }

  public boolean writeNullAttribute(int iShape, int iField) {
    return southshapelibJNI.CDbfWriter_WriteNULLAttribute(swigCPtr, this, iShape, iField);
  }

  /**
   * nStrLenght is passed separately from the array, so nothing here ties it to szString.length.
   */
  public boolean writeStringAttribute(int iShape, int iField, byte[] szString, int nStrLenght) {
    return southshapelibJNI.CDbfWriter_WriteStringAttribute(swigCPtr, this, iShape, iField, szString, nStrLenght);
  }

  /**
   * The new handle is owned, so delete or finalize will free it.
   */
  public CDbfWriter() {
    this(southshapelibJNI.new_CDbfWriter(), true);
  }

}
