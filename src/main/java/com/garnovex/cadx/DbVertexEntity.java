/*
 * Wraps a native vertex entity that gives position access to its 2D and 3D subclasses, freeing the
 * object it owns once in delete.
 */
package com.garnovex.cadx;

public class DbVertexEntity extends DbEntity {
  private transient long swigCPtr;

  protected DbVertexEntity(long cPtr, boolean cMemoryOwn) {
    // DbEntity receives the address converted by DbVertexEntity_SWIGUpcast, while subclasses pass
    // down their own converted addresses.
    super(SouthCADJNI.DbVertexEntity_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DbVertexEntity obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Ownership is cleared first, so the native object is freed only once.
        SouthCADJNI.delete_DbVertexEntity(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String desc() {
    return SouthCADJNI.DbVertexEntity_desc(swigCPtr, this);
  }

  public GePoint3d position() {
    return new GePoint3d(SouthCADJNI.DbVertexEntity_position(swigCPtr, this), true);
  }

  public void setPosition(GePoint3d newVal) {
    SouthCADJNI.DbVertexEntity_setPosition(swigCPtr, this, GePoint3d.getCPtr(newVal), newVal);
  }

  public DbVertexEntity() {
    this(SouthCADJNI.new_DbVertexEntity(), true);
  }

}
