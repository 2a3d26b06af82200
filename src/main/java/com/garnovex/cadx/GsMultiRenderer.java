/*
 * Wraps a native renderer that keeps an indexed list of database render entries along with
 * switches for visibility, selection and snapping. Entries are added, inserted, replaced or
 * removed one at a time through DbRenderInfo, or swapped as a whole through DbRenderInfoArray. The
 * two regen overloads call separate native entries, one of them taking a single DbRenderInfo.
 * Wrappers built by the public constructor own their native object and free it in delete() or
 * finalize().
 */
package com.garnovex.cadx;

public class GsMultiRenderer {
  /**
   * Whether delete() frees the native renderer.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected GsMultiRenderer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GsMultiRenderer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean addDatabase(DbRenderInfo info) {
    return SouthCADJNI.GsMultiRenderer_addDatabase(swigCPtr, this, DbRenderInfo.getCPtr(info), info);
  }

  /**
   * Returns null if the native side gives no entry for index. Otherwise the wrapper owns the
   * returned object, so deleting or collecting it frees that native object.
   */
  public DbRenderInfo at(int index) {
    long cPtr = SouthCADJNI.GsMultiRenderer_at(swigCPtr, this, index);
    return (cPtr == 0) ? null : new DbRenderInfo(cPtr, true);
  }

  /**
   * Frees the renderer only if owned, clearing the flag first so a repeated call or a later
   * finalize() does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_GsMultiRenderer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * The returned array wrapper owns its native storage and is freed by its own delete() or
   * finalize().
   */
  public DbRenderInfoArray getDbInfos() {
    return new DbRenderInfoArray(SouthCADJNI.GsMultiRenderer_getDbInfos(swigCPtr, this), true);
  }

  public boolean getSelectEnabled() {
    return SouthCADJNI.GsMultiRenderer_getSelectEnabled(swigCPtr, this);
  }

  public boolean getSnapEnabled() {
    return SouthCADJNI.GsMultiRenderer_getSnapEnabled(swigCPtr, this);
  }

  public boolean getVisible() {
    return SouthCADJNI.GsMultiRenderer_getVisible(swigCPtr, this);
  }

  public boolean hasDatabase(DbRenderInfo info) {
    return SouthCADJNI.GsMultiRenderer_hasDatabase(swigCPtr, this, DbRenderInfo.getCPtr(info), info);
  }

  public void insert(int index, DbRenderInfo info) {
    SouthCADJNI.GsMultiRenderer_insert(swigCPtr, this, index, DbRenderInfo.getCPtr(info), info);
  }

  public void regen() {
    SouthCADJNI.GsMultiRenderer_regen__SWIG_0(swigCPtr, this);
  }

  public void removeDatabase(DbRenderInfo info) {
    SouthCADJNI.GsMultiRenderer_removeDatabase(swigCPtr, this, DbRenderInfo.getCPtr(info), info);
  }

  public void setAt(int index, DbRenderInfo info) {
    SouthCADJNI.GsMultiRenderer_setAt(swigCPtr, this, index, DbRenderInfo.getCPtr(info), info);
  }

  /**
   * Passes the array's native address; a null dbInfos arrives as 0.
   */
  public void setDbInfos(DbRenderInfoArray dbInfos) {
    SouthCADJNI.GsMultiRenderer_setDbInfos(swigCPtr, this, DbRenderInfoArray.getCPtr(dbInfos), dbInfos);
  }

  public void setSelectEnabled(boolean enable) {
    SouthCADJNI.GsMultiRenderer_setSelectEnabled(swigCPtr, this, enable);
  }

  public void setSnapEnabled(boolean enable) {
    SouthCADJNI.GsMultiRenderer_setSnapEnabled(swigCPtr, this, enable);
  }

  public void setVisible(boolean visible) {
    SouthCADJNI.GsMultiRenderer_setVisible(swigCPtr, this, visible);
  }

  public int size() {
    return SouthCADJNI.GsMultiRenderer_size(swigCPtr, this);
  }

  public void regen(DbRenderInfo info) {
    SouthCADJNI.GsMultiRenderer_regen__SWIG_1(swigCPtr, this, DbRenderInfo.getCPtr(info), info);
  }

  public GsMultiRenderer() {
    this(SouthCADJNI.new_GsMultiRenderer(), true);
  }

}
