/*
 * Holds a native identifier made of a SubentType and a long index, which are read and written
 * through native accessors; equality is also decided natively by isEqualTo. delete() and
 * finalize() release the native object at most once and then pass on to the IEqualTo base's
 * delete().
 */
package com.garnovex.cadx;

public class DbSubentId extends IEqualTo {
  private transient long swigCPtr;

  protected DbSubentId(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.DbSubentId_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DbSubentId obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbSubentId(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public long index() {
    return SouthCADJNI.DbSubentId_index(swigCPtr, this);
  }

  public boolean isEqualTo(IEqualTo rhs) {
    return SouthCADJNI.DbSubentId_isEqualTo(swigCPtr, this, IEqualTo.getCPtr(rhs), rhs);
  }

  public void setIndex(long value) {
    SouthCADJNI.DbSubentId_setIndex(swigCPtr, this, value);
  }

  /**
   * The enum crosses as its swigValue() integer, and type() maps the returned integer back through
   * SubentType.swigToEnum.
   */
  public void setType(SubentType value) {
    SouthCADJNI.DbSubentId_setType(swigCPtr, this, value.swigValue());
  }

  public SubentType type() {
    return SubentType.swigToEnum(SouthCADJNI.DbSubentId_type(swigCPtr, this));
  }

  public DbSubentId() {
    this(SouthCADJNI.new_DbSubentId__SWIG_0(), true);
  }

  public DbSubentId(SubentType type, long index) {
    this(SouthCADJNI.new_DbSubentId__SWIG_1(type.swigValue(), index), true);
  }

}
