/*
 * Java handle for a native symbol table, supporting lookup by name or id, adding a record, listing
 * all record ids and creating iterators, each through SouthCADJNI. The shorter overloads call
 * separate native entry points rather than filling in defaults in Java. Every returned DbObjectId,
 * DbObjectIdArray, SymbolTableRecord or SymbolTableIterator is a new wrapper that owns its native
 * object, so the caller should delete it.
 */
package com.garnovex.cadx;

public class SymbolTable extends DbObject {
  private transient long swigCPtr;

  /**
   * The base class receives the pointer converted by SymbolTable_SWIGUpcast, while this class
   * keeps the original cPtr for its own calls, so the two stored pointers may differ.
   */
  protected SymbolTable(long cPtr, boolean cMemoryOwn)
  {
    super(SouthCADJNI.SymbolTable_SWIGUpcast(cPtr), cMemoryOwn);
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(SymbolTable obj){
    return (obj == null) ? 0L : obj.swigCPtr;
  }

  public DbObjectId add(SymbolTableRecord record) {
    return new DbObjectId(SouthCADJNI.SymbolTable_add(this.swigCPtr, this, SymbolTableRecord.getCPtr(record), record), true);
  }

  /**
   * Releases this class's native object first, only when owned, then lets DbObject.delete handle
   * the base pointer. The zeroed pointer makes repeat calls skip the release here.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        SouthCADJNI.delete_SymbolTable(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public DbObjectIdArray getAll(boolean optimize) {
    return new DbObjectIdArray(SouthCADJNI.SymbolTable_getAll__SWIG_0(this.swigCPtr, this, optimize), true);
  }

  /**
   * Overloads that take an OpenMode return an opened record, while those without one return only
   * its DbObjectId. A null mode throws NullPointerException at mode.swigValue().
   */
  public SymbolTableRecord getAt(String tableRecName, OpenMode mode, boolean openErasedRecord) {
    return new SymbolTableRecord(SouthCADJNI.SymbolTable_getAt__SWIG_0(this.swigCPtr, this, tableRecName, mode.swigValue(), openErasedRecord), true);
  }

  public boolean has(String tableRecName) {
    return SouthCADJNI.SymbolTable_has__SWIG_0(this.swigCPtr, this, tableRecName);
  }

  public SymbolTableIterator newIterator(boolean atBeginning, boolean skipDeleted) {
    return new SymbolTableIterator(SouthCADJNI.SymbolTable_newIterator__SWIG_0(this.swigCPtr, this, atBeginning, skipDeleted), true);
  }

  public DbObjectIdArray getAll() {
    return new DbObjectIdArray(SouthCADJNI.SymbolTable_getAll__SWIG_1(this.swigCPtr, this), true);
  }

  public SymbolTableRecord getAt(String tableRecName, OpenMode mode) {
    return new SymbolTableRecord(SouthCADJNI.SymbolTable_getAt__SWIG_1(this.swigCPtr, this, tableRecName, mode.swigValue()), true);
  }

  public boolean has(DbObjectId tableRecId) {
    return SouthCADJNI.SymbolTable_has__SWIG_1(this.swigCPtr, this, DbObjectId.getCPtr(tableRecId), tableRecId);
  }

  public SymbolTableIterator newIterator(boolean atBeginning) {
    return new SymbolTableIterator(SouthCADJNI.SymbolTable_newIterator__SWIG_1(this.swigCPtr, this, atBeginning), true);
  }

  public SymbolTable() {
    this(SouthCADJNI.new_SymbolTable(), true);
  }

  public DbObjectId getAt(String tableRecName, boolean getErasedRecord) {
    return new DbObjectId(SouthCADJNI.SymbolTable_getAt__SWIG_2(this.swigCPtr, this, tableRecName, getErasedRecord), true);
  }

  public SymbolTableIterator newIterator() {
    return new SymbolTableIterator(SouthCADJNI.SymbolTable_newIterator__SWIG_2(this.swigCPtr, this), true);
  }

  public DbObjectId getAt(String tableRecName) {
    return new DbObjectId(SouthCADJNI.SymbolTable_getAt__SWIG_3(this.swigCPtr, this, tableRecName), true);
  }
}
