/*
 * Java handle for a native symbol table record. Its name, two text descriptions and
 * dependent/resolved flags are each read or written by a direct SouthCADJNI call on the stored
 * pointer. Like SymbolTable, the constructor hands the upcast pointer to DbObject, and delete()
 * releases this class's native part before calling super.delete().
 */
package com.garnovex.cadx;

public class SymbolTableRecord extends DbObject {
  private transient long swigCPtr;

  protected SymbolTableRecord(long cPtr, boolean cMemoryOwn)
  {
    super(SouthCADJNI.SymbolTableRecord_SWIGUpcast(cPtr), cMemoryOwn);
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(SymbolTableRecord obj){
    return (obj == null) ? 0L : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        SouthCADJNI.delete_SymbolTableRecord(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }

  public String desc() {
    return SouthCADJNI.SymbolTableRecord_desc(this.swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public String getName() {
    return SouthCADJNI.SymbolTableRecord_getName(this.swigCPtr, this);
  }

  public boolean isDependent() {
    return SouthCADJNI.SymbolTableRecord_isDependent(this.swigCPtr, this);
  }

  public boolean isResolved() {
    return SouthCADJNI.SymbolTableRecord_isResolved(this.swigCPtr, this);
  }

  /**
   * No check is made in Java, so an empty or null name reaches the native call unchanged.
   */
  public void setName(String name) {
    SouthCADJNI.SymbolTableRecord_setName(this.swigCPtr, this, name);
  }

  public String simpleDesc() {
    return SouthCADJNI.SymbolTableRecord_simpleDesc(this.swigCPtr, this);
  }

  public SymbolTableRecord() {
    this(SouthCADJNI.new_SymbolTableRecord(), true);
  }
}
