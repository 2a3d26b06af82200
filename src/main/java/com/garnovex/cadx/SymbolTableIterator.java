/*
 * Java handle for one native iterator over symbol table records. The positioning calls start, step
 * and seek, and the reads done, getRecordId and getRecord, each forward to SouthCADJNI on the same
 * pointer. A read therefore reflects whatever state the previous positioning call left behind.
 * Overloads with fewer flags reach distinct native entry points, and no defaults are supplied in
 * Java.
 */
package com.garnovex.cadx;

public class SymbolTableIterator extends BaseObject {
  private transient long swigCPtr;

  /**
   * Passes the upcast pointer to BaseObject and keeps cPtr itself for the iterator calls.
   */
  protected SymbolTableIterator(long cPtr, boolean cMemoryOwn)
  {
    super(SouthCADJNI.SymbolTableIterator_SWIGUpcast(cPtr), cMemoryOwn);
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(SymbolTableIterator obj){
    return (obj == null) ? 0L : obj.swigCPtr;
  }

  /**
   * Frees this object's native part only when owned, then defers to BaseObject.delete for the base
   * pointer.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        SouthCADJNI.delete_SymbolTableIterator(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }

  public boolean done() {
    return SouthCADJNI.SymbolTableIterator_done(this.swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  /**
   * Each call returns a new owning wrapper, so calling it on every pass of a loop creates wrappers
   * that each need delete(). A null openMode throws NullPointerException before the native call.
   */
  public SymbolTableRecord getRecord(OpenMode openMode, boolean openErasedRecord) {
    return new SymbolTableRecord(SouthCADJNI.SymbolTableIterator_getRecord__SWIG_0(this.swigCPtr, this, openMode.swigValue(), openErasedRecord), true);
  }

  public DbObjectId getRecordId() {
    return new DbObjectId(SouthCADJNI.SymbolTableIterator_getRecordId(this.swigCPtr, this), true);
  }

  public void seek(DbObjectId recordId) {
    SouthCADJNI.SymbolTableIterator_seek__SWIG_0(this.swigCPtr, this, DbObjectId.getCPtr(recordId), recordId);
  }

  public void start(boolean atBeginning, boolean skipDeleted) {
    SouthCADJNI.SymbolTableIterator_start__SWIG_0(this.swigCPtr, this, atBeginning, skipDeleted);
  }

  public void step(boolean forward, boolean skipDeleted) {
    SouthCADJNI.SymbolTableIterator_step__SWIG_0(this.swigCPtr, this, forward, skipDeleted);
  }

  public SymbolTableRecord getRecord(OpenMode openMode) {
    return new SymbolTableRecord(SouthCADJNI.SymbolTableIterator_getRecord__SWIG_1(this.swigCPtr, this, openMode.swigValue()), true);
  }

  public void seek(SymbolTableRecord pRecord) {
    SouthCADJNI.SymbolTableIterator_seek__SWIG_1(this.swigCPtr, this, SymbolTableRecord.getCPtr(pRecord), pRecord);
  }

  public void start(boolean atBeginning) {
    SouthCADJNI.SymbolTableIterator_start__SWIG_1(this.swigCPtr, this, atBeginning);
  }

  public void step(boolean forward) {
    SouthCADJNI.SymbolTableIterator_step__SWIG_1(this.swigCPtr, this, forward);
  }

  public SymbolTableIterator() {
    this(SouthCADJNI.new_SymbolTableIterator(), true);
  }

  public SymbolTableRecord getRecord() {
    return new SymbolTableRecord(SouthCADJNI.SymbolTableIterator_getRecord__SWIG_2(this.swigCPtr, this), true);
  }

  public void start() {
    SouthCADJNI.SymbolTableIterator_start__SWIG_2(this.swigCPtr, this);
  }

  public void step() {
    SouthCADJNI.SymbolTableIterator_step__SWIG_2(this.swigCPtr, this);
  }
}
