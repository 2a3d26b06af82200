/*
 * Handles a file of EntityBoxInfo records through one owned handle. createFile and writeEntityInfo
 * write records, openFile and nextEntityInfo read them, and close ends use. Records cross as
 * EntityBoxInfo wrappers, each passed as its own handle from EntityBoxInfo.getCPtr together with
 * the wrapper object itself.
 */
package com.garnovex.southshapelib;

public class CEntityBoxInfoFile {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CEntityBoxInfoFile(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CEntityBoxInfoFile obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(CEntityBoxInfoFile obj) {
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
        southshapelibJNI.delete_CEntityBoxInfoFile(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void close() {
    southshapelibJNI.CEntityBoxInfoFile_close(swigCPtr, this);
  }

  public boolean createFile(String szEboxFile) {
    return southshapelibJNI.CEntityBoxInfoFile_createFile(swigCPtr, this, szEboxFile);
  }

  /**
   * The caller supplies the EntityBoxInfo to fill, so one object can be reused across calls. A
   * null argument reaches southshapelibJNI as handle 0. The boolean result is passed back
   * unchanged.
   */
  public boolean nextEntityInfo(EntityBoxInfo outpSEntityInfo) {
    return southshapelibJNI.CEntityBoxInfoFile_nextEntityInfo(swigCPtr, this, EntityBoxInfo.getCPtr(outpSEntityInfo), outpSEntityInfo);
  }

  public boolean openFile(String szEboxFile) {
    return southshapelibJNI.CEntityBoxInfoFile_openFile(swigCPtr, this, szEboxFile);
  }

  /**
   * Returns no status, so the caller cannot see from here whether a write failed.
   */
  public void writeEntityInfo(EntityBoxInfo lpEntityInfo) {
    southshapelibJNI.CEntityBoxInfoFile_writeEntityInfo(swigCPtr, this, EntityBoxInfo.getCPtr(lpEntityInfo), lpEntityInfo);
  }

  public CEntityBoxInfoFile() {
    this(southshapelibJNI.new_CEntityBoxInfoFile(), true);
  }

}
