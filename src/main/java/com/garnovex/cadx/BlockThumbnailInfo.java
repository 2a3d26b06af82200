/*
 * Wraps a native struct of thumbnail data (two paths, an xref flag and x and y sizes) whose
 * getters and setters read and write the native fields directly, so no value is cached in Java.
 * The public constructor allocates a struct this wrapper owns, and delete() or finalize() frees it
 * once.
 */
package com.garnovex.cadx;

public class BlockThumbnailInfo {
  /**
   * True only when this wrapper must free the native struct; delete() clears it before freeing so
   * the free happens at most once.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BlockThumbnailInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BlockThumbnailInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_BlockThumbnailInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * Each call fetches the current native value, so changes made by native code show up on the next
   * call.
   */
  public String getDbpath() {
    return SouthCADJNI.BlockThumbnailInfo_dbpath_get(swigCPtr, this);
  }

  public String getPath() {
    return SouthCADJNI.BlockThumbnailInfo_path_get(swigCPtr, this);
  }

  public boolean getXref() {
    return SouthCADJNI.BlockThumbnailInfo_xref_get(swigCPtr, this);
  }

  public int getXsize() {
    return SouthCADJNI.BlockThumbnailInfo_xsize_get(swigCPtr, this);
  }

  public int getYsize() {
    return SouthCADJNI.BlockThumbnailInfo_ysize_get(swigCPtr, this);
  }

  public void setDbpath(String dbpath) {
    SouthCADJNI.BlockThumbnailInfo_dbpath_set(swigCPtr, this, dbpath);
  }

  public void setPath(String path) {
    SouthCADJNI.BlockThumbnailInfo_path_set(swigCPtr, this, path);
  }

  public void setXref(boolean x) {
    SouthCADJNI.BlockThumbnailInfo_xref_set(swigCPtr, this, x);
  }

  public void setXsize(int xsize) {
    SouthCADJNI.BlockThumbnailInfo_xsize_set(swigCPtr, this, xsize);
  }

  public void setYsize(int ysize) {
    SouthCADJNI.BlockThumbnailInfo_ysize_set(swigCPtr, this, ysize);
  }

  public BlockThumbnailInfo() {
    this(SouthCADJNI.new_BlockThumbnailInfo(), true);
  }

}
